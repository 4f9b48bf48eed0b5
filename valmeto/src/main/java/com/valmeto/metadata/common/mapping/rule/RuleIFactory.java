/*
 * Declares the rule package factory, its shared RuleIFactoryImpl instance, and the creator for
 * rule characteristics.
 */
package com.valmeto.metadata.common.mapping.rule;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.mapping.rule.impl.RuleIFactoryImpl;

public interface RuleIFactory extends IFactory {
	RuleIFactory I_INSTANCE = new RuleIFactoryImpl();

	RuleCharacteristic createRuleCharacteristic();
}
