/*
 * Describes a derived type that refers to a DataType, with integer precision and scale and a list
 * of ValueQualifier objects that is created when first read. Property ids 2 to 5 are handled here,
 * and all other ids are passed to DerivedTypeImpl. The identity constructor builds a proxy: it
 * marks the object as a proxy and stores the identity, and every accessor calls iCheckProxy before
 * touching a field. Generic iSet rejects null for the primitive properties and refuses to replace
 * the qualifier list.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.impl.DerivedTypeImpl;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.ValueQualifier;
import java.util.List;

public class SimpleTypeImpl extends DerivedTypeImpl implements SimpleType {
	private static final long serialVersionUID = 1L;

	protected DataType dataType;
	/**
	 * Precision and scale both start at 0 and are stored as given, with no range check in this
	 * class.
	 */
	protected int precision = 0;
	protected int scale = 0;
	/**
	 * Stays null until getValueQualifier first runs; hasValueQualifier does not create it.
	 */
	protected IMFAbstractList<ValueQualifier> valueQualifier;

	public SimpleTypeImpl() {
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getSimpleTypeIClass());
	}

	public SimpleTypeImpl(IIdentity identity) {
		// this() runs first, so the IClass is set before the object is marked as a proxy.
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public DataType getDataType() {
		iCheckProxy();
		return dataType;
	}

	public void setDataType(DataType value) {
		iCheckProxy();
		// When a delegating wrapper is passed, the wrapped object is what gets stored.
		DataType newValue = value instanceof IDelegatedObject ? (DataType) ((IDelegatedObject) value).getDelegatee() : value;
		DataType oldValue = dataType;
		// The data type is a plain reference: unlike setters that call iContain, nothing here
		// changes the DataType's container.
		dataType = newValue;
		// Reports the change under property id 2, the same id that iGet and iSet use for the data
		// type.
		iChanged(2, oldValue, newValue);
	}

	public int getPrecision() {
		iCheckProxy();
		return precision;
	}

	public void setPrecision(int value) {
		iCheckProxy();
		int oldValue = precision;
		precision = value;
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

	public List<ValueQualifier> getValueQualifier() {
		iCheckProxy();
		// Created once, owned by this object under property 5; later calls return the same list,
		// and callers edit its contents directly.
		if (valueQualifier == null) valueQualifier = IListCreator.createBaseList(this, iProp(5), null);
		return valueQualifier;
	}

	public boolean hasValueQualifier() {
		iCheckProxy();
		// Example: never read gives false, read but empty gives false, one qualifier gives true;
		// no list is allocated here.
		return valueQualifier != null && valueQualifier.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Valid ids here start at 2 because lower positions in the property list belong to properties
	 * that DerivedTypeImpl handles through super.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getDataType();
			case 3: return getPrecision();
			case 4: return getScale();
			case 5: return getValueQualifier();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setDataType((DataType) value); break;
			// A null Integer would fail when unboxed into setPrecision, so iMandatory rejects it
			// first with a message naming the property.
			case 3: setPrecision((Integer) iMandatory(property, value)); break;
			case 4: setScale((Integer) iMandatory(property, value)); break;
			// The qualifier list cannot be replaced as a whole; change it through
			// getValueQualifier.
			case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Goes through hasValueQualifier, so the check never creates an empty list.
			case 5: return hasValueQualifier();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse set writes the fields directly, with no change event; ids 3 and 4 unbox, so
			// their values must be non-null Integers.
			case 2: dataType = (DataType) value; break;
			case 3: precision = (Integer) value; break;
			case 4: scale = (Integer) value; break;
			case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Copies the property objects at positions 2 to 5 into the SimpleType.Properties constants,
	 * matching the ids used in the switches.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TypelibraryIPackage.I_INSTANCE.getSimpleTypeIClass().getAllProperties(true);
		SimpleType.Properties.DATA_TYPE = ps.get(2);
		SimpleType.Properties.PRECISION = ps.get(3);
		SimpleType.Properties.SCALE = ps.get(4);
		SimpleType.Properties.VALUE_QUALIFIER = ps.get(5);
	}
}
