/*
 * Stores one partition point of a detailed partitioning strategy: a head widget reference, a port
 * index and a lazily created list of data partitioning strategies. The typed getters and setters
 * first run the proxy check, and the setters report changes through the runtime's change listener.
 * iGet, iSet, iHasItems and iInverseSet route reflective access by property id (0 head widget, 1
 * port index, 2 strategies) to those same members. The ids are positions in the class's
 * all-properties list, which both iProp and initIProperties index, so reordering that list breaks
 * both.
 */
package com.valmeto.metadata.common.partitionstrategy.detailed.impl;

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
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partitionpoint.DataPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedIPackage;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedPartitionPoint;
import java.util.List;
import java.util.Objects;

public class DetailedPartitionPointImpl extends IObjectImpl implements DetailedPartitionPoint {
	private static final long serialVersionUID = 1L;

	protected Instance headWidget;
	protected int portIndex = 0;
	/**
	 * Stays null until getStrategies first runs; hasStrategies reads it without creating it.
	 */
	protected IMFAbstractList<DataPartitioningStrategy> strategies;
	/**
	 * Boxed so null can mean that no id is assigned; iGetInternalId reports that state as 0.
	 */
	protected Long iInternalId;

	public DetailedPartitionPointImpl() {
		iSetIClass(DetailedIPackage.I_INSTANCE.getDetailedPartitionPointIClass());
	}

	/**
	 * Lets a call through on a real object, on a proxy that is being resolved, or on a proxy that
	 * the resolution callback manages to resolve; in every other case it throws
	 * UnresolvedProxyException.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Looks a property up by its position in the all-properties list, so the ids passed to
	 * iChanged and to list creation must follow that order.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Notifies only while the runtime listener is active and the two values differ by equals; for
	 * example, setPortIndex(4) on a point already at 4 sends nothing, because both boxed Integers
	 * are equal.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Rejects null for a required property with IllegalArgumentException; iSet calls it before
	 * unboxing the port index, so null never reaches the int conversion.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public Instance getHeadWidget() {
		iCheckProxy();
		return headWidget;
	}

	public void setHeadWidget(Instance value) {
		iCheckProxy();
		// Unwraps a delegating wrapper so that both the field and the change event hold the
		// underlying Instance rather than the wrapper.
		Instance newValue = value instanceof IDelegatedObject ? (Instance) ((IDelegatedObject) value).getDelegatee() : value;
		Instance oldValue = headWidget;
		headWidget = newValue;
		iChanged(0, oldValue, newValue);
	}

	public int getPortIndex() {
		iCheckProxy();
		return portIndex;
	}

	public void setPortIndex(int value) {
		iCheckProxy();
		int oldValue = portIndex;
		portIndex = value;
		iChanged(1, oldValue, portIndex);
	}

	public List<DataPartitioningStrategy> getStrategies() {
		iCheckProxy();
		// Created on first read and bound to this object and property 2, so later reads return the
		// same list, which callers edit in place.
		if (strategies == null) strategies = IListCreator.createBaseList(this, iProp(2), null);
		return strategies;
	}

	public boolean hasStrategies() {
		iCheckProxy();
		// Gives false for a list that was never requested, without forcing its creation.
		return strategies != null && strategies.size() > 0;
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		// Returns the object to the unassigned state, after which iGetInternalId gives 0 again.
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Checks class membership first, because the switch below looks only at the id number and
		// would otherwise answer for a foreign property that has the same id.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getHeadWidget();
			case 1: return getPortIndex();
			case 2: return getStrategies();
			// Ids outside 0 to 2 belong to inherited properties and are handled by the base class.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Goes through the typed setters, so the proxy check, unwrapping and change
			// notification still apply.
			case 0: setHeadWidget((Instance) value); break;
			case 1: setPortIndex((Integer) iMandatory(property, value)); break;
			// The strategies collection cannot be replaced as a whole; callers change the list
			// returned by getStrategies instead.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasStrategies();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Writes the fields directly, skipping the proxy check, delegate unwrapping and change
		// notification that the setters perform.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: headWidget = (Instance) value; break;
			// There is no mandatory check on this path, so a null value fails with
			// NullPointerException when it is unboxed.
			case 1: portIndex = (Integer) value; break;
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Publishes the three property handles into the interface's static Properties fields, by
		// list position.
		List<IProperty> ps = DetailedIPackage.I_INSTANCE.getDetailedPartitionPointIClass().getAllProperties(true);
		DetailedPartitionPoint.Properties.HEAD_WIDGET = ps.get(0);
		DetailedPartitionPoint.Properties.PORT_INDEX = ps.get(1);
		DetailedPartitionPoint.Properties.STRATEGIES = ps.get(2);
	}
}
