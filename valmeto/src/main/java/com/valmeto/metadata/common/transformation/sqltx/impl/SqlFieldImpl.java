/*
 * Model object for an SQL field that stores one extra string, the native SQL port type. That
 * string is reachable through a typed getter and setter and through the id-based reflective
 * methods. Property id 9 is that string; every other id goes to TransformationFieldImpl, and
 * initIProperties publishes the handle for id 9.
 */
package com.valmeto.metadata.common.transformation.sqltx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.sqltx.SqlField;
import com.valmeto.metadata.common.transformation.sqltx.SqltxIPackage;
import java.util.List;

public class SqlFieldImpl extends TransformationFieldImpl implements SqlField {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, and the setter keeps it non-null; this matches the empty default the package
	 * registers for sqlPortNativeType.
	 */
	protected String sqlPortNativeType = "";

	public SqlFieldImpl() {
		iSetIClass(SqltxIPackage.I_INSTANCE.getSqlFieldIClass());
	}

	public SqlFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getSqlPortNativeType() {
		iCheckProxy();
		return sqlPortNativeType;
	}

	/**
	 * Null becomes an empty string, and the old value is read first so iChanged under id 9
	 * receives both; for example, setting null over "VARCHAR" reports "VARCHAR" to "".
	 */
	public void setSqlPortNativeType(String value) {
		iCheckProxy();
		String oldValue = sqlPortNativeType;
		sqlPortNativeType = value == null ? "" : value;
		iChanged(9, oldValue, sqlPortNativeType);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getSqlPortNativeType();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Goes through the setter, so a null from generic callers is normalized and the change
			// is reported; a non-String value throws ClassCastException at the cast.
			case 9: setSqlPortNativeType((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check, no change report and no
			// null-to-empty conversion.
			case 9: sqlPortNativeType = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Index 9 of the class's full property list must be the property the switches treat as id 9.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SqltxIPackage.I_INSTANCE.getSqlFieldIClass().getAllProperties(true);
		SqlField.Properties.SQL_PORT_NATIVE_TYPE = ps.get(9);
	}
}
