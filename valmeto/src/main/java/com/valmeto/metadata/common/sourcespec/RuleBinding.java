/*
 * Declares the binding of a rule mapping to a derived field set. It holds one Mapping, a list of
 * rule field bindings and a list of rule outputs, and gives each an IProperty handle for
 * reflective access.
 */
package com.valmeto.metadata.common.sourcespec;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.sourcespec.impl.RuleBindingImpl;
import java.util.List;

public interface RuleBinding extends DerivedFieldSet {
	IClass ICLASS = SourcespecIPackage.I_INSTANCE.getRuleBindingIClass();

	Mapping getRuleMapplet();
	void setRuleMapplet(Mapping value);

	List<RuleFieldBinding> getRuleFieldBindings();
	boolean hasRuleFieldBindings();

	List<RuleOutput> getRuleOutputs();
	boolean hasRuleOutputs();

	public static class Properties extends DerivedFieldSet.Properties {
		public static IProperty RULE_MAPPLET = null;
		public static IProperty RULE_FIELD_BINDINGS = null;
		public static IProperty RULE_OUTPUTS = null;

		static {
			// Runs RuleBindingImpl.initIProperties the first time Properties is loaded. Until that
			// call assigns them, the three handles stay null.
			RuleBindingImpl.initIProperties();
		}
	}
}
