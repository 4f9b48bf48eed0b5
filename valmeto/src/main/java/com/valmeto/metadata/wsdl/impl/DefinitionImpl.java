/*
 * Models a WSDL definition as a model object holding a contained anonymous Schema (id 0) and three
 * lazily created lists: messages (id 1), port types (id 2) and bindings (id 3). Each typed
 * accessor first passes iCheckProxy. setAnonymousSchema unwraps delegates, moves ownership through
 * iContain and then reports through iChanged, in that order. The generic
 * iGet/iSet/iHasItems/iInverseSet methods dispatch on ids 0 to 3 and pass any other id to the
 * superclass. initIProperties binds the same four metadata entries to Definition.Properties.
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
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.wsdl.Binding;
import com.valmeto.metadata.wsdl.Definition;
import com.valmeto.metadata.wsdl.Message;
import com.valmeto.metadata.wsdl.PortType;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;
import java.util.Objects;

public class DefinitionImpl extends IObjectImpl implements Definition {
	private static final long serialVersionUID = 1L;

	/**
	 * Owned through containment: setAnonymousSchema points the schema's container back at this
	 * object and property 0.
	 */
	protected Schema anonymousSchema;
	protected IMFAbstractList<Message> messages;
	protected IMFAbstractList<PortType> portTypes;
	protected IMFAbstractList<Binding> bindings;
	/**
	 * Null means no id; reported as 0 by iGetInternalId.
	 */
	protected Long iInternalId;

	public DefinitionImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getDefinitionIClass());
	}

	/**
	 * Resolution is attempted only for a proxy that is not already resolving; if the callback
	 * fails, UnresolvedProxyException stops the access.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Ids are positions in getAllProperties(true); for example 2 is the entry that initIProperties
	 * stores as PORT_TYPES.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Skipped when no listener is active or when the values are equal by Objects.equals, so
	 * replacing a schema with itself reports nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Replacing schema A by B: A's container is cleared, then B's is set to this object and
	 * property 0. Passing A again returns at once. A new value that already has an aggregator
	 * throws UnsupportedOperationException before either object changes.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public Schema getAnonymousSchema() {
		iCheckProxy();
		return anonymousSchema;
	}

	public void setAnonymousSchema(Schema value) {
		iCheckProxy();
		Schema newValue = value instanceof IDelegatedObject ? (Schema) ((IDelegatedObject) value).getDelegatee() : value;
		Schema oldValue = anonymousSchema;
		// Containment runs before the field write, so if the new schema is refused,
		// anonymousSchema and listeners see no change.
		iContain(0, oldValue, newValue, false);
		anonymousSchema = newValue;
		iChanged(0, oldValue, newValue);
	}

	public List<Message> getMessages() {
		iCheckProxy();
		// Each list is built on first read and bound to its own property id (1, 2 or 3).
		if (messages == null) messages = IListCreator.createBaseList(this, iProp(1), null);
		return messages;
	}

	/**
	 * Reads the field without creating the list, so an unread definition reports false.
	 */
	public boolean hasMessages() {
		iCheckProxy();
		return messages != null && messages.size() > 0;
	}

	public List<PortType> getPortTypes() {
		iCheckProxy();
		if (portTypes == null) portTypes = IListCreator.createBaseList(this, iProp(2), null);
		return portTypes;
	}

	public boolean hasPortTypes() {
		iCheckProxy();
		return portTypes != null && portTypes.size() > 0;
	}

	public List<Binding> getBindings() {
		iCheckProxy();
		if (bindings == null) bindings = IListCreator.createBaseList(this, iProp(3), null);
		return bindings;
	}

	public boolean hasBindings() {
		iCheckProxy();
		return bindings != null && bindings.size() > 0;
	}

	public long iGetInternalId() {
		// 0 stands for an unassigned id.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// Validation comes first; a refused id leaves the old one stored.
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
			case 0: return getAnonymousSchema();
			case 1: return getMessages();
			case 2: return getPortTypes();
			case 3: return getBindings();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setAnonymousSchema((Schema) value); break;
			// The three list properties are read-only as wholes; their contents change through the
			// returned lists.
			case 1: case 2: case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasMessages();
			case 2: return hasPortTypes();
			case 3: return hasBindings();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Raw field write: no unwrapping, containment update, proxy check or event, unlike
			// setAnonymousSchema.
			case 0: anonymousSchema = (Schema) value; break;
			case 1: case 2: case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indices 0 to 3 must match the switch ids and the iProp calls in this class.
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getDefinitionIClass().getAllProperties(true);
		Definition.Properties.ANONYMOUS_SCHEMA = ps.get(0);
		Definition.Properties.MESSAGES = ps.get(1);
		Definition.Properties.PORT_TYPES = ps.get(2);
		Definition.Properties.BINDINGS = ps.get(3);
	}
}
