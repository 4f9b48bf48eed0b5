/*
 * Concrete rule output: a named element that references one mapplet output field. The setter
 * unwraps delegates and reports changes under property id 2. The generic accessors dispatch on
 * that same id and pass any other id to the superclass.
 */
package com.valmeto.metadata.common.sourcespec.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.sourcespec.RuleOutput;
import com.valmeto.metadata.common.sourcespec.SourcespecIPackage;
import java.util.List;

public class RuleOutputImpl extends NamedElementImpl implements RuleOutput {
	private static final long serialVersionUID = 1L;

	protected MappletOutputField ruleOutputField;
	protected Long iInternalId;

	/**
	 * Attaches the RuleOutput metadata class; the factory's createRuleOutput relies on this
	 * constructor.
	 */
	public RuleOutputImpl() {
		iSetIClass(SourcespecIPackage.I_INSTANCE.getRuleOutputIClass());
	}

	public MappletOutputField getRuleOutputField() {
		iCheckProxy();
		return ruleOutputField;
	}

	/**
	 * For example, passing a delegating wrapper around field F stores F and reports the old value
	 * against F; a plain value or null is stored as is.
	 */
	public void setRuleOutputField(MappletOutputField value) {
		iCheckProxy();
		MappletOutputField newValue = value instanceof IDelegatedObject ? (MappletOutputField) ((IDelegatedObject) value).getDelegatee() : value;
		MappletOutputField oldValue = ruleOutputField;
		ruleOutputField = newValue;
		iChanged(2, oldValue, newValue);
	}

	/**
	 * Returns 0 while no id has been stored, and again after iResetInternalId.
	 */
	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	/**
	 * The inherited check runs first, so if it throws, the previous id is kept.
	 */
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
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getRuleOutputField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Only id 2 is handled here, and the encrypted flag reaches only the superclass path.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setRuleOutputField((MappletOutputField) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: ruleOutputField = (MappletOutputField) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Position 2 must agree with the id in the switches and with createIProperty(c[4], 2) in the
	 * package.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SourcespecIPackage.I_INSTANCE.getRuleOutputIClass().getAllProperties(true);
		RuleOutput.Properties.RULE_OUTPUT_FIELD = ps.get(2);
	}
}
