/*
 * Adds three single-valued references to a resource-access field: a passthrough input field and
 * two structural features, stored under property ids 9, 10 and 11. Each typed setter checks the
 * proxy state, unwraps a delegated value so the delegatee is what gets stored, assigns it, and
 * then reports the old and new value through iChanged with the matching id. The reflective iGet
 * and iSet route the same ids to those getters and setters. iInverseSet instead writes the fields
 * directly, with no unwrapping, proxy check or notification. initIProperties binds the Properties
 * statics to indexes 9 to 11 of the full property list.
 */
package com.valmeto.metadata.b2b_dt.cdt.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.b2b_dt.cdt.CdtIPackage;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxField;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxFieldImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public class CustomDataTxFieldImpl extends ResourceAccessTxFieldImpl implements CustomDataTxField {
	private static final long serialVersionUID = 1L;

	protected CustomDataTxField passthroughInput;
	protected StructuralFeature passthroughInputFeature;
	protected StructuralFeature structuratlFeature;

	public CustomDataTxFieldImpl() {
		iSetIClass(CdtIPackage.I_INSTANCE.getCustomDataTxFieldIClass());
	}

	/**
	 * Creates a proxy that holds only its identity; the accessors below call iCheckProxy before
	 * they touch state.
	 */
	public CustomDataTxFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public CustomDataTxField getPassthroughInput() {
		iCheckProxy();
		return passthroughInput;
	}

	public void setPassthroughInput(CustomDataTxField value) {
		iCheckProxy();
		// If value wraps another object, the wrapped object is stored. For example,
		// setPassthroughInput(w), where w delegates to f, leaves getPassthroughInput() returning
		// f, not w.
		CustomDataTxField newValue = value instanceof IDelegatedObject ? (CustomDataTxField) ((IDelegatedObject) value).getDelegatee() : value;
		CustomDataTxField oldValue = passthroughInput;
		passthroughInput = newValue;
		// The id passed here is the same 9 that the reflective switches use, so events and
		// reflective access refer to one property.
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

	public StructuralFeature getStructuratlFeature() {
		iCheckProxy();
		return structuratlFeature;
	}

	public void setStructuratlFeature(StructuralFeature value) {
		iCheckProxy();
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = structuratlFeature;
		structuratlFeature = newValue;
		iChanged(11, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getPassthroughInput();
			case 10: return getPassthroughInputFeature();
			case 11: return getStructuratlFeature();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The cast happens before the setter runs, so a value of the wrong type throws
			// ClassCastException and leaves the field unchanged.
			case 9: setPassthroughInput((CustomDataTxField) value); break;
			case 10: setPassthroughInputFeature((StructuralFeature) value); break;
			case 11: setStructuratlFeature((StructuralFeature) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: passthroughInput = (CustomDataTxField) value; break;
			case 10: passthroughInputFeature = (StructuralFeature) value; break;
			case 11: structuratlFeature = (StructuralFeature) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Needs the metaclass from CdtIPackage; the three Properties statics are assigned only when
	 * this runs.
	 */
	public static void initIProperties() {
		List<IProperty> ps = CdtIPackage.I_INSTANCE.getCustomDataTxFieldIClass().getAllProperties(true);
		CustomDataTxField.Properties.PASSTHROUGH_INPUT = ps.get(9);
		CustomDataTxField.Properties.PASSTHROUGH_INPUT_FEATURE = ps.get(10);
		CustomDataTxField.Properties.STRUCTURATL_FEATURE = ps.get(11);
	}
}
