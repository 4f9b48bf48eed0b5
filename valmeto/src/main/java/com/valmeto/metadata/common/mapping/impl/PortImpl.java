/*
 * Base for port model objects: a typed element, one from port, a list of to ports and a list of
 * nested child ports. Typed accessors and the generic id-keyed iGet, iSet, iHasItems and
 * iInverseSet all reach the same fields. Ids 0 and 1 are set through setters that unwrap delegates
 * and fire change events. The two lists, ids 2 and 3, are created lazily on first read and can be
 * changed only through the list objects themselves. No constructor here sets the meta-class, so
 * each subclass must set it.
 */
package com.valmeto.metadata.common.mapping.impl;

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
import com.valmeto.metadata.common.mapping.MappingIPackage;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.types.TypedElement;
import java.util.List;
import java.util.Objects;

/**
 * The subclass that sets the meta-class, such as TransformationFieldPortImpl, must keep ids 0 to 3
 * at the same positions in its property list, because iProp indexes that list by id.
 */
public abstract class PortImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	protected TypedElement typedElement;
	protected Port fromPort;
	/**
	 * Null until first requested; hasToPorts and hasChildren read these fields without creating
	 * the lists.
	 */
	protected IMFAbstractList<Port> toPorts;
	protected IMFAbstractList<NestedPort> children;
	protected Long iInternalId;

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Events carry the property that iProp(id) finds on the runtime meta-class, which for a
		// subclass is the subclass's own property list.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public TypedElement getTypedElement() {
		iCheckProxy();
		return typedElement;
	}

	public void setTypedElement(TypedElement value) {
		iCheckProxy();
		TypedElement newValue = value instanceof IDelegatedObject ? (TypedElement) ((IDelegatedObject) value).getDelegatee() : value;
		TypedElement oldValue = typedElement;
		typedElement = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Port getFromPort() {
		iCheckProxy();
		return fromPort;
	}

	public void setFromPort(Port value) {
		iCheckProxy();
		Port newValue = value instanceof IDelegatedObject ? (Port) ((IDelegatedObject) value).getDelegatee() : value;
		Port oldValue = fromPort;
		fromPort = newValue;
		iChanged(1, oldValue, newValue);
	}

	public List<Port> getToPorts() {
		iCheckProxy();
		// The list is created on the first call and then reused, so every caller edits the same
		// list; it is built from this object and property 2.
		if (toPorts == null) toPorts = IListCreator.createBaseList(this, iProp(2), null);
		return toPorts;
	}

	public boolean hasToPorts() {
		iCheckProxy();
		// This check does not create the list, so a list never touched and an empty list both give
		// false.
		return toPorts != null && toPorts.size() > 0;
	}

	public List<NestedPort> getChildren() {
		iCheckProxy();
		if (children == null) children = IListCreator.createBaseList(this, iProp(3), null);
		return children;
	}

	public boolean hasChildren() {
		iCheckProxy();
		return children != null && children.size() > 0;
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The checks run before the assignment, so a rejected id leaves the old value in place.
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getTypedElement();
			case 1: return getFromPort();
			// Ids 2 and 3 return the live lists, so calling iGet with either one also creates the
			// list if it does not exist yet.
			case 2: return getToPorts();
			case 3: return getChildren();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setTypedElement((TypedElement) value); break;
			case 1: setFromPort((Port) value); break;
			// A whole list cannot be replaced; callers must add or remove items through getToPorts
			// or getChildren.
			case 2: case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The two list ids are answered here without creating the lists; other ids go to the
			// superclass.
			case 2: return hasToPorts();
			case 3: return hasChildren();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value as given, with no proxy check, unwrapping or event; the list ids
			// throw just as they do in iSet.
			case 0: typedElement = (TypedElement) value; break;
			case 1: fromPort = (Port) value; break;
			case 2: case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = MappingIPackage.I_INSTANCE.getPortIClass().getAllProperties(true);
		// Reads the Port meta-class, so positions 0 to 3 here must match the ids used in the
		// switches.
		Port.Properties.TYPED_ELEMENT = ps.get(0);
		Port.Properties.FROM_PORT = ps.get(1);
		Port.Properties.TO_PORTS = ps.get(2);
		Port.Properties.CHILDREN = ps.get(3);
	}
}
