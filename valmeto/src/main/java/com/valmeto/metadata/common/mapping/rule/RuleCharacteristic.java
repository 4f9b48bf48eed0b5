/*
 * Declares the rule characteristic, a Characteristic subtype with no properties of its own, whose
 * IClass comes from the rule package singleton.
 */
package com.valmeto.metadata.common.mapping.rule;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.mapping.Characteristic;

public interface RuleCharacteristic extends Characteristic {
	IClass ICLASS = RuleIPackage.I_INSTANCE.getRuleCharacteristicIClass();

	public static class Properties extends Characteristic.Properties {
	}
}
