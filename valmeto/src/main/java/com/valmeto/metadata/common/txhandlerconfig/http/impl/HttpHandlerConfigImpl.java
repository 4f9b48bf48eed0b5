/*
 * Implements HttpHandlerConfig on top of TxHandlerConfigImpl and stores connectInfo (property id
 * 1) in its own field. The reflective iGet, iSet and iInverseSet first check that the property
 * belongs to this class, then handle id 1 here and pass every other id to the superclass.
 */
package com.valmeto.metadata.common.txhandlerconfig.http.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.txhandlerconfig.http.HttpHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.http.HttpIPackage;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxHandlerConfigImpl;
import java.util.List;

public class HttpHandlerConfigImpl extends TxHandlerConfigImpl implements HttpHandlerConfig {
	private static final long serialVersionUID = 1L;

	protected ConnectInfo connectInfo;

	public HttpHandlerConfigImpl() {
		iSetIClass(HttpIPackage.I_INSTANCE.getHttpHandlerConfigIClass());
	}

	public ConnectInfo getConnectInfo() {
		iCheckProxy();
		return connectInfo;
	}

	/**
	 * Checks for a proxy, stores the delegatee when given an IDelegatedObject, then reports the
	 * change under id 1 with the old and new values.
	 */
	public void setConnectInfo(ConnectInfo value) {
		iCheckProxy();
		ConnectInfo newValue = value instanceof IDelegatedObject ? (ConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		ConnectInfo oldValue = connectInfo;
		connectInfo = newValue;
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * The encrypted flag is ignored for connectInfo and only forwarded to the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getConnectInfo();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setConnectInfo((ConnectInfo) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Sets the field directly, with no proxy check, no unwrapping and no iChanged call,
			// unlike setConnectInfo.
			case 1: connectInfo = (ConnectInfo) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Position 1 of the full property list is the id that HttpIPackageImpl passes to
	 * createIProperty for connectInfo.
	 */
	public static void initIProperties() {
		List<IProperty> ps = HttpIPackage.I_INSTANCE.getHttpHandlerConfigIClass().getAllProperties(true);
		HttpHandlerConfig.Properties.CONNECT_INFO = ps.get(1);
	}
}
