/*
 * Base implementation of named elements, holding the annotation list and the name. Typed accessors
 * check the proxy state first. The reflective methods iGet, iSet, iHasItems and iInverseSet check
 * that the property belongs to the object's class, then switch on the property id: 0 means
 * annotations, 1 means name, and any other id goes to IObjectImpl. Subclasses such as
 * DataInterfaceImpl handle their own ids first and fall back to these.
 */
package com.valmeto.metadata.common.core.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.NamedElement;
import java.util.List;
import java.util.Objects;

public abstract class NamedElementImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<Annotation> annotations;
	protected String name = "";

	protected void iCheckProxy() {
		// Throws only for a proxy that is not already being resolved and that the resolve callback
		// fails to resolve; otherwise the accessor proceeds.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// The id is a position in the class's full property list, inherited properties included,
		// so on a subclass ids 0 and 1 still reach these two properties.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// No event fires when the listener is off or the values are equal: setting the name to "a"
		// while it is already "a" stays silent.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public List<Annotation> getAnnotations() {
		iCheckProxy();
		// The list is created on first read only. hasAnnotations never creates it, so an object
		// whose list was never read reports no annotations.
		if (annotations == null) annotations = IListCreator.createBaseList(this, iProp(0), null);
		return annotations;
	}

	public boolean hasAnnotations() {
		iCheckProxy();
		return annotations != null && annotations.size() > 0;
	}

	public String getName() {
		iCheckProxy();
		return name;
	}

	public void setName(String value) {
		iCheckProxy();
		String oldValue = name;
		// Null is stored as an empty string, so this setter never leaves the name null. Setting
		// null on an empty name fires no event, since both values are "".
		name = value == null ? "" : value;
		iChanged(1, oldValue, name);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getAnnotations();
			case 1: return getName();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setName((String) value); break;
			// The annotations collection cannot be replaced; callers change it through the list
			// returned by getAnnotations.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasAnnotations();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Unlike setName, this writes the field directly: there is no proxy check and no
			// change event, and a null value is stored as null.
			case 1: name = (String) value; break;
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = CoreIPackage.I_INSTANCE.getNamedElementIClass().getAllProperties(true);
		NamedElement.Properties.ANNOTATIONS = ps.get(0);
		NamedElement.Properties.NAME = ps.get(1);
	}
}
