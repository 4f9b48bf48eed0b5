/*
 * Models a WSDL binding as a model object with three properties: extensibility elements (id 0), a
 * contained QName (id 1) and binding operations (id 2). Both lists are created on first read.
 * Every typed accessor first passes iCheckProxy. setQName moves ownership of the QName through
 * iContain before it reports the change through iChanged. The generic
 * iGet/iSet/iHasItems/iInverseSet methods dispatch on the same ids and send any other id to the
 * superclass. initIProperties copies the matching metadata entries into Binding.Properties.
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
import com.valmeto.metadata.wsdl.Binding;
import com.valmeto.metadata.wsdl.BindingOperation;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.QName;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;
import java.util.Objects;

public class BindingImpl extends IObjectImpl implements Binding {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until first read through getExtensibilityElements, so the has-check never allocates.
	 */
	protected IMFAbstractList<ExtensibilityElement> extensibilityElements;
	protected QName qName;
	protected IMFAbstractList<BindingOperation> bindingOperations;
	protected Long iInternalId;

	public BindingImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getBindingIClass());
	}

	/**
	 * Short-circuits: a non-proxy, or one already being resolved, passes at once; otherwise the
	 * callback must resolve it or UnresolvedProxyException is thrown.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Looks the property up by position, so iProp(1) yields the same entry that initIProperties
	 * stores as Q_NAME.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Fires only when a listener is active and the values differ by Objects.equals: null to q
	 * fires, then q to an equal q fires nothing. iProp is only looked up when firing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Keeps the child's back-reference in step with the field. Passing the same reference does
	 * nothing. A new value that already has an aggregator can't enter containment and throws
	 * before anything changes. Otherwise the old child is detached and the new one is pointed at
	 * this object and property id.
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

	public List<ExtensibilityElement> getExtensibilityElements() {
		iCheckProxy();
		if (extensibilityElements == null) extensibilityElements = IListCreator.createBaseList(this, iProp(0), null);
		return extensibilityElements;
	}

	public boolean hasExtensibilityElements() {
		iCheckProxy();
		return extensibilityElements != null && extensibilityElements.size() > 0;
	}

	public QName getQName() {
		iCheckProxy();
		return qName;
	}

	public void setQName(QName value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so containment and the field apply to
		// the real object.
		QName newValue = value instanceof IDelegatedObject ? (QName) ((IDelegatedObject) value).getDelegatee() : value;
		QName oldValue = qName;
		// Runs before the field is written, so if the new QName is refused, the old one stays and
		// no event fires.
		iContain(1, oldValue, newValue, false);
		qName = newValue;
		iChanged(1, oldValue, newValue);
	}

	public List<BindingOperation> getBindingOperations() {
		iCheckProxy();
		if (bindingOperations == null) bindingOperations = IListCreator.createBaseList(this, iProp(2), null);
		return bindingOperations;
	}

	/**
	 * Does not create the list, so a binding whose operations were never read reports false.
	 */
	public boolean hasBindingOperations() {
		iCheckProxy();
		return bindingOperations != null && bindingOperations.size() > 0;
	}

	public long iGetInternalId() {
		// 0 stands for no id assigned.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// Checked before assignment, so a refused id leaves the old one in place.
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
			case 0: return getExtensibilityElements();
			case 1: return getQName();
			case 2: return getBindingOperations();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setQName((QName) value); break;
			// Both list properties are read-only as a whole; callers change their contents through
			// the returned lists.
			case 0: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasExtensibilityElements();
			case 2: return hasBindingOperations();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Raw assignment with no unwrapping, containment update, proxy check or event, unlike
			// setQName.
			case 1: qName = (QName) value; break;
			case 0: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indices 0 to 2 must agree with the ids used by the switches and the iProp calls.
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getBindingIClass().getAllProperties(true);
		Binding.Properties.EXTENSIBILITY_ELEMENTS = ps.get(0);
		Binding.Properties.Q_NAME = ps.get(1);
		Binding.Properties.BINDING_OPERATIONS = ps.get(2);
	}
}
