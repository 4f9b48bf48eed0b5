/*
 * Holds a group with a complex-type reference named port and two lazily created lists, one of
 * HPort objects and one of InjectionPoint objects. setPort checks proxy state, unwraps delegates
 * and reports the change to the runtime listener. Unlike the path setters of HPort and
 * InjectionPoint, it does no containment step. Generic access routes id 0 to port, 1 to ports and
 * 2 to injectionPoints and rejects whole-list replacement. initIProperties caches the three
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
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.HierarchyIPackage;
import com.valmeto.metadata.common.hierarchy.InjectionPoint;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import java.util.List;
import java.util.Objects;

public class RHGroupImpl extends IObjectImpl implements RHGroup {
	private static final long serialVersionUID = 1L;

	/**
	 * A plain reference typed by the complex type class, set without taking ownership.
	 */
	protected ComplexType port;
	/**
	 * Both lists stay null until their getter first runs, so the has methods can answer false
	 * without allocating.
	 */
	protected IMFAbstractList<HPort> ports;
	protected IMFAbstractList<InjectionPoint> injectionPoints;
	protected Long iInternalId;

	public RHGroupImpl() {
		iSetIClass(HierarchyIPackage.I_INSTANCE.getRHGroupIClass());
	}

	/**
	 * Every typed accessor calls this first. Only an unresolved proxy that is neither being
	 * resolved nor resolvable through the callback throws.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Id 0 is port, 1 is ports and 2 is injectionPoints in the class property list.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * No event is sent while the listener is inactive or when the values are equal, for example
	 * when assigning the same port again.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public ComplexType getPort() {
		iCheckProxy();
		return port;
	}

	public void setPort(ComplexType value) {
		iCheckProxy();
		// A delegate is replaced by its underlying object before storage and before the event, so
		// listeners see the unwrapped value.
		ComplexType newValue = value instanceof IDelegatedObject ? (ComplexType) ((IDelegatedObject) value).getDelegatee() : value;
		ComplexType oldValue = port;
		port = newValue;
		iChanged(0, oldValue, newValue);
	}

	public List<HPort> getPorts() {
		iCheckProxy();
		// The list is created once, with this group as owner and the ports property, and returned
		// on later calls.
		if (ports == null) ports = IListCreator.createBaseList(this, iProp(1), null);
		return ports;
	}

	public boolean hasPorts() {
		iCheckProxy();
		return ports != null && ports.size() > 0;
	}

	public List<InjectionPoint> getInjectionPoints() {
		iCheckProxy();
		// Created lazily in the same way, bound to the injectionPoints property.
		if (injectionPoints == null) injectionPoints = IListCreator.createBaseList(this, iProp(2), null);
		return injectionPoints;
	}

	public boolean hasInjectionPoints() {
		iCheckProxy();
		return injectionPoints != null && injectionPoints.size() > 0;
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
			case 0: return getPort();
			case 1: return getPorts();
			case 2: return getInjectionPoints();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setPort((ComplexType) value); break;
			// Lists are edited through getPorts or getInjectionPoints; replacing them through the
			// generic setter is refused.
			case 1: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Answers for the two lists without creating them; other ids go to the superclass.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasPorts();
			case 2: return hasInjectionPoints();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Sets port directly, without a proxy check or change event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: port = (ComplexType) value; break;
			case 1: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Reads the RHGroup class from the initialized package, and the positions must match the
	 * switch ids above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = HierarchyIPackage.I_INSTANCE.getRHGroupIClass().getAllProperties(true);
		RHGroup.Properties.PORT = ps.get(0);
		RHGroup.Properties.PORTS = ps.get(1);
		RHGroup.Properties.INJECTION_POINTS = ps.get(2);
	}
}
