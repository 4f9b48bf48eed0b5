/*
 * Runtime config object on top of DSORuntimeConfigImpl, holding a connect info reference with id
 * 0, a connection name with id 1 and a Parameter for the name with id 2. Typed setters check the
 * proxy, unwrap delegated values, turn a null name into the empty string and report changes
 * through iChanged. setConnectionName$ also adds the Parameter to, or removes it from, the
 * substitute entries under property 2. iInverseSet only assigns fields.
 */
package com.valmeto.metadata.pwx.asoconfig.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.dsoconfig.impl.DSORuntimeConfigImpl;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.pwx.asoconfig.AsoconfigIPackage;
import com.valmeto.metadata.pwx.asoconfig.PWXASORuntimeConfig;
import java.util.List;
import java.util.Objects;

public class PWXASORuntimeConfigImpl extends DSORuntimeConfigImpl implements PWXASORuntimeConfig {
	private static final long serialVersionUID = 1L;

	protected ConnectInfo connectInfo;
	/**
	 * Starts empty, matching the default that the package metadata gives connectionName.
	 */
	protected String connectionName = "";
	protected Parameter connectionName$;

	public PWXASORuntimeConfigImpl() {
		iSetIClass(AsoconfigIPackage.I_INSTANCE.getPWXASORuntimeConfigIClass());
	}

	public PWXASORuntimeConfigImpl(IIdentity identity) {
		this();
		// The normal constructor runs first, so the class is set before the object becomes a proxy
		// for the identity.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected IProperty iProp(int id) {
		// The id is a position in the class's full property list, looked up on each call.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Reports only when a listener is active and the values are unequal by Objects.equals.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public ConnectInfo getConnectInfo() {
		iCheckProxy();
		return connectInfo;
	}

	public void setConnectInfo(ConnectInfo value) {
		iCheckProxy();
		// A delegated wrapper is stored as the object it wraps; null is stored as is.
		ConnectInfo newValue = value instanceof IDelegatedObject ? (ConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		ConnectInfo oldValue = connectInfo;
		connectInfo = newValue;
		iChanged(0, oldValue, newValue);
	}

	public String getConnectionName() {
		iCheckProxy();
		return connectionName;
	}

	public void setConnectionName(String value) {
		iCheckProxy();
		String oldValue = connectionName;
		// Null is stored and reported as the empty string, so replacing an empty name with null
		// reports nothing.
		connectionName = value == null ? "" : value;
		iChanged(1, oldValue, connectionName);
	}

	public Parameter getConnectionName$() {
		iCheckProxy();
		return connectionName$;
	}

	public void setConnectionName$(Parameter value) {
		iCheckProxy();
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = connectionName$;
		connectionName$ = newValue;
		// The substitute entry for property 2 follows the field: it is removed for null and put
		// otherwise, and this happens before the change is reported.
		if (newValue == null) iRemoveSubstituteProperty(iProp(2));
		else iPutSubstituteProperty(iProp(2), newValue);
		iChanged(2, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getConnectInfo();
			case 1: return getConnectionName();
			case 2: return getConnectionName$();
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
			case 1: setConnectionName((String) value); break;
			case 2: setConnectionName$((Parameter) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: connectInfo = (ConnectInfo) value; break;
			case 1: connectionName = (String) value; break;
			// Assigns the field only; the substitute entry kept by setConnectionName$ is left as
			// it was.
			case 2: connectionName$ = (Parameter) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 0 to 2 must match the ids used in the switches.
		List<IProperty> ps = AsoconfigIPackage.I_INSTANCE.getPWXASORuntimeConfigIClass().getAllProperties(true);
		PWXASORuntimeConfig.Properties.CONNECT_INFO = ps.get(0);
		PWXASORuntimeConfig.Properties.CONNECTION_NAME = ps.get(1);
		PWXASORuntimeConfig.Properties.CONNECTION_NAME$ = ps.get(2);
	}
}
