/*
 * Declares a named relational record, such as a table or view: physical and owner names, a
 * connection type string, the ConnectInfo it is reached through, a logical schema and its columns.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.relational.datarecord.impl.RelationalRecordImpl;
import java.util.List;

public interface RelationalRecord extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getRelationalRecordIClass();

	String getPhysicalName();
	void setPhysicalName(String value);

	String getOwnerName();
	void setOwnerName(String value);

	String getConnectionType();
	void setConnectionType(String value);

	ConnectInfo getConnection();
	void setConnection(ConnectInfo value);

	LogicalSchema getLogicalSchema();
	void setLogicalSchema(LogicalSchema value);

	List<Column> getColumns();
	boolean hasColumns();

	/**
	 * The six handles are bound by RelationalRecordImpl.initIProperties when this class is
	 * initialized; Table and View Properties extend it, so initializing either of them runs this
	 * block first.
	 */
	public static class Properties extends NamedElement.Properties {
		public static IProperty PHYSICAL_NAME = null;
		public static IProperty OWNER_NAME = null;
		public static IProperty CONNECTION_TYPE = null;
		public static IProperty CONNECTION = null;
		public static IProperty LOGICAL_SCHEMA = null;
		public static IProperty COLUMNS = null;

		static {
			RelationalRecordImpl.initIProperties();
		}
	}
}
