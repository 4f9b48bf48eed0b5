/*
 * Adds a database name and a data source name to the Teradata relational native connection
 * description. Both are strings that the typed setters store with null turned into "" and report
 * through iChanged under ids 12 and 13. The generic iGet, iSet and iInverseSet route these two ids
 * and pass the rest to RelationalNativeConnectInfoImpl.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.TeradataNativeConnectInfo;
import java.util.List;

public class TeradataNativeConnectInfoImpl extends RelationalNativeConnectInfoImpl implements TeradataNativeConnectInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Both names start empty and stay non-null through the typed setters.
	 */
	protected String databaseName = "";
	protected String dataSourceName = "";

	public TeradataNativeConnectInfoImpl() {
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getTeradataNativeConnectInfoIClass());
	}

	/**
	 * Proxy constructor: the IClass is set by the no-argument constructor, then iIsProxy is raised
	 * and only the identity is stored.
	 */
	public TeradataNativeConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getDatabaseName() {
		iCheckProxy();
		return databaseName;
	}

	public void setDatabaseName(String value) {
		iCheckProxy();
		String oldValue = databaseName;
		// Null maps to "", so setDatabaseName(null) followed by getDatabaseName() returns an empty
		// string, and the change is reported with "" as the new value.
		databaseName = value == null ? "" : value;
		iChanged(12, oldValue, databaseName);
	}

	public String getDataSourceName() {
		iCheckProxy();
		return dataSourceName;
	}

	public void setDataSourceName(String value) {
		iCheckProxy();
		String oldValue = dataSourceName;
		dataSourceName = value == null ? "" : value;
		iChanged(13, oldValue, dataSourceName);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Ids 12 and 13 follow the base class's 6 to 11. The same numbers name other properties in the
	 * ODBC and SQL Server subclasses, so an id only has meaning together with this class's IClass,
	 * which containsIProperty checks first.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getDatabaseName();
			case 13: return getDataSourceName();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Both casts accept null, which the typed setters then turn into "".
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: setDatabaseName((String) value); break;
			case 13: setDataSourceName((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Raw field writes: a null stays null here, unlike in the typed setters, and no change is
	 * reported.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: databaseName = (String) value; break;
			case 13: dataSourceName = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Indexes 12 and 13 must stay aligned with the switch ids and iChanged numbers above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ConnectinfoIPackage.I_INSTANCE.getTeradataNativeConnectInfoIClass().getAllProperties(true);
		TeradataNativeConnectInfo.Properties.DATABASE_NAME = ps.get(12);
		TeradataNativeConnectInfo.Properties.DATA_SOURCE_NAME = ps.get(13);
	}
}
