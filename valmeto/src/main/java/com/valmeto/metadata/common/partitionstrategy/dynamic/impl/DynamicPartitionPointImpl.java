/*
 * Holds a dynamic partition point: a head widget reference, a port index and one data partitioning
 * strategy that the point contains. The setters run the proxy check, unwrap delegating wrappers
 * and notify the runtime listener. setStrategy also moves container links, so the old strategy is
 * released and the new one points back to this object under property 2. Reflective access sends
 * ids 0 to 2 to the typed members and leaves other ids to the base class, while iInverseSet writes
 * the fields with none of these side effects.
 */
package com.valmeto.metadata.common.partitionstrategy.dynamic.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partitionpoint.DataPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicIPackage;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicPartitionPoint;
import java.util.List;
import java.util.Objects;

public class DynamicPartitionPointImpl extends IObjectImpl implements DynamicPartitionPoint {
	private static final long serialVersionUID = 1L;

	protected Instance headWidget;
	protected int portIndex = 0;
	/**
	 * A contained object whose container link is kept in step by setStrategy.
	 */
	protected DataPartitioningStrategy strategy;
	/**
	 * Boxed so null means unassigned; iGetInternalId reports that as 0.
	 */
	protected Long iInternalId;

	public DynamicPartitionPointImpl() {
		iSetIClass(DynamicIPackage.I_INSTANCE.getDynamicPartitionPointIClass());
	}

	/**
	 * Throws UnresolvedProxyException unless the object is real, is resolving, or is resolved by
	 * the callback.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Ids are positions in the all-properties list: 0 head widget, 1 port index, 2 strategy.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Fires only with an active listener and unequal values; setPortIndex(2) on a point at 2 sends
	 * nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Moves the ownership link from the old value to the new one. For example, setStrategy(b)
	 * while holding a clears a's container and sets b's container to this point under property 2.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same object on both sides would otherwise be detached and then reattached for
		// nothing.
		if (oldValue == newValue) return;
		// An object that is held by aggregation cannot be moved into containment; the check runs
		// before any link changes, so a rejected call leaves both objects as they were.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// Detaches the old value first, so it no longer names this point as its owner.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		// Records this point and the property as the new value's owner.
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	/**
	 * Throws IllegalArgumentException on null, so iSet rejects a null port index before unboxing.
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
		// Unwraps a delegating wrapper so the field and the event hold the underlying Instance.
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

	public DataPartitioningStrategy getStrategy() {
		iCheckProxy();
		return strategy;
	}

	public void setStrategy(DataPartitioningStrategy value) {
		iCheckProxy();
		// Unwrapped before the containment step, so the container link lands on the real strategy
		// rather than its wrapper.
		DataPartitioningStrategy newValue = value instanceof IDelegatedObject ? (DataPartitioningStrategy) ((IDelegatedObject) value).getDelegatee() : value;
		DataPartitioningStrategy oldValue = strategy;
		// The links are updated before the field is written, so if iContain throws, the point
		// still holds the old strategy and no event fires.
		iContain(2, oldValue, newValue, false);
		strategy = newValue;
		iChanged(2, oldValue, newValue);
	}

	public long iGetInternalId() {
		// Gives 0 while no id is assigned or after iResetInternalId.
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
		// Checks membership first, since the switch matches only the id number.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getHeadWidget();
			case 1: return getPortIndex();
			case 2: return getStrategy();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setHeadWidget((Instance) value); break;
			case 1: setPortIndex((Integer) iMandatory(property, value)); break;
			// Goes through setStrategy, so reflective writes also maintain the container links.
			case 2: setStrategy((DataPartitioningStrategy) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Assigns the fields directly, with no proxy check, unwrapping, event or container update,
		// unlike the setters.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: headWidget = (Instance) value; break;
			// A null value throws NullPointerException on unboxing, because this path has no
			// mandatory check.
			case 1: portIndex = (Integer) value; break;
			case 2: strategy = (DataPartitioningStrategy) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Copies the three handles into the interface's Properties fields by list position.
		List<IProperty> ps = DynamicIPackage.I_INSTANCE.getDynamicPartitionPointIClass().getAllProperties(true);
		DynamicPartitionPoint.Properties.HEAD_WIDGET = ps.get(0);
		DynamicPartitionPoint.Properties.PORT_INDEX = ps.get(1);
		DynamicPartitionPoint.Properties.STRATEGY = ps.get(2);
	}
}
