/*
 * Holds a rule binding: one reference to a Mapping plus two lists, one of field bindings and one
 * of outputs, each built on first read. Typed getters and setters do the work. The generic iGet,
 * iSet, iHasItems and iInverseSet calls first check that the property belongs to this object's
 * class, then dispatch on property id and pass any other id to the superclass. initIProperties
 * publishes the three property handles to RuleBinding.Properties.
 */
package com.valmeto.metadata.common.sourcespec.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.sourcespec.RuleBinding;
import com.valmeto.metadata.common.sourcespec.RuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.RuleOutput;
import com.valmeto.metadata.common.sourcespec.SourcespecIPackage;
import java.util.List;

public class RuleBindingImpl extends DerivedFieldSetImpl implements RuleBinding {
	private static final long serialVersionUID = 1L;

	protected Mapping ruleMapplet;
	protected IMFAbstractList<RuleFieldBinding> ruleFieldBindings;
	protected IMFAbstractList<RuleOutput> ruleOutputs;

	public RuleBindingImpl() {
		iSetIClass(SourcespecIPackage.I_INSTANCE.getRuleBindingIClass());
	}

	public Mapping getRuleMapplet() {
		iCheckProxy();
		return ruleMapplet;
	}

	/**
	 * A delegating wrapper is unwrapped so the field holds the underlying Mapping, and null passes
	 * through unchanged. The change is reported under id 2, the position createPackageContents
	 * gives ruleMapplet.
	 */
	public void setRuleMapplet(Mapping value) {
		iCheckProxy();
		Mapping newValue = value instanceof IDelegatedObject ? (Mapping) ((IDelegatedObject) value).getDelegatee() : value;
		Mapping oldValue = ruleMapplet;
		ruleMapplet = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<RuleFieldBinding> getRuleFieldBindings() {
		iCheckProxy();
		// The list is built on first read and bound to property 3, so repeated calls return the
		// same instance. Callers add or remove items through that list.
		if (ruleFieldBindings == null) ruleFieldBindings = IListCreator.createBaseList(this, iProp(3), null);
		return ruleFieldBindings;
	}

	/**
	 * Unlike the getter, this never creates the list, so asking does not allocate, and a list
	 * never read counts as empty.
	 */
	public boolean hasRuleFieldBindings() {
		iCheckProxy();
		return ruleFieldBindings != null && ruleFieldBindings.size() > 0;
	}

	public List<RuleOutput> getRuleOutputs() {
		iCheckProxy();
		if (ruleOutputs == null) ruleOutputs = IListCreator.createBaseList(this, iProp(4), null);
		return ruleOutputs;
	}

	public boolean hasRuleOutputs() {
		iCheckProxy();
		return ruleOutputs != null && ruleOutputs.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * The encrypted flag matters only on the superclass path; ids 2 to 4 ignore it, and any other
	 * id is answered by super.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getRuleMapplet();
			case 3: return getRuleFieldBindings();
			case 4: return getRuleOutputs();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Collection ids 3 and 4 cannot be replaced and always throw, so edit the list returned by the
	 * getter instead.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setRuleMapplet((Mapping) value); break;
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasRuleFieldBindings();
			case 4: return hasRuleOutputs();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Sets the field directly, without the proxy check, delegate unwrapping or change report that
	 * setRuleMapplet performs.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: ruleMapplet = (Mapping) value; break;
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 2 to 4 of the full property list must match the ids in the switches above and the
	 * indices used in the package's createPackageContents.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SourcespecIPackage.I_INSTANCE.getRuleBindingIClass().getAllProperties(true);
		RuleBinding.Properties.RULE_MAPPLET = ps.get(2);
		RuleBinding.Properties.RULE_FIELD_BINDINGS = ps.get(3);
		RuleBinding.Properties.RULE_OUTPUTS = ps.get(4);
	}
}
