/*
 * Stores the receivingPropertyName and type strings of a NameReference annotation. It exposes them
 * through typed accessors and through the generic iGet, iSet and iInverseSet calls, which dispatch
 * on property id: 0 for receivingPropertyName, 1 for type. These ids index the class's full
 * property list, the same list initIProperties reads to fill the Properties constants. The setters
 * check proxy state, replace null with the empty string and report changes to the runtime listener
 * when one is active.
 */
package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.annotation.NameReference;
import java.util.List;
import java.util.Objects;

public class NameReferenceImpl extends IObjectImpl implements NameReference {
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields start as the empty string, and the setters keep them non-null.
	 */
	protected String receivingPropertyName = "";
	protected String type = "";

	/**
	 * Throws only for a proxy that is neither being resolved nor resolvable through the runtime
	 * callback; the callback runs only when the first two conditions hold.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * The id passed in must match the property's position in getAllProperties(true), or the
	 * listener is told about the wrong property.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Sends an event only when a listener is active and the values differ. Example: setType("A")
	 * over "A" sends nothing, while setType(null) over "A" stores "" and reports "A" to "".
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getReceivingPropertyName() {
		iCheckProxy();
		return receivingPropertyName;
	}

	public void setReceivingPropertyName(String value) {
		iCheckProxy();
		String oldValue = receivingPropertyName;
		receivingPropertyName = value == null ? "" : value;
		iChanged(0, oldValue, receivingPropertyName);
	}

	public String getType() {
		iCheckProxy();
		return type;
	}

	public void setType(String value) {
		iCheckProxy();
		String oldValue = type;
		type = value == null ? "" : value;
		// Id 1 here matches case 1 in iGet and iSet and the second entry read by initIProperties.
		iChanged(1, oldValue, type);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Rejects properties not owned by this object's class, then returns receivingPropertyName for
	 * id 0 and type for id 1. Any other id goes to the superclass with the encrypted flag.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getReceivingPropertyName();
			case 1: return getType();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Casts the value to String before calling the typed setter, so a non-String value throws
	 * ClassCastException and the field is left unchanged.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setReceivingPropertyName((String) value); break;
			case 1: setType((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Assigns the fields directly, with no proxy check, no null-to-empty mapping and no change
	 * event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: receivingPropertyName = (String) value; break;
			case 1: type = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills both constants in list order; this runs from the static block of
	 * NameReference.Properties.
	 */
	public static void initIProperties() {
		List<IProperty> ps = AnnotationIPackage.I_INSTANCE.getNameReferenceIClass().getAllProperties(true);
		NameReference.Properties.RECEIVING_PROPERTY_NAME = ps.get(0);
		NameReference.Properties.TYPE = ps.get(1);
	}
}
