/*
 * Implements the REST runtime config as a model object that holds one HTTPConnectInfo reference on
 * top of DSORuntimeConfigImpl. setConnectInfo checks for an unresolved proxy, unwraps delegated
 * objects, stores the value and reports the change through the local iChanged; there is no
 * containment step. The generic iGet, iSet and iInverseSet calls handle property id 0 and send
 * every other id to the superclass. initIProperties fills RestDSOConfig.Properties.CONNECT_INFO
 * from the class's property list.
 */
package com.valmeto.metadata.resttx.restdsoconfig.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.dsoconfig.impl.DSORuntimeConfigImpl;
import com.valmeto.metadata.httpconnectinfo.HTTPConnectInfo;
import com.valmeto.metadata.resttx.restdsoconfig.RestDSOConfig;
import com.valmeto.metadata.resttx.restdsoconfig.RestdsoconfigIPackage;
import java.util.List;
import java.util.Objects;

public class RestDSOConfigImpl extends DSORuntimeConfigImpl implements RestDSOConfig {
	private static final long serialVersionUID = 1L;

	protected HTTPConnectInfo connectInfo;

	public RestDSOConfigImpl() {
		iSetIClass(RestdsoconfigIPackage.I_INSTANCE.getRestDSOConfigIClass());
	}

	/**
	 * Proxy constructor: marks the object as a proxy with the given identity, so accessors run
	 * iCheckProxy first.
	 */
	public RestDSOConfigImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected IProperty iProp(int id) {
		// Takes id as an index into the full property list; connectInfo has id 0, so iProp(0)
		// returns its property.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// No event fires when no listener is active or when the values are equal by
		// Objects.equals, for example when a null connectInfo is replaced with null.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public HTTPConnectInfo getConnectInfo() {
		iCheckProxy();
		return connectInfo;
	}

	public void setConnectInfo(HTTPConnectInfo value) {
		iCheckProxy();
		// Stores the delegatee of a delegating wrapper, not the wrapper itself.
		HTTPConnectInfo newValue = value instanceof IDelegatedObject ? (HTTPConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		HTTPConnectInfo oldValue = connectInfo;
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
			// DSORuntimeConfigImpl answers any id other than 0; the encrypted flag is passed only
			// to that call.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setConnectInfo((HTTPConnectInfo) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct write with no proxy check, unwrapping or change event.
			case 0: connectInfo = (HTTPConnectInfo) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = RestdsoconfigIPackage.I_INSTANCE.getRestDSOConfigIClass().getAllProperties(true);
		RestDSOConfig.Properties.CONNECT_INFO = ps.get(0);
	}
}
