/*
 * Derived projection field that adds a Type reference at property id 2 to the inherited field
 * properties. setType unwraps delegated values, stores the reference and reports the change. The
 * reflective iGet, iSet and iInverseSet route id 2 to it, while other ids go to the superclass.
 * initIProperties publishes the handle to D_DerivedField.Properties.TYPE.
 */
package com.valmeto.adapter.sdkadapter.projection.impl;

import com.valmeto.adapter.sdkadapter.projection.D_DerivedField;
import com.valmeto.adapter.sdkadapter.projection.ProjectionIPackage;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.Type;
import java.util.List;

public class D_DerivedFieldImpl extends D_FieldBaseImpl implements D_DerivedField {
	private static final long serialVersionUID = 1L;

	protected Type type;

	public D_DerivedFieldImpl() {
		iSetIClass(ProjectionIPackage.I_INSTANCE.getD_DerivedFieldIClass());
	}

	public Type getType() {
		iCheckProxy();
		return type;
	}

	public void setType(Type value) {
		iCheckProxy();
		// A delegated wrapper is stored as its delegatee, so later reads return the underlying
		// Type.
		Type newValue = value instanceof IDelegatedObject ? (Type) ((IDelegatedObject) value).getDelegatee() : value;
		Type oldValue = type;
		// There is no iContain call here, unlike a containment setter, so assigning a Type leaves
		// its container links as they are.
		type = newValue;
		iChanged(2, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getType();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setType((Type) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct assignment with no unwrapping and no change notification.
			case 2: type = (Type) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProjectionIPackage.I_INSTANCE.getD_DerivedFieldIClass().getAllProperties(true);
		// Position 2 is the same id the switches test; lower ids are left to the superclass.
		D_DerivedField.Properties.TYPE = ps.get(2);
	}
}
