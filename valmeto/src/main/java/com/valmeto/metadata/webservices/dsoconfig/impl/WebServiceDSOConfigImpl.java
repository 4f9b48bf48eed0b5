/*
 * Holds a runtime configuration with one ConnectInfo reference on top of DSORuntimeConfigImpl.
 * setConnectInfo unwraps a delegated value, stores it and reports the change through the runtime
 * listener. The reflective iGet, iSet and iInverseSet handle id 0 here and pass any other id to
 * the superclass. The identity constructor produces the proxy that the factory's createProxy
 * returns.
 */
package com.valmeto.metadata.webservices.dsoconfig.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.dsoconfig.impl.DSORuntimeConfigImpl;
import com.valmeto.metadata.webservices.dsoconfig.DsoconfigIPackage;
import com.valmeto.metadata.webservices.dsoconfig.WebServiceDSOConfig;
import java.util.List;
import java.util.Objects;

public class WebServiceDSOConfigImpl extends DSORuntimeConfigImpl implements WebServiceDSOConfig {
	private static final long serialVersionUID = 1L;

	protected ConnectInfo connectInfo;

	public WebServiceDSOConfigImpl() {
		iSetIClass(DsoconfigIPackage.I_INSTANCE.getWebServiceDSOConfigIClass());
	}

	public WebServiceDSOConfigImpl(IIdentity identity) {
		this();
		// this() sets the IClass before the object is marked as a proxy with the given identity.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected IProperty iProp(int id) {
		// Resolves the id by position, so id 0 must be the first entry of getAllProperties(true).
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Nothing is sent when the listener is off or the values are equal by Objects.equals;
		// replacing null with null, for example, is silent.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public ConnectInfo getConnectInfo() {
		iCheckProxy();
		return connectInfo;
	}

	public void setConnectInfo(ConnectInfo value) {
		iCheckProxy();
		// Storing the delegatee means getConnectInfo returns the underlying ConnectInfo, not the
		// wrapper that was passed in.
		ConnectInfo newValue = value instanceof IDelegatedObject ? (ConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		ConnectInfo oldValue = connectInfo;
		connectInfo = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getConnectInfo();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setConnectInfo((ConnectInfo) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns directly, without the proxy check, unwrapping or change event.
			case 0: connectInfo = (ConnectInfo) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DsoconfigIPackage.I_INSTANCE.getWebServiceDSOConfigIClass().getAllProperties(true);
		// Position 0 is the same id that DsoconfigIPackageImpl.createPackageContents gives this
		// property.
		WebServiceDSOConfig.Properties.CONNECT_INFO = ps.get(0);
	}
}
