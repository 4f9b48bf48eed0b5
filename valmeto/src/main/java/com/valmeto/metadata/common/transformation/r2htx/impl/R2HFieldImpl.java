/*
 * Holds the state of an R2HField, which is a single HPort reference under property id 9. Typed
 * access goes through getHPort and setHPort. Generic access goes through iGet, iSet and
 * iInverseSet, which check that the property belongs to this metaclass, handle id 9, and pass
 * other ids to TransformationFieldImpl. initIProperties binds H_PORT to entry 9 of the full
 * property list, so that list position and the id must agree.
 */
package com.valmeto.metadata.common.transformation.r2htx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.r2htx.R2HField;
import com.valmeto.metadata.common.transformation.r2htx.R2htxIPackage;
import java.util.List;

public class R2HFieldImpl extends TransformationFieldImpl implements R2HField {
	private static final long serialVersionUID = 1L;

	/**
	 * Backing value for property id 9. setHPort writes it with change notification, and
	 * iInverseSet writes it without notification.
	 */
	protected HPort hPort;

	public R2HFieldImpl() {
		iSetIClass(R2htxIPackage.I_INSTANCE.getR2HFieldIClass());
	}

	public R2HFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public HPort getHPort() {
		// Every read and write of hPort first goes through iCheckProxy.
		iCheckProxy();
		return hPort;
	}

	public void setHPort(HPort value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so hPort holds the wrapped object and
		// not the wrapper.
		HPort newValue = value instanceof IDelegatedObject ? (HPort) ((IDelegatedObject) value).getDelegatee() : value;
		HPort oldValue = hPort;
		hPort = newValue;
		// The old value is captured before the overwrite, so the notification carries both the old
		// and the new reference under id 9.
		iChanged(9, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property from another metaclass is rejected here, before the cast to
		// IPropertyInternal.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getHPort();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: setHPort((HPort) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, with no unwrapping and no iChanged call, unlike
			// setHPort.
			case 9: hPort = (HPort) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = R2htxIPackage.I_INSTANCE.getR2HFieldIClass().getAllProperties(true);
		// Index 9 here must be the same property that the switch cases above treat as id 9.
		R2HField.Properties.H_PORT = ps.get(9);
	}
}
