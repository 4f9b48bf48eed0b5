/*
 * Helpers that move between a rule characteristic and its mapping, in either direction.
 */
package com.valmeto.metadata.common.mapping.rule.evaluator;

import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.evaluator.MappingUtils;
import com.valmeto.metadata.common.mapping.rule.RuleCharacteristic;

public final class RuleUtils {

	public final static Mapping getMapping(RuleCharacteristic characteristic) {
		// The cast assumes the characteristic's container is a Mapping.
		return (Mapping) ValidationUtils.getContainer(characteristic);
	}
	
	public final static RuleCharacteristic getRuleCharacteristic(Mapping mapping) {
		// Returning null here lets callers treat a missing mapping the same as a mapping with no
		// rule characteristic.
		if (mapping == null) {
			return null;
		}
		return (RuleCharacteristic) MappingUtils.getCharacteristic(mapping, RuleCharacteristic.ICLASS);
	}
	
}
