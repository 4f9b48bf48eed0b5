package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;

/**
 * The Interface SemanticReadRelationalDataSourceOperation defines the methods
 * that can be invoked upon a Read relational DSO.
 */
public interface SemanticReadRelationalDataSourceOperation
		extends SemanticDataSourceOperation, ReadRelationalDataSourceOperation {

	/**
	 * Add a table to the DSO.
	 *
	 * @param table
	 *            the table
	 * @param addFieldsToDSO
	 *            the add fields to dso
	 */
	public void addTable(SemanticTable table, boolean addFieldsToDSO);

	/**
	 * Removes the table.
	 *
	 * @param tableName
	 *            the table name
	 */
	public void removeTable(String tableName);

	// add new field referencing existing columns
	/**
	 * Add a new field referencing the columns on an added table.
	 *
	 * @param fieldName
	 *            the field name
	 * @param rTable
	 *            the relational table
	 * @param column
	 *            the column
	 * @return the relational field
	 */
	public RelationalField addField(String fieldName,
			SemanticTable rTable,
			Column column);

	// add new field that does not reference a column
	/**
	 * Add a new field that does not reference any column on an added table.
	 *
	 * @param fieldName
	 *            the field name
	 * @param dataType
	 *            the data type
	 * @param precision
	 *            the precision
	 * @param scale
	 *            the scale
	 * @param nullable
	 *            the nullable
	 * @return the relational field
	 */
	public RelationalField addField(String fieldName,
			DataType dataType,
			int precision,
			int scale,
			boolean nullable);

	/**
	 * Removes a field from the DSO.
	 *
	 * @param fieldPathName
	 *            the field path name
	 */
	public void removeField(String fieldPathName);

	/**
	 * Returns the Runtime Config associated with this DSO.
	 *
	 * @return the runtime config
	 */
	public RelationalDSORuntimeConfig getRuntimeConfig();

	/**
	 * Sets the Runtime Config with this DSO.
	 *
	 * @param interfaceConfig
	 *            the new runtime config
	 */
	public void setRuntimeConfig(RelationalDSORuntimeConfig interfaceConfig);

	/**
	 * Fetches the Connection Information associated with this DSO.
	 *
	 * @return the connect info
	 */
	public ConnectInfo getConnectInfo();

	/**
	 * Returns the value of the PostSQL property.
	 *
	 * @return postsql
	 */
	@Override
	public String getPostSQL();

	/**
	 * Returns the value of the PreSQL property.
	 *
	 * @return presql
	 */
	@Override
	public String getPreSQL();

	/**
	 * Get the Table Name Prefix property.
	 *
	 * @return table name prefix
	 */
	@Override
	public String getTableNamePrefix();

	/**
	 * Set the connection information.
	 *
	 * @param connInfo
	 *            the new connect info
	 */
	public void setConnectInfo(ConnectInfo connInfo);

	/**
	 * Sets the PostSQL.
	 *
	 * @param postSQL
	 *            the new post sql
	 */
	@Override
	public void setPostSQL(String postSQL);

	/**
	 * Sets the PreSQL.
	 *
	 * @param preSQL
	 *            the new pre sql
	 */
	@Override
	public void setPreSQL(String preSQL);

	/**
	 * Sets the TableNamePrefix.
	 *
	 * @param TableNamePrefix
	 *            the new table name prefix
	 */
	@Override
	public void setTableNamePrefix(String TableNamePrefix);
	
	/**
	 * Sets the hints provided in the DSO UI to the DSO object.
	 *
	 * @param hints the hints
	 */
	public boolean setHints(String hints);

}
