/*
 * Declares a binding that ties one rule input to a MappletInputField. The CDO and DSO variants in
 * the subpackages extend it with a source output feature.
 */
package com.valmeto.metadata.common.sourcespec;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;
import com.valmeto.metadata.common.sourcespec.impl.RuleFieldBindingImpl;

public interface RuleFieldBinding {
	IClass ICLASS = SourcespecIPackage.I_INSTANCE.getRuleFieldBindingIClass();

	MappletInputField getRuleInputField();
	void setRuleInputField(MappletInputField value);

	public static class Properties {
		public static IProperty RULE_INPUT_FIELD = null;

		static {
			RuleFieldBindingImpl.initIProperties();
		}
	}
}
