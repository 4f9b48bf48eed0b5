/*
 * Stores the characters string of an InvalidCharacters annotation and exposes it two ways: through
 * the typed getter and setter, and through the generic iGet, iSet and iInverseSet calls that
 * dispatch on the property id. The setter checks proxy state, replaces null with the empty string
 * and reports a change through the runtime listener when one is active. Property id 0 is the index
 * of characters in the class's full property list; it serves both dispatch and the Properties
 * constant.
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
import com.valmeto.metadata.common.annotation.InvalidCharacters;
import java.util.List;
import java.util.Objects;

public class InvalidCharactersImpl extends IObjectImpl implements InvalidCharacters {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the empty string, and the setter keeps it non-null.
	 */
	protected String characters = "";

	/**
	 * Throws only for a proxy that is neither being resolved nor resolvable through the runtime
	 * callback. Because of the short-circuit &&, the callback is tried only in that case.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Reads the property list on every call; it is only reached when a change event is actually
	 * sent.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Fires only when a listener is active and the values differ by Objects.equals. For example,
	 * setting "" over "" sends nothing, and so does setting null over "", since null is stored as
	 * "".
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getCharacters() {
		iCheckProxy();
		return characters;
	}

	public void setCharacters(String value) {
		iCheckProxy();
		String oldValue = characters;
		characters = value == null ? "" : value;
		iChanged(0, oldValue, characters);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Checks that the property belongs to this object's class, then returns the field for id 0.
	 * Other ids go to the superclass together with the encrypted flag, which this class does not
	 * use itself.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getCharacters();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a String fails with ClassCastException before the setter runs.
			case 0: setCharacters((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the field directly, skipping the proxy check, the null-to-empty mapping and the
	 * change event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: characters = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Called from the static block of InvalidCharacters.Properties; index 0 of the full property
	 * list is the characters property.
	 */
	public static void initIProperties() {
		List<IProperty> ps = AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass().getAllProperties(true);
		InvalidCharacters.Properties.CHARACTERS = ps.get(0);
	}
}
