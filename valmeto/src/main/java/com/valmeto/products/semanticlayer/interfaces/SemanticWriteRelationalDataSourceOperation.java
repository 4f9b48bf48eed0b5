/*
 * Relational write operation in the semantic layer that takes tables and fields and carries its
 * runtime configuration, connection info, pre-SQL, post-SQL and table name prefix. Fields are
 * added by name, either from a table column or from type details, and removed by name.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;

public interface SemanticWriteRelationalDataSourceOperation extends SemanticDataSourceOperation, WriteRelationalDataSourceOperation{

	// Relational DSO specific methods
	void addTable(SemanticTable tbl, boolean populate);
	
	RelationalField addField(String name, SemanticTable table, Column col);
	
	/**
	 * Scale comes before precision here, unlike every other signature in this package that takes
	 * both, so check argument order at call sites.
	 */
	RelationalField addField(String name, DataType type, int scale, int precision, boolean isNullable);
	
	void removeField(String fieldName);
	
	public RelationalDSORuntimeConfig getRuntimeConfig();
	public void setRuntimeConfig(RelationalDSORuntimeConfig runtimeConfig);
	
	public ConnectInfo getConnectInfo();
	
	@Override
	public String getPostSQL();
	@Override
	public String getPreSQL();
	@Override
	public String getTableNamePrefix();
	
	public void setConnectInfo(ConnectInfo connectInfo);
	
	@Override
	public void setPostSQL(String postSql);
	@Override
	public void setPreSQL(String preSql);
	
	@Override
	public void setTableNamePrefix(String tableNamePrefix);

}
