/*
 * Defines the read operation on a relational data source: query options such as distinct, filter
 * and join conditions, hints, pre- and post-SQL, a full SQL query and its mode, plus the tables,
 * fields, record instances and sort orders the read works on. Scalar settings come as getter and
 * setter pairs, while each list is exposed only through a getter and a has-check, with no setter.
 * The nested Properties class holds one metadata handle per setting.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasourceoperation.impl.ReadRelationalDataSourceOperationImpl;

import java.util.List;

/**
 * <!-- begin-user-doc --> 关系型数据源的读取操作<!-- end-user-doc --> 
 */
public interface ReadRelationalDataSourceOperation 
	extends DataSourceOperation
{
	/**
	 * Reading this constant initializes DatasourceoperationIPackage and takes this class's
	 * metadata from its I_INSTANCE.
	 */
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass();

	boolean isAutoSync();
	void setAutoSync(boolean value);

	boolean isDistinct();
	void setDistinct(boolean value);

	String getFilterCondition();
	void setFilterCondition(String value);

	String getHintsAfterQuery();
	void setHintsAfterQuery(String value);

	String getHintsAfterSelect();
	void setHintsAfterSelect(String value);

	String getJoinCondition();
	void setJoinCondition(String value);

	String getPostSQL();
	void setPostSQL(String value);

	String getPreSQL();
	void setPreSQL(String value);

	QueryModeEnum getQueryMode();
	void setQueryMode(QueryModeEnum value);

	List<RelationalField> getSortedFields();

	boolean hasSortedFields();

	int getSortedPorts();
	void setSortedPorts(int value);

	String getSqlQuery();
	void setSqlQuery(String value);

	List<RelationalRecord> getTableDefinitions();

	boolean hasTableDefinitions();

	String getTableNamePrefix();
	void setTableNamePrefix(String value);

	TypeSystem getTypeSystem();
	void setTypeSystem(TypeSystem value);

	RelationalRecord getQueryRecord();
	void setQueryRecord(RelationalRecord value);

	List<RelationalField> getRelationalFields();

	boolean hasRelationalFields();

	List<RelationalRecordInstance> getRelationalRecordInstances();

	boolean hasRelationalRecordInstances();

	List<SortOrderEnum> getSortOrders();

	boolean hasSortOrders();

	/**
	 * Declares one IProperty handle per setting, each null at declaration and non-final so it can
	 * be assigned later, on top of the handles inherited from DataSourceOperation.Properties.
	 */
	public static class Properties extends DataSourceOperation.Properties
	{
		public static IProperty AUTO_SYNC = null;
		public static IProperty DISTINCT = null;
		public static IProperty FILTER_CONDITION = null;
		public static IProperty HINTS_AFTER_QUERY = null;
		public static IProperty HINTS_AFTER_SELECT = null;
		public static IProperty JOIN_CONDITION = null;
		public static IProperty POST_S_Q_L = null;
		public static IProperty PRE_S_Q_L = null;
		public static IProperty QUERY_MODE = null;
		public static IProperty SORTED_FIELDS = null;
		public static IProperty SORTED_PORTS = null;
		public static IProperty SQL_QUERY = null;
		public static IProperty TABLE_DEFINITIONS = null;
		public static IProperty TABLE_NAME_PREFIX = null;
		public static IProperty TYPE_SYSTEM = null;
		public static IProperty QUERY_RECORD = null;
		public static IProperty RELATIONAL_FIELDS = null;
		public static IProperty RELATIONAL_RECORD_INSTANCES = null;
		public static IProperty SORT_ORDERS = null;

		static {
			// Runs once, when Properties is first initialized and after each field above has been
			// set to null, so work done in initIProperties is not overwritten by those field
			// initializers.
			ReadRelationalDataSourceOperationImpl.initIProperties();
		}
	}
}
