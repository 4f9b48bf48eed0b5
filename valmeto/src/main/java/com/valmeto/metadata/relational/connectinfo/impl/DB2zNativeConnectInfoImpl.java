/*
 * Stores the DB2z location string and exposes it through generic property access as id 12,
 * delegating other ids to RelationalNativeConnectInfoImpl. setLocation stores "" for null and
 * passes id 12 with the old and new values to iChanged, whereas iInverseSet assigns the field as
 * given. initIProperties resolves the interface's LOCATION descriptor.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.DB2zNativeConnectInfo;
import java.util.List;

public class DB2zNativeConnectInfoImpl extends RelationalNativeConnectInfoImpl implements DB2zNativeConnectInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to "", in line with the package model's default for this location property.
	 */
	protected String location = "";

	public DB2zNativeConnectInfoImpl() {
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getDB2zNativeConnectInfoIClass());
	}

	/**
	 * Proxy constructor: the IClass comes from this(), after which the proxy flag and identity are
	 * set.
	 */
	public DB2zNativeConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getLocation() {
		iCheckProxy();
		return location;
	}

	public void setLocation(String value) {
		iCheckProxy();
		String oldValue = location;
		// Replacing null with "" keeps getLocation from returning null after a set; for example,
		// setLocation(null) after "A" reports "A" as old and "" as new.
		location = value == null ? "" : value;
		iChanged(12, oldValue, location);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getLocation();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: setLocation((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct assignment, so a null value is kept and iChanged is not called, unlike in
			// setLocation.
			case 12: location = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ConnectinfoIPackage.I_INSTANCE.getDB2zNativeConnectInfoIClass().getAllProperties(true);
		// Index 12 of the full property list is the location entry, the same number used by the
		// case labels above.
		DB2zNativeConnectInfo.Properties.LOCATION = ps.get(12);
	}
}
