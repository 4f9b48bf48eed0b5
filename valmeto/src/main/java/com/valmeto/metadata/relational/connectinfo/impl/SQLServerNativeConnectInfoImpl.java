/*
 * Adds a trusted-connection flag to the SQL Server relational native connection description. The
 * flag is read and written through isUseTrustedConnection and setUseTrustedConnection, or
 * generically through iGet, iSet and iInverseSet under property id 12. All other ids fall through
 * to RelationalNativeConnectInfoImpl.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.SQLServerNativeConnectInfo;
import java.util.List;

public class SQLServerNativeConnectInfoImpl extends RelationalNativeConnectInfoImpl implements SQLServerNativeConnectInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts false; as a primitive it can never hold null.
	 */
	protected boolean useTrustedConnection = false;

	public SQLServerNativeConnectInfoImpl() {
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSQLServerNativeConnectInfoIClass());
	}

	/**
	 * Proxy constructor: the IClass comes from the no-argument constructor, then the object is
	 * marked with iIsProxy and given only the identity.
	 */
	public SQLServerNativeConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public boolean isUseTrustedConnection() {
		iCheckProxy();
		return useTrustedConnection;
	}

	public void setUseTrustedConnection(boolean value) {
		iCheckProxy();
		boolean oldValue = useTrustedConnection;
		useTrustedConnection = value;
		// Id 12 here names the trusted-connection property; in the other subclasses of the same
		// base, the same id names different properties.
		iChanged(12, oldValue, useTrustedConnection);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * The containsIProperty check rejects a property of another class before its id is read, so a
	 * foreign property with id 12 never reaches the switch.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return isUseTrustedConnection();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iMandatory rejects null with an IllegalArgumentException before unboxing; a value
			// that is not a Boolean fails the cast.
			case 12: setUseTrustedConnection((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Stores the value directly, without iCheckProxy or iChanged, unlike setUseTrustedConnection.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: useTrustedConnection = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Binds USE_TRUSTED_CONNECTION to index 12 of the full property list, matching the id used
	 * above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ConnectinfoIPackage.I_INSTANCE.getSQLServerNativeConnectInfoIClass().getAllProperties(true);
		SQLServerNativeConnectInfo.Properties.USE_TRUSTED_CONNECTION = ps.get(12);
	}
}
