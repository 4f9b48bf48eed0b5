/*
 * Abstract base for partition strategies that adds a partition count, starting at 1, to the
 * characteristic it extends. It holds helpers that subclasses call with their own ids: property
 * lookup by id, change events and a null guard. Id 0 goes through the generic iGet, iSet and
 * iInverseSet here, and every other id is passed to the superclass.
 */
package com.valmeto.metadata.common.partitionstrategy.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.impl.CharacteristicImpl;
import com.valmeto.metadata.common.partitionstrategy.PartitionStrategy;
import com.valmeto.metadata.common.partitionstrategy.PartitionstrategyIPackage;
import java.util.List;
import java.util.Objects;

public abstract class PartitionStrategyImpl extends CharacteristicImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 1 for a new object, and setPartitionCount replaces it with whatever value it is
	 * given.
	 */
	protected int partitionCount = 1;

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Guards properties backed by primitives, where a null would otherwise fail when it is
		// unboxed in the setter call.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public int getPartitionCount() {
		iCheckProxy();
		return partitionCount;
	}

	public void setPartitionCount(int value) {
		iCheckProxy();
		int oldValue = partitionCount;
		partitionCount = value;
		// Both ints are boxed for iChanged; changing 1 to 4 fires one event carrying 1 and 4,
		// while setting 4 again fires none.
		iChanged(0, oldValue, partitionCount);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getPartitionCount();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iMandatory rejects null before the Integer cast is unboxed for setPartitionCount.
			case 0: setPartitionCount((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check and no change event.
			case 0: partitionCount = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = PartitionstrategyIPackage.I_INSTANCE.getPartitionStrategyIClass().getAllProperties(true);
		// Id 0 is index 0 of the full list, matching the case 0 branches above.
		PartitionStrategy.Properties.PARTITION_COUNT = ps.get(0);
	}
}
