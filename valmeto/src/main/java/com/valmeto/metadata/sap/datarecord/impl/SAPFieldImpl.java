/*
 * Holds the nullable flag of a record field and routes generic property access to it. iGet, iSet
 * and iInverseSet check that the property belongs to the object's class, handle id 3 themselves,
 * and pass every other id to TypedElementImpl. The no-argument constructor binds the object to the
 * SAPField descriptor, and the identity constructor also marks it as a proxy. initIProperties
 * fills SAPField.Properties.NULLABLE from the descriptor's full property list.
 */
package com.valmeto.metadata.sap.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;
import com.valmeto.metadata.sap.datarecord.DatarecordIPackage;
import com.valmeto.metadata.sap.datarecord.SAPField;
import java.util.List;

public class SAPFieldImpl extends TypedElementImpl implements SAPField {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts true, the same default that DatarecordIPackageImpl declares for nullable.
	 */
	protected boolean nullable = true;
	protected IIdentity iIdentity;

	public SAPFieldImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getSAPFieldIClass());
	}

	public SAPFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Turns a null value into a named error before it reaches a primitive setter, where unboxing
	 * would otherwise fail with a NullPointerException.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public boolean isNullable() {
		iCheckProxy();
		return nullable;
	}

	public void setNullable(boolean value) {
		iCheckProxy();
		boolean oldValue = nullable;
		nullable = value;
		// Sends property id 3 with both values, whether or not the value changed.
		iChanged(3, oldValue, nullable);
	}

	/**
	 * Unlike the other accessors in this class, it does not call iCheckProxy.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return isNullable();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iMandatory rejects a null value, and a value that is not a Boolean fails the cast
			// with a ClassCastException.
			case 3: setNullable((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, without iCheckProxy or iChanged, and a null value fails
			// on unboxing.
			case 3: nullable = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The list is read by position, so index 3 must stay the nullable property created with id
		// 3.
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getSAPFieldIClass().getAllProperties(true);
		SAPField.Properties.NULLABLE = ps.get(3);
	}
}
