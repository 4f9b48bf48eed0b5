/*
 * Declares the rule package's qualified name and its singleton, obtained through
 * RuleIPackageImpl.init(), plus access to the RuleCharacteristic IClass.
 */
package com.valmeto.metadata.common.mapping.rule;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.mapping.rule.impl.RuleIPackageImpl;

public interface RuleIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.mapping.rule";

	RuleIPackage I_INSTANCE = RuleIPackageImpl.init();

	IClass getRuleCharacteristicIClass();
}
