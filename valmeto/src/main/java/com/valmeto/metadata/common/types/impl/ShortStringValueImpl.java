/*
 * Holds a ShortStringValue's valueLiteral string and serves generic property access to it by
 * property id, handing other ids to ValueImpl. The typed setter swaps null for the empty string
 * and notifies the runtime's change listener, while iInverseSet writes the field directly.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.common.types.TypesIPackage;
import java.util.List;
import java.util.Objects;

public class ShortStringValueImpl extends ValueImpl implements ShortStringValue {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the empty string, the default TypesIPackageImpl declares for this property, and
	 * setValueLiteral keeps it non-null.
	 */
	protected String valueLiteral = "";

	public ShortStringValueImpl() {
		iSetIClass(TypesIPackage.I_INSTANCE.getShortStringValueIClass());
	}

	/**
	 * Relies on property ids equalling positions in getAllProperties(true), the same indexing
	 * initIProperties uses.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Objects.equals also covers nulls; setting null over "" stores "" and sends no event,
		// because old and new values are then equal.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getValueLiteral() {
		iCheckProxy();
		return valueLiteral;
	}

	public void setValueLiteral(String value) {
		iCheckProxy();
		String oldValue = valueLiteral;
		valueLiteral = value == null ? "" : value;
		iChanged(0, oldValue, valueLiteral);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property from another class fails here before any cast or switch runs; the encrypted
		// flag only reaches the superclass call.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getValueLiteral();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A non-String value fails with ClassCastException from this cast.
			case 0: setValueLiteral((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Skips the proxy check, the null-to-empty swap and the change event that
			// setValueLiteral performs.
			case 0: valueLiteral = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Index 0 matches the property id that createPackageContents gives valueLiteral.
		List<IProperty> ps = TypesIPackage.I_INSTANCE.getShortStringValueIClass().getAllProperties(true);
		ShortStringValue.Properties.VALUE_LITERAL = ps.get(0);
	}
}
