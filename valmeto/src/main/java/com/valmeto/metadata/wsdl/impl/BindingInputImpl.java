/*
 * Models a WSDL binding input as a model object with a lazily created list of extensibility
 * elements (id 0) and a reference to an Input (id 1). The typed getters and setters run
 * iCheckProxy first and report changes through iChanged. The generic
 * iGet/iSet/iHasItems/iInverseSet methods route by the same ids and hand other ids to the
 * superclass. initIProperties binds the two entries of the class metadata to
 * BindingInput.Properties, so the ids here must follow that order.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.wsdl.BindingInput;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.Input;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;
import java.util.Objects;

public class BindingInputImpl extends IObjectImpl implements BindingInput {
	private static final long serialVersionUID = 1L;

	/**
	 * Left null until getExtensibilityElements creates it, letting hasExtensibilityElements report
	 * false without allocating.
	 */
	protected IMFAbstractList<ExtensibilityElement> extensibilityElements;
	protected Input input;
	/**
	 * Null means no id assigned; iGetInternalId maps that to 0.
	 */
	protected Long iInternalId;

	public BindingInputImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getBindingInputIClass());
	}

	/**
	 * A proxy must be either mid-resolution or resolvable by the callback; otherwise access throws
	 * UnresolvedProxyException.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * The id is a position in getAllProperties(true), e.g. 1 is the entry stored as INPUT.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * No event fires when no listener is active or when old and new are equal by Objects.equals,
	 * such as setting null over null.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public List<ExtensibilityElement> getExtensibilityElements() {
		iCheckProxy();
		// Bound to this object and property 0, so list changes are attributed to
		// EXTENSIBILITY_ELEMENTS.
		if (extensibilityElements == null) extensibilityElements = IListCreator.createBaseList(this, iProp(0), null);
		return extensibilityElements;
	}

	public boolean hasExtensibilityElements() {
		iCheckProxy();
		return extensibilityElements != null && extensibilityElements.size() > 0;
	}

	public Input getInput() {
		iCheckProxy();
		return input;
	}

	public void setInput(Input value) {
		iCheckProxy();
		// Stores the delegatee instead of a delegating wrapper; any other value, null included, is
		// stored unchanged.
		Input newValue = value instanceof IDelegatedObject ? (Input) ((IDelegatedObject) value).getDelegatee() : value;
		Input oldValue = input;
		// No iContain here, so the Input is referenced, not contained, and its container is left
		// as it was.
		input = newValue;
		iChanged(1, oldValue, newValue);
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The check runs first; if it throws, the old id survives.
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
		// A property foreign to this class is refused with its name and the class's qualified
		// name.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getExtensibilityElements();
			case 1: return getInput();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setInput((Input) value); break;
			// The list property can't be replaced; edit it through getExtensibilityElements.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasExtensibilityElements();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Bypasses setInput: no unwrapping, proxy check or change event.
			case 1: input = (Input) value; break;
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indices 0 and 1 must match the switch ids and the iProp(0) call.
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getBindingInputIClass().getAllProperties(true);
		BindingInput.Properties.EXTENSIBILITY_ELEMENTS = ps.get(0);
		BindingInput.Properties.INPUT = ps.get(1);
	}
}
