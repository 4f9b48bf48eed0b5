/*
 * Defines the write operation on a relational data source: whether to insert, delete or truncate
 * the target table, the load type and update strategy, an update override, pre- and post-SQL, and
 * the target table definition, fields and record instance. Unlike the read operation, it holds a
 * single table definition and a single record instance rather than lists. Properties exposes one
 * metadata handle per setting.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasourceoperation.impl.WriteRelationalDataSourceOperationImpl;

import java.util.List;

/**
 * <!-- begin-user-doc --> 关系型数据源的写入操作<!-- end-user-doc --> 
 */
public interface WriteRelationalDataSourceOperation 
	extends DataSourceOperation
{
	/**
	 * Accessing this constant initializes DatasourceoperationIPackage and reads this class's
	 * metadata from its I_INSTANCE.
	 */
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass();

	boolean isAutoSync();
	void setAutoSync(boolean value);

	boolean isDelete();
	void setDelete(boolean value);

	boolean isInsert();
	void setInsert(boolean value);

	LoadTypeEnum getLoadType();
	void setLoadType(LoadTypeEnum value);

	String getPostSQL();
	void setPostSQL(String value);

	String getPreSQL();
	void setPreSQL(String value);

	RelationalRecord getTableDefinition();
	void setTableDefinition(RelationalRecord value);

	String getTableNamePrefix();
	void setTableNamePrefix(String value);

	boolean isTruncateTargetTable();
	void setTruncateTargetTable(boolean value);

	TypeSystem getTypeSystem();
	void setTypeSystem(TypeSystem value);

	String getUpdateOverride();
	void setUpdateOverride(String value);

	/**
	 * Takes one of the three UpdateStrategyEnum constants; get on that enum maps codes 0, 1 and 2
	 * back to them.
	 */
	UpdateStrategyEnum getUpdateStrategy();
	void setUpdateStrategy(UpdateStrategyEnum value);

	List<RelationalField> getRelationalFields();

	boolean hasRelationalFields();

	RelationalRecordInstance getRelationalRecordInstance();
	void setRelationalRecordInstance(RelationalRecordInstance value);

	public static class Properties extends DataSourceOperation.Properties
	{
		public static IProperty AUTO_SYNC = null;
		public static IProperty DELETE = null;
		public static IProperty INSERT = null;
		public static IProperty LOAD_TYPE = null;
		public static IProperty POST_S_Q_L = null;
		public static IProperty PRE_S_Q_L = null;
		public static IProperty TABLE_DEFINITION = null;
		public static IProperty TABLE_NAME_PREFIX = null;
		public static IProperty TRUNCATE_TARGET_TABLE = null;
		public static IProperty TYPE_SYSTEM = null;
		public static IProperty UPDATE_OVERRIDE = null;
		public static IProperty UPDATE_STRATEGY = null;
		public static IProperty RELATIONAL_FIELDS = null;
		public static IProperty RELATIONAL_RECORD_INSTANCE = null;

		static {
			// Runs initIProperties once, on first use of Properties, after the fourteen handles
			// above have been set to null.
			WriteRelationalDataSourceOperationImpl.initIProperties();
		}
	}
}
