/*
 * Model object for a qualified name made of a namespace URI (id 0) and a local part (id 1), two
 * strings that start empty and that the setters never set to null. It extends IObjectImpl
 * directly, so it carries its own proxy guard, property lookup and change notification. iProp maps
 * an id to the IClass's full property list by position, and iChanged forwards a real change to the
 * runtime's listener. The generic accessors handle ids 0 and 1 and pass others up. initIProperties
 * publishes list indexes 0 and 1 as the NAMESPACE_U_R_I and LOCAL_PART constants.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.wsdl.QName;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;
import java.util.Objects;

public class QNameImpl extends IObjectImpl implements QName {
	private static final long serialVersionUID = 1L;

	protected String namespaceURI = "";
	protected String localPart = "";
	protected Long iInternalId;

	public QNameImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getQNameIClass());
	}

	protected void iCheckProxy() {
		// Access is refused only for a proxy that is not being resolved and that the callback
		// cannot resolve.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// The id is used as the index into getAllProperties(true), which is why initIProperties
		// and the switch cases share the numbers 0 and 1.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Reports only when the runtime listener is active and the values differ by
		// Objects.equals: changing localPart from "a" to "a" sends nothing, from "a" to "b" sends
		// one event with both values; iProp is evaluated only when an event is sent.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getNamespaceURI() {
		iCheckProxy();
		return namespaceURI;
	}

	public void setNamespaceURI(String value) {
		iCheckProxy();
		String oldValue = namespaceURI;
		// Null is replaced before storing, and the notification compares against the stored value
		// rather than the raw argument.
		namespaceURI = value == null ? "" : value;
		iChanged(0, oldValue, namespaceURI);
	}

	public String getLocalPart() {
		iCheckProxy();
		return localPart;
	}

	public void setLocalPart(String value) {
		iCheckProxy();
		String oldValue = localPart;
		// Same null handling as the namespace URI, reported under id 1.
		localPart = value == null ? "" : value;
		iChanged(1, oldValue, localPart);
	}

	public long iGetInternalId() {
		// 0 is returned for a null id, as after iResetInternalId.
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
		// Membership in the QName IClass is checked before the id is used; the encrypted flag is
		// only forwarded to the superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getNamespaceURI();
			case 1: return getLocalPart();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A non-String value fails with ClassCastException at this cast.
			case 0: setNamespaceURI((String) value); break;
			case 1: setLocalPart((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value as given, so a null here skips the empty-string substitution the
			// setters apply, and no change is reported.
			case 0: namespaceURI = (String) value; break;
			case 1: localPart = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getQNameIClass().getAllProperties(true);
		// Indexes 0 and 1 must stay aligned with the switch ids and with iProp's positional
		// lookup.
		QName.Properties.NAMESPACE_U_R_I = ps.get(0);
		QName.Properties.LOCAL_PART = ps.get(1);
	}
}
