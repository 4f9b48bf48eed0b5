/*
 * Implements InputParameter on top of NamedElementImpl, storing a type reference and a precision.
 * Both are exposed through typed accessors and through the generic iGet, iSet and iInverseSet. Its
 * own properties carry ids 2 and 3, the ids ParameterIPackageImpl gives them. Setters report each
 * change through the inherited iChanged.
 */
package com.valmeto.platform.edtm.metadata.mapping.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.platform.edtm.metadata.mapping.parameter.InputParameter;
import com.valmeto.platform.edtm.metadata.mapping.parameter.ParameterIPackage;
import java.util.List;

public class InputParameterImpl extends NamedElementImpl implements InputParameter {
	private static final long serialVersionUID = 1L;

	protected Type type;
	protected int precision = 0;
	protected Long iInternalId;

	public InputParameterImpl() {
		iSetIClass(ParameterIPackage.I_INSTANCE.getInputParameterIClass());
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Turns a null into an exception that names the property and the class; iSet calls this
		// before unboxing the mandatory precision.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public Type getType() {
		iCheckProxy();
		return type;
	}

	public void setType(Type value) {
		iCheckProxy();
		// A delegating wrapper is replaced by the object it delegates to, so the field holds the
		// underlying Type.
		Type newValue = value instanceof IDelegatedObject ? (Type) ((IDelegatedObject) value).getDelegatee() : value;
		Type oldValue = type;
		type = newValue;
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

	public long iGetInternalId() {
		// An unassigned internal id reads as 0.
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids 2 and 3 are this class's properties; any other id is answered by NamedElementImpl.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getType();
			case 3: return getPrecision();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setType((Type) value); break;
			// A null value fails in iMandatory with a descriptive exception instead of a
			// NullPointerException on unboxing; a non-Integer value fails the cast.
			case 3: setPrecision((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value directly, skipping delegate unwrapping, the proxy check and the
			// change notification.
			case 2: type = (Type) value; break;
			case 3: precision = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 2 and 3 of the full list, which includes superclass properties, are type and
		// precision.
		List<IProperty> ps = ParameterIPackage.I_INSTANCE.getInputParameterIClass().getAllProperties(true);
		InputParameter.Properties.TYPE = ps.get(2);
		InputParameter.Properties.PRECISION = ps.get(3);
	}
}
