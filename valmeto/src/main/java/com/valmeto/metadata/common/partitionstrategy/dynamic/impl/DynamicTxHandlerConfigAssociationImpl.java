/*
 * Links an instance, a transaction handler configuration and a handler-configuration partition in
 * one metadata object, using ids 0, 1 and 2. The typed setters unwrap delegated objects, check the
 * proxy state and report changes. setPartition also makes this object the partition's container.
 * The generic iGet, iSet and iInverseSet dispatch on the property id to the same three fields, and
 * iInverseSet writes them directly with no proxy check, event or containment update.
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
import com.valmeto.metadata.common.partition.txhandlerconfig.TxHandlerConfigPartition;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicIPackage;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicTxHandlerConfigAssociation;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import java.util.List;
import java.util.Objects;

public class DynamicTxHandlerConfigAssociationImpl extends IObjectImpl implements DynamicTxHandlerConfigAssociation {
	private static final long serialVersionUID = 1L;

	/**
	 * Held as plain references; of the three, only the partition is attached to this object
	 * through iContain.
	 */
	protected Instance instance;
	protected TxHandlerConfig handlerConfig;
	protected TxHandlerConfigPartition partition;
	/**
	 * Null means no internal id has been assigned; iGetInternalId reads that as 0.
	 */
	protected Long iInternalId;

	public DynamicTxHandlerConfigAssociationImpl() {
		iSetIClass(DynamicIPackage.I_INSTANCE.getDynamicTxHandlerConfigAssociationIClass());
	}

	protected void iCheckProxy() {
		// Short-circuit order matters: the callback is tried only for a proxy that is not already
		// resolving, and the exception follows only if that attempt fails, so access during a
		// running resolution is allowed.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Treats the id as an index into the full property list; for example, iProp(2) is the
		// partition property that initIProperties stores as PARTITION.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Fires only when a listener is active and Objects.equals finds a change, so setting the
		// same config again, or null over null, sends no event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Same reference: there is nothing to detach or attach, and the aggregation check below is
		// skipped as well.
		if (oldValue == newValue) return;
		// An object that already has an aggregator cannot become contained here; the check runs
		// before any container changes, so a throw leaves the old and new objects as they were.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// The old value is released first, so once it is replaced or cleared with null it no
		// longer points back at this owner.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public Instance getInstance() {
		iCheckProxy();
		return instance;
	}

	public void setInstance(Instance value) {
		iCheckProxy();
		// A delegated wrapper is replaced by its delegatee, so the field and the change event hold
		// the underlying object, not the wrapper.
		Instance newValue = value instanceof IDelegatedObject ? (Instance) ((IDelegatedObject) value).getDelegatee() : value;
		Instance oldValue = instance;
		instance = newValue;
		iChanged(0, oldValue, newValue);
	}

	public TxHandlerConfig getHandlerConfig() {
		iCheckProxy();
		return handlerConfig;
	}

	public void setHandlerConfig(TxHandlerConfig value) {
		iCheckProxy();
		TxHandlerConfig newValue = value instanceof IDelegatedObject ? (TxHandlerConfig) ((IDelegatedObject) value).getDelegatee() : value;
		TxHandlerConfig oldValue = handlerConfig;
		handlerConfig = newValue;
		iChanged(1, oldValue, newValue);
	}

	public TxHandlerConfigPartition getPartition() {
		iCheckProxy();
		return partition;
	}

	public void setPartition(TxHandlerConfigPartition value) {
		iCheckProxy();
		TxHandlerConfigPartition newValue = value instanceof IDelegatedObject ? (TxHandlerConfigPartition) ((IDelegatedObject) value).getDelegatee() : value;
		TxHandlerConfigPartition oldValue = partition;
		// Containment is updated before the field is assigned, so if iContain throws, the previous
		// partition stays stored and contained.
		iContain(2, oldValue, newValue, false);
		partition = newValue;
		iChanged(2, oldValue, newValue);
	}

	public long iGetInternalId() {
		// An id that was never set, or was reset, reads as 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The inherited checks run before assignment, so a rejected id leaves the previous one in
		// place.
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
			case 0: return getInstance();
			case 1: return getHandlerConfig();
			case 2: return getPartition();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value of the wrong type fails the cast with ClassCastException; null passes
			// through and clears the property.
			case 0: setInstance((Instance) value); break;
			case 1: setHandlerConfig((TxHandlerConfig) value); break;
			case 2: setPartition((TxHandlerConfigPartition) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns directly, bypassing iCheckProxy, iChanged and iContain, so no event fires
			// and the partition's container is left untouched.
			case 0: instance = (Instance) value; break;
			case 1: handlerConfig = (TxHandlerConfig) value; break;
			case 2: partition = (TxHandlerConfigPartition) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DynamicIPackage.I_INSTANCE.getDynamicTxHandlerConfigAssociationIClass().getAllProperties(true);
		DynamicTxHandlerConfigAssociation.Properties.INSTANCE = ps.get(0);
		DynamicTxHandlerConfigAssociation.Properties.HANDLER_CONFIG = ps.get(1);
		DynamicTxHandlerConfigAssociation.Properties.PARTITION = ps.get(2);
	}
}
