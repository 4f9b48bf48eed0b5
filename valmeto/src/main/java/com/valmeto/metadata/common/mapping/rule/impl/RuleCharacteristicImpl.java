/*
 * Implements rule characteristics as a CharacteristicImpl whose constructor binds the
 * RuleCharacteristic IClass; no properties are added, so initIProperties registers nothing.
 */
package com.valmeto.metadata.common.mapping.rule.impl;

import com.valmeto.metadata.common.mapping.impl.CharacteristicImpl;
import com.valmeto.metadata.common.mapping.rule.RuleCharacteristic;
import com.valmeto.metadata.common.mapping.rule.RuleIPackage;

public class RuleCharacteristicImpl extends CharacteristicImpl implements RuleCharacteristic {
	private static final long serialVersionUID = 1L;

	public RuleCharacteristicImpl() {
		iSetIClass(RuleIPackage.I_INSTANCE.getRuleCharacteristicIClass());
	}

	public static void initIProperties() {
	}
}
