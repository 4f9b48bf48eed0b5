/*
 * Implements a transformation field that keeps one reference, childMappingField, next to the
 * inherited field state. The getter and setter call iCheckProxy first. The setter reports each
 * change to iChanged under id 9, the same id the reflective methods switch on and initIProperties
 * uses to pick the handle.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxField;
import com.valmeto.metadata.common.transformation.edtmcalltx.EdtmcalltxIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import java.util.List;

public class EDTMCallTxFieldImpl extends TransformationFieldImpl implements EDTMCallTxField {
	private static final long serialVersionUID = 1L;

	protected TransformationField childMappingField;

	public EDTMCallTxFieldImpl() {
		iSetIClass(EdtmcalltxIPackage.I_INSTANCE.getEDTMCallTxFieldIClass());
	}

	public EDTMCallTxFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public TransformationField getChildMappingField() {
		iCheckProxy();
		return childMappingField;
	}

	public void setChildMappingField(TransformationField value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the field holds the delegatee; other values, null
		// included, are stored as given. The old and new values then go to iChanged.
		TransformationField newValue = value instanceof IDelegatedObject ? (TransformationField) ((IDelegatedObject) value).getDelegatee() : value;
		TransformationField oldValue = childMappingField;
		childMappingField = newValue;
		iChanged(9, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getChildMappingField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a TransformationField throws ClassCastException here, before the
			// setter runs.
			case 9: setChildMappingField((TransformationField) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, without the proxy check, the unwrapping or the iChanged
			// call that setChildMappingField performs.
			case 9: childMappingField = (TransformationField) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Takes index 9 of the list from getAllProperties(true), matching the id passed to
	 * createIProperty for this class in the package.
	 */
	public static void initIProperties() {
		List<IProperty> ps = EdtmcalltxIPackage.I_INSTANCE.getEDTMCallTxFieldIClass().getAllProperties(true);
		EDTMCallTxField.Properties.CHILD_MAPPING_FIELD = ps.get(9);
	}
}
