/*
 * Abstract base for capability objects that stores the default runtime config, property id 2, and
 * an identity, adding reflective access on top of NamedElementImpl. setDefaultConfig unwraps
 * delegating wrappers before storing and passes the old and new value to iChanged. iSet routes id
 * 2 to setDefaultConfig, while iInverseSet writes the field directly. Each reflective method first
 * rejects properties the object's class lacks and sends other ids to the superclass.
 */
package com.valmeto.metadata.common.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import java.util.List;

public abstract class CapabilityImpl extends NamedElementImpl {
	private static final long serialVersionUID = 1L;

	protected DSORuntimeConfig defaultConfig;
	protected IIdentity iIdentity;

	public DSORuntimeConfig getDefaultConfig() {
		iCheckProxy();
		return defaultConfig;
	}

	public void setDefaultConfig(DSORuntimeConfig value) {
		iCheckProxy();
		// When value is an IDelegatedObject, the object it delegates to is stored instead of the
		// wrapper; null and plain configs are stored as given.
		DSORuntimeConfig newValue = value instanceof IDelegatedObject ? (DSORuntimeConfig) ((IDelegatedObject) value).getDelegatee() : value;
		DSORuntimeConfig oldValue = defaultConfig;
		defaultConfig = newValue;
		// The old value is read before the assignment so iChanged receives both, under id 2 as in
		// the switches.
		iChanged(2, oldValue, newValue);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getDefaultConfig();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setDefaultConfig((DSORuntimeConfig) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Sets the field without the proxy check, unwrapping or iChanged call that
			// setDefaultConfig performs.
			case 2: defaultConfig = (DSORuntimeConfig) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Position 2 of the Capability class's full property list becomes DEFAULT_CONFIG, matching the
	 * id used in the switches.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getCapabilityIClass().getAllProperties(true);
		Capability.Properties.DEFAULT_CONFIG = ps.get(2);
	}
}
