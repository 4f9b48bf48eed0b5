/*
 * Models a WSDL binding fault as a named element with two extra properties: a list of
 * extensibility elements (id 2) and a reference to a Fault (id 3). The typed accessors and the
 * generic iGet/iSet/iHasItems/iInverseSet methods share these fields. The generic methods dispatch
 * on property id and pass every other id to the superclass. initIProperties publishes the same ids
 * from the class metadata, so these numbers must match the order of getAllProperties(true).
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.wsdl.BindingFault;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.Fault;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;

public class BindingFaultImpl extends NamedElementImpl implements BindingFault {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getExtensibilityElements first runs, so hasExtensibilityElements can answer
	 * false without allocating a list.
	 */
	protected IMFAbstractList<ExtensibilityElement> extensibilityElements;
	protected Fault fault;
	/**
	 * Boxed so null can mean no id has been assigned; iGetInternalId reports that case as 0.
	 */
	protected Long iInternalId;

	public BindingFaultImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getBindingFaultIClass());
	}

	public List<ExtensibilityElement> getExtensibilityElements() {
		iCheckProxy();
		if (extensibilityElements == null) extensibilityElements = IListCreator.createBaseList(this, iProp(2), null);
		return extensibilityElements;
	}

	public boolean hasExtensibilityElements() {
		iCheckProxy();
		return extensibilityElements != null && extensibilityElements.size() > 0;
	}

	public Fault getFault() {
		iCheckProxy();
		return fault;
	}

	public void setFault(Fault value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped so the field holds the underlying Fault; any other
		// value, null included, is stored as given.
		Fault newValue = value instanceof IDelegatedObject ? (Fault) ((IDelegatedObject) value).getDelegatee() : value;
		Fault oldValue = fault;
		fault = newValue;
		// There is no iContain call, so the fault is held as a plain reference and its container
		// is not touched.
		iChanged(3, oldValue, newValue);
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// Runs before the assignment, so if the check throws, the previous id is kept.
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
		// Rejects a property of another class, naming it and this class, before its id is trusted
		// by the switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getExtensibilityElements();
			case 3: return getFault();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setFault((Fault) value); break;
			// The list can't be replaced as a whole; its contents change through the list from
			// getExtensibilityElements.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasExtensibilityElements();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct field write: unlike setFault, there is no unwrapping, proxy check or change
			// event.
			case 3: fault = (Fault) value; break;
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 2 and 3 must stay in step with the switch cases and the iProp(2) call above.
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getBindingFaultIClass().getAllProperties(true);
		BindingFault.Properties.EXTENSIBILITY_ELEMENTS = ps.get(2);
		BindingFault.Properties.FAULT = ps.get(3);
	}
}
