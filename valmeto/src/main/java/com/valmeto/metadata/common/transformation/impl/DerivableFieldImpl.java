/*
 * Abstract transformation field that adds two tracked attributes, a text expression and a variable
 * flag, with property ids 9 and 10, above the ids 3 to 8 that TransformationFieldImpl already
 * uses. Each setter checks the proxy, keeps the old value, stores the new one and reports the
 * change through iChanged. Reflective access handles ids 9 and 10 here and passes every other id
 * to the parent field class.
 */
package com.valmeto.metadata.common.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.DerivableField;
import com.valmeto.metadata.common.transformation.TransformationIPackage;
import java.util.List;

public abstract class DerivableFieldImpl extends TransformationFieldImpl {
	private static final long serialVersionUID = 1L;

	protected String expression = "";
	protected boolean variable = false;

	public String getExpression() {
		iCheckProxy();
		return expression;
	}

	/**
	 * A null value is stored as the empty string, so this setter never leaves expression null, and
	 * the change report carries the stored value rather than the argument.
	 */
	public void setExpression(String value) {
		iCheckProxy();
		String oldValue = expression;
		expression = value == null ? "" : value;
		iChanged(9, oldValue, expression);
	}

	public boolean isVariable() {
		iCheckProxy();
		return variable;
	}

	/**
	 * Keeps the previous flag so the change report carries both the old and the new value.
	 */
	public void setVariable(boolean value) {
		iCheckProxy();
		boolean oldValue = variable;
		variable = value;
		iChanged(10, oldValue, variable);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getExpression();
			case 10: return isVariable();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * The expression needs no null check because setExpression maps null to the empty string,
	 * while the boolean goes through iMandatory because casting null and unboxing it would fail.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: setExpression((String) value); break;
			case 10: setVariable((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the fields directly, with no proxy check, no null mapping and no change report,
	 * unlike the setters.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: expression = (String) value; break;
			case 10: variable = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Ids 9 and 10 are positions in the full property list, matching the cases in the switches
	 * above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TransformationIPackage.I_INSTANCE.getDerivableFieldIClass().getAllProperties(true);
		DerivableField.Properties.EXPRESSION = ps.get(9);
		DerivableField.Properties.VARIABLE = ps.get(10);
	}
}
