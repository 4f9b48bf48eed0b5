/*
 * Runtime object for a SOAP header extension that holds a reference to a WSDL Part. Unlike the
 * other SOAP extension objects it has no containment logic. setPart unwraps delegates, assigns the
 * field and notifies, and never changes the part's container. The generic iGet, iSet and
 * iInverseSet methods route property id 0 to the part and pass other ids to
 * ExtensibilityElementImpl, and initIProperties publishes SOAPHeader.Properties.PART.
 */
package com.valmeto.metadata.wsdl.binding.SOAP.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPHeader;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPIPackage;
import com.valmeto.metadata.wsdl.impl.ExtensibilityElementImpl;
import java.util.List;
import java.util.Objects;

public class SOAPHeaderImpl extends ExtensibilityElementImpl implements SOAPHeader {
	private static final long serialVersionUID = 1L;

	protected Part part;

	public SOAPHeaderImpl() {
		// Binds the instance to its metadata class; the property lookups and checks below use it.
		iSetIClass(SOAPIPackage.I_INSTANCE.getSOAPHeaderIClass());
	}

	/**
	 * Maps id 0 to the part property by its position in the class's full property list.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Notifies only while a listener is active and only if the two parts differ by equals.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public Part getPart() {
		iCheckProxy();
		return part;
	}

	public void setPart(Part value) {
		iCheckProxy();
		// A delegated part is stored as its delegatee.
		Part newValue = value instanceof IDelegatedObject ? (Part) ((IDelegatedObject) value).getDelegatee() : value;
		Part oldValue = part;
		// No containment step: the header only refers to the part, so the part keeps whatever
		// container it already has, and nothing here can throw before the assignment.
		part = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties not in this class are rejected; encrypted is only forwarded to the
		// superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getPart();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A non-Part value fails on this cast with ClassCastException.
			case 0: setPart((Part) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct assignment with no proxy check and no change event.
			case 0: part = (Part) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Index 0 lines up with the id used for part in every method above.
		List<IProperty> ps = SOAPIPackage.I_INSTANCE.getSOAPHeaderIClass().getAllProperties(true);
		SOAPHeader.Properties.PART = ps.get(0);
	}
}
