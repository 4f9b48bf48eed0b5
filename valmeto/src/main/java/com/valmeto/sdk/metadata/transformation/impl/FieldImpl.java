/*
 * Model class for a field that adds a contained extension object to the inherited field.
 * Reflective access through iGet, iSet and iInverseSet rejects properties of other classes,
 * handles property id 9 here and passes every other id to the superclass. setExtension unwraps a
 * delegating wrapper, switches containment, assigns and reports the change, in that order.
 * initIProperties binds Field.Properties.EXTENSION to position 9 of the class's full property
 * list.
 */
package com.valmeto.sdk.metadata.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.sdk.metadata.transformation.DataElementExtension;
import com.valmeto.sdk.metadata.transformation.Field;
import com.valmeto.sdk.metadata.transformation.TransformationIPackage;
import java.util.List;

public class FieldImpl extends TransformationFieldImpl implements Field {
	private static final long serialVersionUID = 1L;

	protected DataElementExtension extension;

	public FieldImpl() {
		iSetIClass(TransformationIPackage.I_INSTANCE.getFieldIClass());
	}

	/**
	 * Makes an unresolved proxy carrying only its identity; accessors resolve it through
	 * iCheckProxy or throw.
	 */
	public FieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public DataElementExtension getExtension() {
		iCheckProxy();
		return extension;
	}

	public void setExtension(DataElementExtension value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the underlying object is what gets stored and
		// contained.
		DataElementExtension newValue = value instanceof IDelegatedObject ? (DataElementExtension) ((IDelegatedObject) value).getDelegatee() : value;
		DataElementExtension oldValue = extension;
		// Containment under id 9 is switched before assignment, and the change is reported last
		// with the same old and new values.
		iContain(9, oldValue, newValue, false);
		extension = newValue;
		iChanged(9, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Ids are only meaningful within this class's property list, so foreign properties are
		// rejected before the id is read.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getExtension();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: setExtension((DataElementExtension) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns directly, with no proxy check, containment update or change report, unlike
			// setExtension.
			case 9: extension = (DataElementExtension) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = TransformationIPackage.I_INSTANCE.getFieldIClass().getAllProperties(true);
		// Position 9 must match the id dispatched on in iGet, iSet and iInverseSet.
		Field.Properties.EXTENSION = ps.get(9);
	}
}
