/*
 * Holds the state of an R2HTx, which is one RHComponent under property id 12. setRHComponent
 * unwraps delegating wrappers, passes old and new values through iContain, stores the new value,
 * and reports the change. iGet, iSet and iInverseSet reject properties from other metaclasses,
 * handle id 12 here, and pass every other id to AbstractTransformationImpl. initIProperties binds
 * R_H_COMPONENT to entry 12 of the class's full property list.
 */
package com.valmeto.metadata.common.transformation.r2htx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.r2htx.R2HTx;
import com.valmeto.metadata.common.transformation.r2htx.R2htxIPackage;
import java.util.List;

public class R2HTxImpl extends AbstractTransformationImpl implements R2HTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Backing value for property id 12. It changes only through setRHComponent, with containment
	 * and notification, or through iInverseSet, without either.
	 */
	protected RHComponent rHComponent;

	public R2HTxImpl() {
		iSetIClass(R2htxIPackage.I_INSTANCE.getR2HTxIClass());
	}

	/**
	 * Proxy constructor: this() assigns the metaclass, then the proxy flag and identity are set.
	 */
	public R2HTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public RHComponent getRHComponent() {
		iCheckProxy();
		return rHComponent;
	}

	public void setRHComponent(RHComponent value) {
		iCheckProxy();
		// If a delegating wrapper is passed, its delegatee is stored instead of the wrapper.
		RHComponent newValue = value instanceof IDelegatedObject ? (RHComponent) ((IDelegatedObject) value).getDelegatee() : value;
		RHComponent oldValue = rHComponent;
		// iContain runs while rHComponent still holds the old value, before the assignment and
		// before iChanged reports it.
		iContain(12, oldValue, newValue, false);
		rHComponent = newValue;
		iChanged(12, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		// The one-argument form always passes encrypted as false.
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property outside this metaclass fails here with a message naming the property and the
		// class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getRHComponent();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value of the wrong type fails at this cast before setRHComponent runs.
			case 12: setRHComponent((RHComponent) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field without iContain or iChanged, so this path neither updates
			// containment nor notifies listeners.
			case 12: rHComponent = (RHComponent) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = R2htxIPackage.I_INSTANCE.getR2HTxIClass().getAllProperties(true);
		// Index 12 must match the id used in the switch cases and the number R2htxIPackageImpl
		// gives when it creates this property.
		R2HTx.Properties.R_H_COMPONENT = ps.get(12);
	}
}
