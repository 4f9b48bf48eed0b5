/*
 * Factory singleton for this package that offers creation methods only for RuleBinding and
 * RuleOutput. Source specs and rule field bindings are created by the subpackage factories.
 */
package com.valmeto.metadata.common.sourcespec;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.sourcespec.impl.SourcespecIFactoryImpl;

public interface SourcespecIFactory extends IFactory {
	SourcespecIFactory I_INSTANCE = new SourcespecIFactoryImpl();

	RuleBinding createRuleBinding();
	RuleOutput createRuleOutput();
}
