/*
 * Stores the five settings of a mapping task config in object fields and informs the metadata
 * runtime as they change. Each setter follows the same path: proxy check, unwrapping of a
 * delegated value, containment update, field write, then a change event. The containment update
 * makes this object the new value's container and clears the old value's container. The generic
 * iGet, iSet and iInverseSet route a property descriptor to the typed members by its id. That id
 * runs from 0 to 4, in the same order as the package's property slots 2 to 6.
 */
package com.valmeto.metadata.common.task.mapping.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.property.BooleanBoxedReceiverObject;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.task.mapping.MappingIPackage;
import com.valmeto.metadata.common.task.mapping.MappingTaskConfig;
import java.util.List;
import java.util.Objects;

public class MappingTaskConfigImpl extends IObjectImpl implements MappingTaskConfig {
	private static final long serialVersionUID = 1L;

	protected StringBoxedReceiverObject dateFormat;
	protected BooleanBoxedReceiverObject highPrecisionEnabled;
	protected IntegerBoxedReceiverObject optimizationLevel;
	protected StringBoxedReceiverObject overrideTracingLevel;
	protected StringBoxedReceiverObject sortOrder;
	/**
	 * Null means no id has been assigned; the getter reports that state as 0, and iResetInternalId
	 * returns to it.
	 */
	protected Long iInternalId;

	public MappingTaskConfigImpl() {
		iSetIClass(MappingIPackage.I_INSTANCE.getMappingTaskConfigIClass());
	}

