/*
 * Port whose typed element is a transformation field. Property 4 and the getTransformationField
 * and setTransformationField pair are all views over the typedElement field inherited from
 * PortImpl. The name and the input and output flags are read from that field, so they follow
 * whatever element is currently set.
 */
package com.valmeto.metadata.common.mapping.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.MappingIPackage;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.types.TypedElement;
import java.util.List;

public class TransformationFieldPortImpl extends PortImpl implements TransformationFieldPort {
	private static final long serialVersionUID = 1L;

	public TransformationFieldPortImpl() {
		// Sets this subclass's meta-class, which PortImpl needs for every property lookup.
		iSetIClass(MappingIPackage.I_INSTANCE.getTransformationFieldPortIClass());
	}

	public TransformationField getTransformationField() {
		// Casts the shared field, so a non-field element stored through setTypedElement makes this
		// call throw ClassCastException.
		return (TransformationField) getTypedElement();
	}

	public void setTransformationField(TransformationField value) {
		setTypedElement((TypedElement) value);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 4: return getTransformationField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Goes through setTypedElement, so listeners see the change as a change of property 0,
			// not property 4.
			case 4: setTypedElement((TypedElement) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the shared field directly, skipping the proxy check, unwrapping and events.
			case 4: typedElement = (TypedElement) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public String getName() {
		// Throws NullPointerException when no transformation field is set; isInput and isOutput
		// behave the same way.
		return getTransformationField().getName();
	}

	public boolean isInput() {
		return getTransformationField().isInput();
	}

	public boolean isOutput() {
		return getTransformationField().isOutput();
	}

	public static void initIProperties() {
		List<IProperty> ps = MappingIPackage.I_INSTANCE.getTransformationFieldPortIClass().getAllProperties(true);
		// Only id 4 is published here; ids 0 to 3 are filled by PortImpl.initIProperties from the
		// Port meta-class.
		TransformationFieldPort.Properties.TRANSFORMATION_FIELD = ps.get(4);
	}
}
