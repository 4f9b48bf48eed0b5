/*
 * External-call field model object holding two single-valued references in plain fields:
 * passthrough input (id 9) and its feature (id 10). The typed setters unwrap delegating wrappers,
 * store the underlying object and report the old and new values through iChanged. The reflective
 * iGet and iSet route ids 9 and 10 to those accessors and pass other ids up to
 * ResourceAccessTxFieldImpl. iInverseSet writes the fields directly, without the proxy check or
 * the change event.
 */
package com.valmeto.metadata.common.transformation.externalcall.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTxField;
import com.valmeto.metadata.common.transformation.externalcall.ExternalcallIPackage;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxFieldImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public class ExternalCallTxFieldImpl extends ResourceAccessTxFieldImpl implements ExternalCallTxField {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the unwrapped target, or null when unset.
	 */
	protected ExternalCallTxField passthroughInput;
	protected StructuralFeature passthroughInputFeature;

	public ExternalCallTxFieldImpl() {
		iSetIClass(ExternalcallIPackage.I_INSTANCE.getExternalCallTxFieldIClass());
	}

	public ExternalCallTxFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public ExternalCallTxField getPassthroughInput() {
		// Every typed accessor calls iCheckProxy before touching its field, so proxies pass
		// through that check on both read and write.
		iCheckProxy();
		return passthroughInput;
	}

	public void setPassthroughInput(ExternalCallTxField value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field holds the underlying
		// object; null passes through unchanged because instanceof is false for null.
		ExternalCallTxField newValue = value instanceof IDelegatedObject ? (ExternalCallTxField) ((IDelegatedObject) value).getDelegatee() : value;
		ExternalCallTxField oldValue = passthroughInput;
		passthroughInput = newValue;
		// The change event uses id 9, the same number iGet and iSet dispatch on, and carries both
		// the previous and the new value.
		iChanged(9, oldValue, newValue);
	}

	public StructuralFeature getPassthroughInputFeature() {
		iCheckProxy();
		return passthroughInputFeature;
	}

	public void setPassthroughInputFeature(StructuralFeature value) {
		iCheckProxy();
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = passthroughInputFeature;
		passthroughInputFeature = newValue;
		iChanged(10, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getPassthroughInput();
			case 10: return getPassthroughInputFeature();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The cast throws ClassCastException for a value of another type; null casts without
			// error and clears the reference.
			case 9: setPassthroughInput((ExternalCallTxField) value); break;
			case 10: setPassthroughInputFeature((StructuralFeature) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns directly: no delegatee unwrapping, no iCheckProxy and no iChanged event,
			// unlike the typed setters.
			case 9: passthroughInput = (ExternalCallTxField) value; break;
			case 10: passthroughInputFeature = (StructuralFeature) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indices 9 and 10 of the full property list are taken as the two references, matching the
		// ids in the switches and in iChanged.
		List<IProperty> ps = ExternalcallIPackage.I_INSTANCE.getExternalCallTxFieldIClass().getAllProperties(true);
		ExternalCallTxField.Properties.PASSTHROUGH_INPUT = ps.get(9);
		ExternalCallTxField.Properties.PASSTHROUGH_INPUT_FEATURE = ps.get(10);
	}
}
