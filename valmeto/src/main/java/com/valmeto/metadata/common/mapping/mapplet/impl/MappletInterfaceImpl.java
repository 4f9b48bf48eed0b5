/*
 * Model object for a mapplet interface: a transformation data interface with one extra single
 * reference, mappletInterface, under property id 6. The setter unwraps delegated objects before
 * storing and reports the change through iChanged, while iInverseSet stores the raw value without
 * either step. Other ids go to TransformationDataInterfaceImpl.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterface;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import java.util.List;

public class MappletInterfaceImpl extends TransformationDataInterfaceImpl implements MappletInterface {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; when assigned through setMappletInterface it holds the unwrapped target, not
	 * an IDelegatedObject wrapper.
	 */
	protected TransformationDataInterface mappletInterface;

	public MappletInterfaceImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletInterfaceIClass());
	}

	public MappletInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public TransformationDataInterface getMappletInterface() {
		iCheckProxy();
		return mappletInterface;
	}

	public void setMappletInterface(TransformationDataInterface value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee so the field points at the underlying
		// object; null and plain values pass through unchanged.
		TransformationDataInterface newValue = value instanceof IDelegatedObject ? (TransformationDataInterface) ((IDelegatedObject) value).getDelegatee() : value;
		TransformationDataInterface oldValue = mappletInterface;
		mappletInterface = newValue;
		// The old value is captured before assignment so the change event carries both; 6 is the
		// same id iGet and iSet switch on.
		iChanged(6, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getMappletInterface();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The cast throws ClassCastException for a non-null value that is not a
			// TransformationDataInterface.
			case 6: setMappletInterface((TransformationDataInterface) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct assignment, with no unwrapping and no iChanged, unlike setMappletInterface.
			case 6: mappletInterface = (TransformationDataInterface) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = MappletIPackage.I_INSTANCE.getMappletInterfaceIClass().getAllProperties(true);
		// Index 6 is the same number as the id in the switches and in createIProperty for c[2].
		MappletInterface.Properties.MAPPLET_INTERFACE = ps.get(6);
	}
}
