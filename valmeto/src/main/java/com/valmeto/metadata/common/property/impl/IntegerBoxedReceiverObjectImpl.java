/*
 * Stores one int for the IntegerBoxedReceiverObject metadata class and exposes it through a typed
 * getter and setter and through generic property access. iGet, iSet and iInverseSet first check
 * that the property belongs to this object's class. They then switch on the property id: id 1 is
 * the value, and every other id is passed to BoxedReceiverObjectImpl. setValue reports the old and
 * new value through iChanged, while iInverseSet writes the field directly.
 */
package com.valmeto.metadata.common.property.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.PropertyIPackage;
import java.util.List;

public class IntegerBoxedReceiverObjectImpl extends BoxedReceiverObjectImpl implements IntegerBoxedReceiverObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 0, the same value PropertyIPackageImpl passes when it initializes this class's
	 * value property.
	 */
	protected int value = 0;

	public IntegerBoxedReceiverObjectImpl() {
		// Reading PropertyIPackage.I_INSTANCE here makes sure the package exists before the object
		// binds itself to its class.
		iSetIClass(PropertyIPackage.I_INSTANCE.getIntegerBoxedReceiverObjectIClass());
	}

	public int getValue() {
		iCheckProxy();
		return value;
	}

	public void setValue(int value) {
		iCheckProxy();
		int oldValue = this.value;
		this.value = value;
		iChanged(1, oldValue, this.value);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getValue();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Unlike the String variant, the incoming object goes through iMandatory before it is
			// cast to Integer and unboxed.
			case 1: setValue((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Sets the field without iCheckProxy and without an iChanged notification.
			case 1: this.value = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Reads index 1 as VALUE. In the package, this class's own value property has id 1, and the
	 * property inherited from the base class has id 0.
	 */
	public static void initIProperties() {
		List<IProperty> ps = PropertyIPackage.I_INSTANCE.getIntegerBoxedReceiverObjectIClass().getAllProperties(true);
		IntegerBoxedReceiverObject.Properties.VALUE = ps.get(1);
	}
}
