/*
 * Runtime object for Parameter that adds precision and scale, as property ids 3 and 4, on top of
 * TypedElementImpl. The reflective iGet, iSet and iInverseSet pass every other id to that
 * superclass. The typed setters report changes through iChanged using those ids.
 */
package com.valmeto.metadata.common.udf.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;
import com.valmeto.metadata.common.udf.Parameter;
import com.valmeto.metadata.common.udf.UdfIPackage;
import java.util.List;

public class ParameterImpl extends TypedElementImpl implements Parameter {
	private static final long serialVersionUID = 1L;

	protected int precision = 0;
	protected int scale = 0;
	protected Long iInternalId;

	public ParameterImpl() {
		iSetIClass(UdfIPackage.I_INSTANCE.getParameterIClass());
	}

	/**
	 * precision and scale are primitive ints, so a null from reflective iSet is refused here with
	 * a message naming the property, rather than failing at unboxing.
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
		// Id 3 must stay equal to the index used in initIProperties and in the switches below.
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

	public long iGetInternalId() {
		// An unset id reads as 0, and iResetInternalId returns it to that state.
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
		// Membership is checked first, so a property of another class fails here instead of
		// matching id 3 or 4.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getPrecision();
			case 4: return getScale();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The value must be an Integer; any other type fails at the cast.
			case 3: setPrecision((Integer) iMandatory(property, value)); break;
			case 4: setScale((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// This is a direct write, with no proxy check and no change event.
			case 3: precision = (Integer) value; break;
			case 4: scale = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = UdfIPackage.I_INSTANCE.getParameterIClass().getAllProperties(true);
		// Indexes 3 and 4 of the full property list are the same ids used in the switches.
		Parameter.Properties.PRECISION = ps.get(3);
		Parameter.Properties.SCALE = ps.get(4);
	}
}
