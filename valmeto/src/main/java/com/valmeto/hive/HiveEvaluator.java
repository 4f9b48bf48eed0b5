/*
 * Marker type for Hive evaluators under the general Evaluator contract; it adds no members.
 */
package com.valmeto.hive;

import com.valmeto.imf.validation.Evaluator;

public interface HiveEvaluator extends Evaluator {
}
