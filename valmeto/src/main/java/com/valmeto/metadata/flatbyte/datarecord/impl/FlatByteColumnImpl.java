/*
 * Holds a typed column's precision, scale and contained column strategy, and each getter and
 * setter calls iCheckProxy before touching a field. Setters pass the old and new value to iChanged
 * under property ids 3 to 5. The reflective iGet, iSet and iInverseSet switch on the same ids and
 * hand any other id to the parent class. Setting the strategy goes through iContain, which
 * detaches the previous child and makes this object the new child's container. initIProperties
 * fills the static property handles from the class descriptor using the same indices.
 */
package com.valmeto.metadata.flatbyte.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;
import com.valmeto.metadata.flatbyte.datarecord.ColumnStrategy;
import com.valmeto.metadata.flatbyte.datarecord.DatarecordIPackage;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import java.util.List;

public class FlatByteColumnImpl extends TypedElementImpl implements FlatByteColumn {
	private static final long serialVersionUID = 1L;

	protected int precision = 0;
	protected int scale = 0;
	protected ColumnStrategy columnStrategy;
	protected IIdentity iIdentity;

	public FlatByteColumnImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getFlatByteColumnIClass());
	}

	/**
	 * Builds a proxy that carries only an identity and is flagged as a proxy, so accessors go
	 * through iCheckProxy before reading or writing fields.
	 */
	public FlatByteColumnImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Keeps a contained child's parent link in step with the field: it clears the link on the old
	 * value and points the new value at this object under the property for id, using the
	 * aggregator link when aggregation is set and the container link otherwise.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Re-setting the same object, or null over null, returns early instead of detaching and
		// reattaching it.
		if (oldValue == newValue) return;
		// An object already held by an aggregator cannot also be placed in a containment; the
		// check runs before any link changes, so a refused call leaves both old and new values
		// linked as they were.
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

	/**
	 * Refuses null for properties whose fields are int, since unboxing a null Integer in the
	 * setter call would otherwise fail with a NullPointerException.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public int getPrecision() {
		iCheckProxy();
		return precision;
	}

	public void setPrecision(int value) {
		iCheckProxy();
		int oldValue = precision;
		precision = value;
		// Id 3 must match case 3 in the reflective methods and index 3 in initIProperties;
		// changing one without the others breaks the mapping.
		iChanged(3, oldValue, precision);
	}

	public int getScale() {
		iCheckProxy();
		return scale;
	}

	public void setScale(int value) {
		iCheckProxy();
		int oldValue = scale;
		scale = value;
		iChanged(4, oldValue, scale);
	}

	public ColumnStrategy getColumnStrategy() {
		iCheckProxy();
		return columnStrategy;
	}

	public void setColumnStrategy(ColumnStrategy value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the field, the container link and the change all
		// refer to the underlying strategy.
		ColumnStrategy newValue = value instanceof IDelegatedObject ? (ColumnStrategy) ((IDelegatedObject) value).getDelegatee() : value;
		ColumnStrategy oldValue = columnStrategy;
		// Links are updated before the field is assigned; if iContain throws, columnStrategy keeps
		// its old value and iChanged is not called.
		iContain(5, oldValue, newValue, false);
		columnStrategy = newValue;
		iChanged(5, oldValue, newValue);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// If performChecksBeforeSet throws, the current identity is not replaced.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The property must belong to this object's class descriptor; a property from another
		// class fails here instead of being matched by id alone.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getPrecision();
			case 4: return getScale();
			case 5: return getColumnStrategy();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Example: iSet(PRECISION, 10) unboxes 10 and calls setPrecision, which calls
			// iChanged; iSet(PRECISION, null) throws from iMandatory instead.
			case 3: setPrecision((Integer) iMandatory(property, value)); break;
			case 4: setScale((Integer) iMandatory(property, value)); break;
			// Null is accepted here and clears the strategy, detaching the previous one through
			// iContain.
			case 5: setColumnStrategy((ColumnStrategy) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Assigns fields directly, with no proxy check, no iContain and no iChanged, so container
	 * links and change notifications are left as they were.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: precision = (Integer) value; break;
			case 4: scale = (Integer) value; break;
			case 5: columnStrategy = (ColumnStrategy) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 3, 4 and 5 of getAllProperties(true) must line up with the ids used in the
	 * switches and iChanged calls above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getFlatByteColumnIClass().getAllProperties(true);
		FlatByteColumn.Properties.PRECISION = ps.get(3);
		FlatByteColumn.Properties.SCALE = ps.get(4);
		FlatByteColumn.Properties.COLUMN_STRATEGY = ps.get(5);
	}
}
