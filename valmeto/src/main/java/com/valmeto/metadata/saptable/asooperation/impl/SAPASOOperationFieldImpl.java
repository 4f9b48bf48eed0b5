/*
 * Model object that links a SAPField with a StructuralFeature. Typed getters and setters hold the
 * two references. The reflective iGet, iSet and iInverseSet route property ids 2 and 3 to those
 * references and pass every other id to NamedElementImpl. Each setter checks the proxy, unwraps a
 * delegating wrapper and reports the old and new value through iChanged. initIProperties fills the
 * static Properties slots from the IClass's property list.
 */
package com.valmeto.metadata.saptable.asooperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.saptable.asooperation.AsooperationIPackage;
import com.valmeto.metadata.saptable.asooperation.SAPASOOperationField;
import java.util.List;

public class SAPASOOperationFieldImpl extends NamedElementImpl implements SAPASOOperationField {
	private static final long serialVersionUID = 1L;

	protected SAPField sapField;
	protected StructuralFeature feature;
	protected Long iInternalId;

	public SAPASOOperationFieldImpl() {
		// Binding the IClass here lets the containsIProperty checks in iGet, iSet and iInverseSet
		// work from construction on.
		iSetIClass(AsooperationIPackage.I_INSTANCE.getSAPASOOperationFieldIClass());
	}

	public SAPField getSapField() {
		iCheckProxy();
		return sapField;
	}

	public void setSapField(SAPField value) {
		iCheckProxy();
		// If value wraps another object, the delegatee is kept: for a wrapper w, both the field
		// and the new value passed to iChanged are w.getDelegatee().
		SAPField newValue = value instanceof IDelegatedObject ? (SAPField) ((IDelegatedObject) value).getDelegatee() : value;
		SAPField oldValue = sapField;
		sapField = newValue;
		iChanged(2, oldValue, newValue);
	}

	public StructuralFeature getFeature() {
		iCheckProxy();
		return feature;
	}

	public void setFeature(StructuralFeature value) {
		iCheckProxy();
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = feature;
		feature = newValue;
		iChanged(3, oldValue, newValue);
	}

	public long iGetInternalId() {
		// Returns 0 while no id has been set and after iResetInternalId, so this getter can't tell
		// an unset id from an id of 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The inherited checks run first; if they throw, the stored id stays as it was.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property the IClass doesn't hold is rejected here, with the property and class names
		// in the message, before the cast to IPropertyInternal.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The encrypted flag only reaches the superclass; ids 2 and 3 return the plain
			// references.
			case 2: return getSapField();
			case 3: return getFeature();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setSapField((SAPField) value); break;
			case 3: setFeature((StructuralFeature) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, without the proxy check, the delegate unwrapping or the
			// iChanged notification that setSapField and setFeature perform.
			case 2: sapField = (SAPField) value; break;
			case 3: feature = (StructuralFeature) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Takes positions 2 and 3 of the full property list, the same numbers the switches above
		// use as property ids, and assigns them to Properties.SAP_FIELD and Properties.FEATURE.
		List<IProperty> ps = AsooperationIPackage.I_INSTANCE.getSAPASOOperationFieldIClass().getAllProperties(true);
		SAPASOOperationField.Properties.SAP_FIELD = ps.get(2);
		SAPASOOperationField.Properties.FEATURE = ps.get(3);
	}
}
