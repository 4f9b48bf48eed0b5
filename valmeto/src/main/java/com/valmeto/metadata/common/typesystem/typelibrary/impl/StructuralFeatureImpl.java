/*
 * Describes a feature of a typed element: an optional anonymous DerivedType, precision and scale,
 * lower and upper bounds, a nullable flag, and default and fixed Values. The anonymous type and
 * both Values are contained children: their setters detach the previous child and attach the new
 * one through iContain, then store the field and report the change. The primitive properties are
 * only stored and reported. The class keeps its own identity field, which the proxy constructor
 * sets and which iGetIdentity, iSetIdentity and iResetIdentity read and write. Property ids 3 to
 * 10 are handled here, and all other ids are passed to TypedElementImpl.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import java.util.List;

public class StructuralFeatureImpl extends TypedElementImpl implements StructuralFeature {
	private static final long serialVersionUID = 1L;

	protected DerivedType anonymousType;
	protected int precision = 0;
	protected int scale = 0;
	/**
	 * Lower starts at 0 and upper at 1; setLower and setUpper store any int value as given.
	 */
	protected int lower = 0;
	protected int upper = 1;
	/**
	 * Nullable starts as true, so a new feature accepts null until it is set otherwise.
	 */
	protected boolean nullable = true;
	protected Value defaultValue;
	protected Value fixedValue;
	/**
	 * Filled by the proxy constructor or iSetIdentity, cleared by iResetIdentity, and returned by
	 * iGetIdentity.
	 */
	protected IIdentity iIdentity;

	public StructuralFeatureImpl() {
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass());
	}

	public StructuralFeatureImpl(IIdentity identity) {
		this();
		// Marks the object as a proxy so that the iCheckProxy calls in every accessor apply;
		// this() has already set the IClass.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Assigning the same object again returns at once, so the child is never detached and
		// re-attached.
		if (oldValue == newValue) return;
		// A child that already has an aggregator cannot become a contained child, and the error is
		// raised before any state changes.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// The old child is detached before the new one is attached, so each slot has at most one
		// contained child at a time.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public DerivedType getAnonymousType() {
		iCheckProxy();
		return anonymousType;
	}

	public void setAnonymousType(DerivedType value) {
		iCheckProxy();
		// When a delegating wrapper is passed, the wrapped object is what gets stored and
		// contained.
		DerivedType newValue = value instanceof IDelegatedObject ? (DerivedType) ((IDelegatedObject) value).getDelegatee() : value;
		DerivedType oldValue = anonymousType;
		// Containment is updated before the field write, so a refused child leaves anonymousType
		// unchanged and no event is sent.
		iContain(3, oldValue, newValue, false);
		anonymousType = newValue;
		iChanged(3, oldValue, newValue);
	}

	public int getPrecision() {
		iCheckProxy();
		return precision;
	}

	public void setPrecision(int value) {
		iCheckProxy();
		int oldValue = precision;
		precision = value;
		iChanged(4, oldValue, precision);
	}

	public int getScale() {
		iCheckProxy();
		return scale;
	}

	public void setScale(int value) {
		iCheckProxy();
		int oldValue = scale;
		scale = value;
		iChanged(5, oldValue, scale);
	}

	public int getLower() {
		iCheckProxy();
		return lower;
	}

	public void setLower(int value) {
		iCheckProxy();
		int oldValue = lower;
		lower = value;
		iChanged(6, oldValue, lower);
	}

	public int getUpper() {
		iCheckProxy();
		return upper;
	}

	public void setUpper(int value) {
		iCheckProxy();
		int oldValue = upper;
		upper = value;
		iChanged(7, oldValue, upper);
	}

	public boolean isNullable() {
		iCheckProxy();
		return nullable;
	}

	public void setNullable(boolean value) {
		iCheckProxy();
		boolean oldValue = nullable;
		nullable = value;
		iChanged(8, oldValue, nullable);
	}

	public Value getDefaultValue() {
		iCheckProxy();
		return defaultValue;
	}

	public void setDefaultValue(Value value) {
		iCheckProxy();
		Value newValue = value instanceof IDelegatedObject ? (Value) ((IDelegatedObject) value).getDelegatee() : value;
		Value oldValue = defaultValue;
		// Same order as the anonymous type: the new default value becomes a child under property
		// id 9, and it is stored only if that step succeeds.
		iContain(9, oldValue, newValue, false);
		defaultValue = newValue;
		iChanged(9, oldValue, newValue);
	}

	public Value getFixedValue() {
		iCheckProxy();
		return fixedValue;
	}

	public void setFixedValue(Value value) {
		iCheckProxy();
		Value newValue = value instanceof IDelegatedObject ? (Value) ((IDelegatedObject) value).getDelegatee() : value;
		Value oldValue = fixedValue;
		// The fixed value is contained under its own id, 10, so it has a separate container slot
		// from the default value.
		iContain(10, oldValue, newValue, false);
		fixedValue = newValue;
		iChanged(10, oldValue, newValue);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	/**
	 * Runs the proxy check and performChecksBeforeSet before storing, so if either throws, the old
	 * identity is kept.
	 */
	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		// Clearing skips performChecksBeforeSet, which only the set path runs.
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Valid ids here start at 3 because lower positions in the property list belong to properties
	 * that TypedElementImpl handles through super.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getAnonymousType();
			case 4: return getPrecision();
			case 5: return getScale();
			case 6: return getLower();
			case 7: return getUpper();
			case 8: return isNullable();
			case 9: return getDefaultValue();
			case 10: return getFixedValue();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setAnonymousType((DerivedType) value); break;
			// Precision, scale, lower, upper and nullable are primitives, so a null from generic
			// set is rejected before unboxing; the Value and type properties accept null.
			case 4: setPrecision((Integer) iMandatory(property, value)); break;
			case 5: setScale((Integer) iMandatory(property, value)); break;
			case 6: setLower((Integer) iMandatory(property, value)); break;
			case 7: setUpper((Integer) iMandatory(property, value)); break;
			case 8: setNullable((Boolean) iMandatory(property, value)); break;
			// Passing null clears the default value: iContain detaches the old child and attaches
			// nothing.
			case 9: setDefaultValue((Value) value); break;
			case 10: setFixedValue((Value) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse set writes the fields directly, with no containment bookkeeping and no
			// change event; the primitive ids unbox, so their values must be non-null.
			case 3: anonymousType = (DerivedType) value; break;
			case 4: precision = (Integer) value; break;
			case 5: scale = (Integer) value; break;
			case 6: lower = (Integer) value; break;
			case 7: upper = (Integer) value; break;
			case 8: nullable = (Boolean) value; break;
			case 9: defaultValue = (Value) value; break;
			case 10: fixedValue = (Value) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Copies the property objects at positions 3 to 10 into the StructuralFeature.Properties
	 * constants, matching the ids in the switches.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass().getAllProperties(true);
		StructuralFeature.Properties.ANONYMOUS_TYPE = ps.get(3);
		StructuralFeature.Properties.PRECISION = ps.get(4);
		StructuralFeature.Properties.SCALE = ps.get(5);
		StructuralFeature.Properties.LOWER = ps.get(6);
		StructuralFeature.Properties.UPPER = ps.get(7);
		StructuralFeature.Properties.NULLABLE = ps.get(8);
		StructuralFeature.Properties.DEFAULT_VALUE = ps.get(9);
		StructuralFeature.Properties.FIXED_VALUE = ps.get(10);
	}
}
