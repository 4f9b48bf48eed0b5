package com.valmeto.infanative;

import com.valmeto.imf.validation.Evaluator;

/**
 * This interface is for the evaluator of the {@link NativeDiagnostic}
 * validator.<br>
 *
 */

public interface NativeEvaluator extends Evaluator {

}
