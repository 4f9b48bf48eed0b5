/*
 * Holds the state of a FieldParameter: a reference to one TransformationField and an optional
 * internal id. setField unwraps one IDelegatedObject layer before storing, so the field holds the
 * delegatee when set that way. The reflective accessors reject properties the class lacks, treat
 * id 2 as field and send every other id to NamedElementImpl. iInverseSet bypasses setField.
 */
package com.valmeto.metadata.common.transformation.dqstrategy.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.dqstrategy.DqstrategyIPackage;
import com.valmeto.metadata.common.transformation.dqstrategy.FieldParameter;
import java.util.List;

public class FieldParameterImpl extends NamedElementImpl implements FieldParameter {
	private static final long serialVersionUID = 1L;

	protected TransformationField field;
	/**
	 * Boxed so that null can mean no id has been assigned; iGetInternalId reports that state as 0.
	 */
	protected Long iInternalId;

	public FieldParameterImpl() {
		iSetIClass(DqstrategyIPackage.I_INSTANCE.getFieldParameterIClass());
	}

	public TransformationField getField() {
		iCheckProxy();
		return field;
	}

	public void setField(TransformationField value) {
		iCheckProxy();
		// Example: passing a wrapper whose getDelegatee() returns field F stores F itself, and
		// iChanged receives F as the new value; a plain TransformationField or null is stored as
		// given.
		TransformationField newValue = value instanceof IDelegatedObject ? (TransformationField) ((IDelegatedObject) value).getDelegatee() : value;
		TransformationField oldValue = field;
		field = newValue;
		iChanged(2, oldValue, newValue);
	}

	public long iGetInternalId() {
		// Unboxes the stored id, or returns 0 when the id was never assigned or iResetInternalId
		// cleared it.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setField((TransformationField) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value as given, without the unwrapping, proxy check or change call of
			// setField.
			case 2: field = (TransformationField) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DqstrategyIPackage.I_INSTANCE.getFieldParameterIClass().getAllProperties(true);
		// Index 2 of the full property list is taken as field, the property created with id 2 in
		// DqstrategyIPackageImpl.
		FieldParameter.Properties.FIELD = ps.get(2);
	}
}
