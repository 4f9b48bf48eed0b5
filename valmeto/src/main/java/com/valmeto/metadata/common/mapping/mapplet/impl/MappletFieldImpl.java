/*
 * Transformation field that also refers to another transformation field, stored at property id 9
 * in addition to the ids TransformationFieldImpl handles. Typed and generic access share the
 * mappletField field. Setters unwrap delegates and report real changes, while iInverseSet writes
 * the field directly. The identity constructor makes a proxy whose typed accessors call the
 * inherited iCheckProxy first.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.mapplet.MappletField;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import java.util.List;

public class MappletFieldImpl extends TransformationFieldImpl implements MappletField {
	private static final long serialVersionUID = 1L;

	protected TransformationField mappletField;

	public MappletFieldImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletFieldIClass());
	}

	/**
	 * Runs the default constructor first so the meta-class is set, then marks the object as a
	 * proxy with the given identity.
	 */
	public MappletFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public TransformationField getMappletField() {
		iCheckProxy();
		return mappletField;
	}

	public void setMappletField(TransformationField value) {
		iCheckProxy();
		// For example, a delegated wrapper W with delegatee D stores D, and the change event
		// reports D as the new value.
		TransformationField newValue = value instanceof IDelegatedObject ? (TransformationField) ((IDelegatedObject) value).getDelegatee() : value;
		TransformationField oldValue = mappletField;
		mappletField = newValue;
		// Id 9 must match this property's position in the full list that initIProperties reads.
		iChanged(9, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Ids other than 9 fall through to TransformationFieldImpl.
			case 9: return getMappletField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: setMappletField((TransformationField) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// This path has no proxy check, no unwrapping and no change event.
			case 9: mappletField = (TransformationField) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = MappletIPackage.I_INSTANCE.getMappletFieldIClass().getAllProperties(true);
		// Reads position 9, the same id the switches use.
		MappletField.Properties.MAPPLET_FIELD = ps.get(9);
	}
}
