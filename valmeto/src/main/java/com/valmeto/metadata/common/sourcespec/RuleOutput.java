/*
 * Declares a named rule output tied to one MappletOutputField. Its Properties extends
 * NamedElement.Properties, so the inherited handles sit beside RULE_OUTPUT_FIELD, which
 * RuleOutputImpl.initIProperties assigns when Properties is first loaded.
 */
package com.valmeto.metadata.common.sourcespec;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.sourcespec.impl.RuleOutputImpl;

public interface RuleOutput extends NamedElement {
	IClass ICLASS = SourcespecIPackage.I_INSTANCE.getRuleOutputIClass();

	MappletOutputField getRuleOutputField();
	void setRuleOutputField(MappletOutputField value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty RULE_OUTPUT_FIELD = null;

		static {
			RuleOutputImpl.initIProperties();
		}
	}
}
