/*
 * Holds a component with a schema reference and a list of RHGroup objects. The schema setter
 * checks for unresolved proxies, unwraps delegates and reports changes, but sets no container, so
 * the schema is only referenced. The groups list is built lazily and edited through the list
 * itself. Generic access maps id 0 to schema and id 1 to groups, and initIProperties caches both
 * properties.
 */
package com.valmeto.metadata.common.hierarchy.impl;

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
import com.valmeto.metadata.common.hierarchy.HierarchyIPackage;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.xsd.Schema;
import java.util.List;
import java.util.Objects;

public class RHComponentImpl extends IObjectImpl implements RHComponent {
	private static final long serialVersionUID = 1L;

	protected Schema schema;
	/**
	 * Null until getGroups first runs, which lets hasGroups answer without creating the list.
	 */
	protected IMFAbstractList<RHGroup> groups;
	/**
	 * Null means no internal id was assigned, and it reads back as 0.
	 */
	protected Long iInternalId;

	public RHComponentImpl() {
		iSetIClass(HierarchyIPackage.I_INSTANCE.getRHComponentIClass());
	}

	/**
	 * Throws only for an unresolved proxy that is neither being resolved nor resolvable through
	 * the callback.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Position 0 is schema and position 1 is groups within the class property list.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * An inactive listener, or old and new values that are equal, suppresses the event.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public Schema getSchema() {
		iCheckProxy();
		return schema;
	}

	public void setSchema(Schema value) {
		iCheckProxy();
		// When a delegate is passed, its underlying object is stored.
		Schema newValue = value instanceof IDelegatedObject ? (Schema) ((IDelegatedObject) value).getDelegatee() : value;
		Schema oldValue = schema;
		// The schema is assigned without a containment step, so this component does not claim it.
		schema = newValue;
		iChanged(0, oldValue, newValue);
	}

	public List<RHGroup> getGroups() {
		iCheckProxy();
		// Created once with this object as owner and the groups property, then reused on every
		// call.
		if (groups == null) groups = IListCreator.createBaseList(this, iProp(1), null);
		return groups;
	}

	public boolean hasGroups() {
		iCheckProxy();
		// Does not create the list, so reading this flag never allocates.
		return groups != null && groups.size() > 0;
	}

	public long iGetInternalId() {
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getSchema();
			case 1: return getGroups();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setSchema((Schema) value); break;
			// The groups collection cannot be replaced through the generic setter; add or remove
			// items through getGroups.
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasGroups();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Assigns the schema field directly, skipping the proxy check and change event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: schema = (Schema) value; break;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Requires the package to be initialized, and the indexes must match the ids in the switches.
	 */
	public static void initIProperties() {
		List<IProperty> ps = HierarchyIPackage.I_INSTANCE.getRHComponentIClass().getAllProperties(true);
		RHComponent.Properties.SCHEMA = ps.get(0);
		RHComponent.Properties.GROUPS = ps.get(1);
	}
}
