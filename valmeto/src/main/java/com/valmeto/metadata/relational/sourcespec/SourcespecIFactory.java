/*
 * Declares the factory for the two relational source-spec classes, with a single shared instance
 * created when the interface is initialized.
 */
package com.valmeto.metadata.relational.sourcespec;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.relational.sourcespec.impl.SourcespecIFactoryImpl;

public interface SourcespecIFactory extends IFactory {
	SourcespecIFactory I_INSTANCE = new SourcespecIFactoryImpl();

	TableSourceSpec createTableSourceSpec();
	TableRuleFieldBinding createTableRuleFieldBinding();
}
