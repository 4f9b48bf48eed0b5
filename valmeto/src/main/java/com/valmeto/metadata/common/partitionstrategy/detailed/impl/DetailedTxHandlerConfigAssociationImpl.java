/*
 * Links an Instance to a transaction handler config and holds a lazily created list of handler
 * config partitions. The typed setters for the two references unwrap delegating wrappers, store
 * the value and report the change; the list is only ever edited in place. Reflective access
 * dispatches id 0 to instance, 1 to handler config and 2 to partitions, matching the positions in
 * the all-properties list that iProp and initIProperties use, and hands other ids to the base
 * class.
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
import com.valmeto.metadata.common.partition.txhandlerconfig.TxHandlerConfigPartition;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedIPackage;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedTxHandlerConfigAssociation;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import java.util.List;
import java.util.Objects;

public class DetailedTxHandlerConfigAssociationImpl extends IObjectImpl implements DetailedTxHandlerConfigAssociation {
	private static final long serialVersionUID = 1L;

	protected Instance instance;
	protected TxHandlerConfig handlerConfig;
	/**
	 * Stays null until getPartitions first runs; hasPartitions reads it without creating it.
	 */
	protected IMFAbstractList<TxHandlerConfigPartition> partitions;
	/**
	 * Boxed so null means no id is assigned; iGetInternalId reports that state as 0.
	 */
	protected Long iInternalId;

	public DetailedTxHandlerConfigAssociationImpl() {
		iSetIClass(DetailedIPackage.I_INSTANCE.getDetailedTxHandlerConfigAssociationIClass());
	}

	/**
	 * Allows access on a real object, on a proxy that is resolving, or on a proxy the callback
	 * resolves; otherwise throws UnresolvedProxyException.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Maps an id to a property by list position, so ids 0 to 2 must follow the order of the
	 * all-properties list.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Sends an event only while the listener is active and the values differ; calling setInstance
	 * with the Instance already held sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public Instance getInstance() {
		iCheckProxy();
		return instance;
	}

	public void setInstance(Instance value) {
		iCheckProxy();
		// Stores the delegatee of a wrapper, so comparisons and events see the underlying
		// Instance.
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
		// Unwraps the handler config the same way as setInstance before storing and notifying.
		TxHandlerConfig newValue = value instanceof IDelegatedObject ? (TxHandlerConfig) ((IDelegatedObject) value).getDelegatee() : value;
		TxHandlerConfig oldValue = handlerConfig;
		handlerConfig = newValue;
		iChanged(1, oldValue, newValue);
	}

	public List<TxHandlerConfigPartition> getPartitions() {
		iCheckProxy();
		// Built once for property 2 and reused, so callers always edit the same list.
		if (partitions == null) partitions = IListCreator.createBaseList(this, iProp(2), null);
		return partitions;
	}

	public boolean hasPartitions() {
		iCheckProxy();
		// False for a list never requested, and asking does not create it.
		return partitions != null && partitions.size() > 0;
	}

	public long iGetInternalId() {
		// Gives 0 while no id has been assigned or after a reset.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		// Clears the id back to the unassigned state.
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Checks class membership first, since the switch looks only at the id number.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getInstance();
			case 1: return getHandlerConfig();
			case 2: return getPartitions();
			// Ids outside 0 to 2 are inherited and go to the base class.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Both references accept null here, since neither goes through a mandatory check, and
			// the setters still unwrap and notify.
			case 0: setInstance((Instance) value); break;
			case 1: setHandlerConfig((TxHandlerConfig) value); break;
			// The partitions list is never replaced; callers change it through getPartitions.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Uses hasPartitions, so the check never creates the list.
			case 2: return hasPartitions();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Writes the fields directly, with no proxy check, unwrapping or change event.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: instance = (Instance) value; break;
			case 1: handlerConfig = (TxHandlerConfig) value; break;
			// The inverse path refuses the collection as well.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Fills the three Properties handles from list positions 0, 1 and 2.
		List<IProperty> ps = DetailedIPackage.I_INSTANCE.getDetailedTxHandlerConfigAssociationIClass().getAllProperties(true);
		DetailedTxHandlerConfigAssociation.Properties.INSTANCE = ps.get(0);
		DetailedTxHandlerConfigAssociation.Properties.HANDLER_CONFIG = ps.get(1);
		DetailedTxHandlerConfigAssociation.Properties.PARTITIONS = ps.get(2);
	}
}