	/**
	 * Access is allowed on a real object, during proxy resolution, or when a resolution callback
	 * succeeds; otherwise the get or set throws.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Ids index the class's full property list, the same list initIProperties reads, so id 0
		// here is the date format property.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Nothing is sent when no listener is active or when old and new are equal by equals.
		// Setting the same value twice therefore reports only the first change.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same reference means no ownership change; returning early avoids detaching the
		// object and then reattaching it to this one.
		if (oldValue == newValue) return;
		// A value already held by an aggregator cannot also be contained, so the call throws
		// before the caller's field write happens.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// The old value is detached first, so an object that was swapped out no longer records
		// this config as its container.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			// The new value records both this object and the property descriptor, not just the
			// owner.
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public StringBoxedReceiverObject getDateFormat() {
		iCheckProxy();
		return dateFormat;
	}

	public void setDateFormat(StringBoxedReceiverObject value) {
		iCheckProxy();
		// A delegated wrapper is replaced by its delegatee, so the field and the change event
		// always hold the underlying object.
		StringBoxedReceiverObject newValue = value instanceof IDelegatedObject ? (StringBoxedReceiverObject) ((IDelegatedObject) value).getDelegatee() : value;
		StringBoxedReceiverObject oldValue = dateFormat;
		// Containment runs before the write, so a rejected value leaves dateFormat unchanged;
		// every setter below keeps the same order.
		iContain(0, oldValue, newValue, false);
		dateFormat = newValue;
		iChanged(0, oldValue, newValue);
	}

	public BooleanBoxedReceiverObject getHighPrecisionEnabled() {
		iCheckProxy();
		return highPrecisionEnabled;
	}

	public void setHighPrecisionEnabled(BooleanBoxedReceiverObject value) {
		iCheckProxy();
		BooleanBoxedReceiverObject newValue = value instanceof IDelegatedObject ? (BooleanBoxedReceiverObject) ((IDelegatedObject) value).getDelegatee() : value;
		BooleanBoxedReceiverObject oldValue = highPrecisionEnabled;
		iContain(1, oldValue, newValue, false);
		highPrecisionEnabled = newValue;
		iChanged(1, oldValue, newValue);
	}

	public IntegerBoxedReceiverObject getOptimizationLevel() {
		iCheckProxy();
		return optimizationLevel;
	}

	public void setOptimizationLevel(IntegerBoxedReceiverObject value) {
		iCheckProxy();
		IntegerBoxedReceiverObject newValue = value instanceof IDelegatedObject ? (IntegerBoxedReceiverObject) ((IDelegatedObject) value).getDelegatee() : value;
		IntegerBoxedReceiverObject oldValue = optimizationLevel;
		// Id 2 ties this setter to the optimization level, slot p[4] in the package; a wrong id
		// would attach the value and report the event under another property.
		iContain(2, oldValue, newValue, false);
		optimizationLevel = newValue;
		iChanged(2, oldValue, newValue);
	}

	public StringBoxedReceiverObject getOverrideTracingLevel() {
		iCheckProxy();
		return overrideTracingLevel;
	}

	public void setOverrideTracingLevel(StringBoxedReceiverObject value) {
		iCheckProxy();
		StringBoxedReceiverObject newValue = value instanceof IDelegatedObject ? (StringBoxedReceiverObject) ((IDelegatedObject) value).getDelegatee() : value;
		StringBoxedReceiverObject oldValue = overrideTracingLevel;
		iContain(3, oldValue, newValue, false);
		overrideTracingLevel = newValue;
		iChanged(3, oldValue, newValue);
	}

	public StringBoxedReceiverObject getSortOrder() {
		iCheckProxy();
		return sortOrder;
	}

	public void setSortOrder(StringBoxedReceiverObject value) {
		iCheckProxy();
		StringBoxedReceiverObject newValue = value instanceof IDelegatedObject ? (StringBoxedReceiverObject) ((IDelegatedObject) value).getDelegatee() : value;
		StringBoxedReceiverObject oldValue = sortOrder;
		iContain(4, oldValue, newValue, false);
		sortOrder = newValue;
		iChanged(4, oldValue, newValue);
	}

	public long iGetInternalId() {
		// Unset ids read as 0, so this getter alone cannot tell an unset id from an explicit 0.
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
		// The class check comes first, so a descriptor from another class fails with a named error
		// rather than being matched by an id that means something else there.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getDateFormat();
			case 1: return getHighPrecisionEnabled();
			case 2: return getOptimizationLevel();
			case 3: return getOverrideTracingLevel();
			case 4: return getSortOrder();
			// Any id outside 0 to 4 goes to the inherited implementation.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Values are cast to the field type, so a value of the wrong type throws
			// ClassCastException before the setter runs; the setters still apply unwrapping,
			// containment and events.
			case 0: setDateFormat((StringBoxedReceiverObject) value); break;
			case 1: setHighPrecisionEnabled((BooleanBoxedReceiverObject) value); break;
			case 2: setOptimizationLevel((IntegerBoxedReceiverObject) value); break;
			case 3: setOverrideTracingLevel((StringBoxedReceiverObject) value); break;
			case 4: setSortOrder((StringBoxedReceiverObject) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the field directly and, unlike iSet, skips the proxy check, delegate unwrapping,
	 * containment and change event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: dateFormat = (StringBoxedReceiverObject) value; break;
			case 1: highPrecisionEnabled = (BooleanBoxedReceiverObject) value; break;
			case 2: optimizationLevel = (IntegerBoxedReceiverObject) value; break;
			case 3: overrideTracingLevel = (StringBoxedReceiverObject) value; break;
			case 4: sortOrder = (StringBoxedReceiverObject) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Runs when MappingTaskConfig.Properties loads. Touching I_INSTANCE builds the package if
		// needed, so positions 0 to 4 exist when they are read.
		List<IProperty> ps = MappingIPackage.I_INSTANCE.getMappingTaskConfigIClass().getAllProperties(true);
		MappingTaskConfig.Properties.DATE_FORMAT = ps.get(0);
		MappingTaskConfig.Properties.HIGH_PRECISION_ENABLED = ps.get(1);
		MappingTaskConfig.Properties.OPTIMIZATION_LEVEL = ps.get(2);
		MappingTaskConfig.Properties.OVERRIDE_TRACING_LEVEL = ps.get(3);
		MappingTaskConfig.Properties.SORT_ORDER = ps.get(4);
	}
}
