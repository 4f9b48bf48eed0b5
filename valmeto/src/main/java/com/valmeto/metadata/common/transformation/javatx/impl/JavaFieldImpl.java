/*
 * Implements a Java transformation field as TransformationFieldImpl plus one boolean, groupBy,
 * with property id 9. The typed accessors, the reflective iGet, iSet and iInverseSet, and
 * initIProperties all use that id, and other ids go to the superclass.
 */
package com.valmeto.metadata.common.transformation.javatx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.javatx.JavaField;
import com.valmeto.metadata.common.transformation.javatx.JavatxIPackage;
import java.util.List;

public class JavaFieldImpl extends TransformationFieldImpl implements JavaField {
	private static final long serialVersionUID = 1L;

	protected boolean groupBy = false;

	public JavaFieldImpl() {
		iSetIClass(JavatxIPackage.I_INSTANCE.getJavaFieldIClass());
	}

	/**
	 * This is a proxy constructor: this() binds the class object before the proxy flag and
	 * identity are set.
	 */
	public JavaFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public boolean isGroupBy() {
		iCheckProxy();
		return groupBy;
	}

	public void setGroupBy(boolean value) {
		iCheckProxy();
		boolean oldValue = groupBy;
		groupBy = value;
		// Reports id 9 with the old and new values even when they are equal, since no comparison
		// comes before the call.
		iChanged(9, oldValue, groupBy);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return isGroupBy();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// setGroupBy takes a primitive, so the value passes through iMandatory before the
			// Boolean cast and unboxing.
			case 9: setGroupBy((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no iCheckProxy and no iChanged, unlike setGroupBy. A
			// null value fails on unboxing with NullPointerException.
			case 9: groupBy = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = JavatxIPackage.I_INSTANCE.getJavaFieldIClass().getAllProperties(true);
		// Index 9 of the full property list must match the id 9 used by the switches and by
		// iChanged.
		JavaField.Properties.GROUP_BY = ps.get(9);
	}
}
