/*
 * Implements the metadata object WSDL, whose one property of its own, definition, holds a single
 * Definition as a contained child, while every other property is handled by NamedElementImpl.
 * Reads and writes arrive either through getDefinition and setDefinition or through the generic
 * iGet and iSet, which send property id 2 to those methods and pass any other id up to the
 * superclass. A proxy instance is built with only an identity, and each accessor of the definition
 * calls iCheckProxy before it touches the field.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.wsdl.Definition;
import com.valmeto.metadata.wsdl.WSDL;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;

public class WSDLImpl extends NamedElementImpl implements WSDL {
	private static final long serialVersionUID = 1L;

	protected Definition definition;
	/**
	 * Identity given at construction to a proxy; iSetIdentity and iResetIdentity change it
	 * afterwards.
	 */
	protected IIdentity iIdentity;

	public WSDLImpl() {
		// Binds the instance to the WSDL class of the package, the class that iGet, iSet and
		// iInverseSet check each property against.
		iSetIClass(WsdlIPackage.I_INSTANCE.getWSDLIClass());
	}

	public WSDLImpl(IIdentity identity) {
		this();
		// Flags the object as a proxy, the form that the factory's createProxy builds for WSDL.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Setting the same object again does nothing, so its container link is neither cleared nor
		// set a second time.
		if (oldValue == newValue) return;
		// An object already held by an aggregator cannot also be placed in a containment. The
		// check runs before the old value is detached, so a refused set leaves both objects as
		// they were.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		// The new value records this object and the property for id as its owner; setDefinition
		// passes id 2, the definition property.
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public Definition getDefinition() {
		iCheckProxy();
		return definition;
	}

	public void setDefinition(Definition value) {
		iCheckProxy();
		// A delegating wrapper is replaced by the object it delegates to, so the stored and
		// contained value is the underlying Definition, not the wrapper.
		Definition newValue = value instanceof IDelegatedObject ? (Definition) ((IDelegatedObject) value).getDelegatee() : value;
		Definition oldValue = definition;
		// Links are moved first, then the field is assigned, and only then is the change reported
		// with both old and new value.
		iContain(2, oldValue, newValue, false);
		definition = newValue;
		iChanged(2, oldValue, newValue);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Throws IllegalArgumentException for a property that the WSDL class does not contain.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A generic read of id 2 goes through getDefinition and so through its proxy check.
			case 2: return getDefinition();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a Definition fails here with ClassCastException.
			case 2: setDefinition((Definition) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, skipping iContain and iChanged, unlike setDefinition.
			case 2: definition = (Definition) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Takes the third entry of the class's full property list; the package creates definition
		// with property id 2, the same id the switches above use.
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getWSDLIClass().getAllProperties(true);
		WSDL.Properties.DEFINITION = ps.get(2);
	}
}
