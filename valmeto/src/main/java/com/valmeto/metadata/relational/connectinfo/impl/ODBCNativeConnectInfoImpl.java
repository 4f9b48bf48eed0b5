/*
 * Holds the ODBC-specific part of a relational native connection description: one provider setting
 * added to the user, password, connect string and other fields inherited from
 * RelationalNativeConnectInfoImpl. Typed access goes through getOdbcProvider and setOdbcProvider.
 * Generic access by IProperty goes through iGet, iSet and iInverseSet, which handle property id 12
 * here and pass every other id to the superclass.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.ODBCNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.ProviderTypeEnum;
import java.util.List;

public class ODBCNativeConnectInfoImpl extends RelationalNativeConnectInfoImpl implements ODBCNativeConnectInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as ProviderTypeEnum.Other; the setters put no default in place of null, so a null
	 * passed in is kept as null.
	 */
	protected ProviderTypeEnum odbcProvider = ProviderTypeEnum.Other;

	public ODBCNativeConnectInfoImpl() {
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getODBCNativeConnectInfoIClass());
	}

	/**
	 * Proxy constructor: the IClass comes from the no-argument constructor, then the object is
	 * flagged with iIsProxy and given only the identity.
	 */
	public ODBCNativeConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public ProviderTypeEnum getOdbcProvider() {
		iCheckProxy();
		return odbcProvider;
	}

	public void setOdbcProvider(ProviderTypeEnum value) {
		iCheckProxy();
		ProviderTypeEnum oldValue = odbcProvider;
		odbcProvider = value;
		// Reports the change under id 12, the same number that iGet, iSet and iInverseSet switch
		// on and that initIProperties uses as the list index.
		iChanged(12, oldValue, odbcProvider);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getOdbcProvider();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * A value that is not a ProviderTypeEnum fails the cast with ClassCastException; the encrypted
	 * flag is only passed on to the superclass.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: setOdbcProvider((ProviderTypeEnum) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Assigns the field directly, without iCheckProxy or iChanged, unlike setOdbcProvider.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: odbcProvider = (ProviderTypeEnum) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Binds ODBC_PROVIDER to index 12 of the class's full property list, so that list must keep
	 * this property at position 12.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ConnectinfoIPackage.I_INSTANCE.getODBCNativeConnectInfoIClass().getAllProperties(true);
		ODBCNativeConnectInfo.Properties.ODBC_PROVIDER = ps.get(12);
	}
}
