/*
 * Model object for a fault that holds one reference to a Message under property id 2. The
 * reference is reachable through the typed getter and setter and through the generic iGet, iSet
 * and iInverseSet. Those three reject properties outside the Fault IClass, handle id 2 here and
 * pass any other id to the superclass. The static initIProperties can run only once the package's
 * Fault IClass exists, because it publishes the entry at list index 2 as Fault.Properties.MESSAGE.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.wsdl.Fault;
import com.valmeto.metadata.wsdl.Message;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;

public class FaultImpl extends NamedElementImpl implements Fault {
	private static final long serialVersionUID = 1L;

	protected Message message;
	protected Long iInternalId;

	public FaultImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getFaultIClass());
	}

	public Message getMessage() {
		iCheckProxy();
		return message;
	}

	public void setMessage(Message value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the field and the change event both hold the
		// delegatee rather than the wrapper.
		Message newValue = value instanceof IDelegatedObject ? (Message) ((IDelegatedObject) value).getDelegatee() : value;
		Message oldValue = message;
		// The message is a plain reference: unlike the Input and Output that OperationImpl holds,
		// no container link is set on it.
		message = newValue;
		iChanged(2, oldValue, newValue);
	}

	public long iGetInternalId() {
		// An unset id reads as 0, so 0 cannot be told apart from never assigned: after
		// iSetInternalId(7) this returns 7, and after iResetInternalId it returns 0 again.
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
		// Membership is checked before the id is read, so a property from another class's list
		// cannot be matched by number in the switch; the encrypted flag only reaches the
		// superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getMessage();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value of the wrong type fails here with a ClassCastException before setMessage
			// runs.
			case 2: setMessage((Message) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly and skips the proxy guard, the unwrapping and the change
			// notification that setMessage performs.
			case 2: message = (Message) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getFaultIClass().getAllProperties(true);
		// The index here must equal the switch id, because the id is the position in
		// getAllProperties(true).
		Fault.Properties.MESSAGE = ps.get(2);
	}
}
