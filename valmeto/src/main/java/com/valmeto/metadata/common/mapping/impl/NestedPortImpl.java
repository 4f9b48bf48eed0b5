/*
 * Port that sits under a parent port and refers to a structural feature from the type library. The
 * feature has no field of its own: it is read and written through PortImpl's typedElement
 * accessors, so property id 4 and typedElement name the same value. Only parent, id 5, is stored
 * here, and other ids go to PortImpl. Unlike MappingImpl and InstanceImpl, this class has no proxy
 * constructor.
 */
package com.valmeto.metadata.common.mapping.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.MappingIPackage;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public class NestedPortImpl extends PortImpl implements NestedPort {
	private static final long serialVersionUID = 1L;

	protected Port parent;

	public NestedPortImpl() {
		iSetIClass(MappingIPackage.I_INSTANCE.getNestedPortIClass());
	}

	public Port getParent() {
		iCheckProxy();
		return parent;
	}

	public void setParent(Port value) {
		iCheckProxy();
		Port newValue = value instanceof IDelegatedObject ? (Port) ((IDelegatedObject) value).getDelegatee() : value;
		Port oldValue = parent;
		parent = newValue;
		// A delegating wrapper is unwrapped as in the other setters; the change is then reported
		// under id 5, the id iGet maps to parent, and no containment link is changed.
		iChanged(5, oldValue, newValue);
	}

	public StructuralFeature getStructuralFeature() {
		// The cast throws ClassCastException if typedElement holds a TypedElement that is not a
		// StructuralFeature.
		return (StructuralFeature) getTypedElement();
	}

	public void setStructuralFeature(StructuralFeature value) {
		setTypedElement((TypedElement) value);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 4: return getStructuralFeature();
			case 5: return getParent();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Id 4 goes straight to setTypedElement, so any TypedElement is accepted here, not
			// only a StructuralFeature.
			case 4: setTypedElement((TypedElement) value); break;
			case 5: setParent((Port) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the inherited typedElement field directly instead of going through
			// setTypedElement.
			case 4: typedElement = (TypedElement) value; break;
			case 5: parent = (Port) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = MappingIPackage.I_INSTANCE.getNestedPortIClass().getAllProperties(true);
		// Positions 4 and 5 follow Port's four properties at 0 to 3, matching the ids
		// createPackageContents gives NestedPort.
		NestedPort.Properties.STRUCTURAL_FEATURE = ps.get(4);
		NestedPort.Properties.PARENT = ps.get(5);
	}
}
