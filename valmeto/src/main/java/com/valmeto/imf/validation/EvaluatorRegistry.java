package com.valmeto.imf.validation;

import com.valmeto.imf.icore.IClass;

/**
 * Gives the evaluator registered for a model class. Implementations are created by reflection
 * (ExecutionEnvironmentValidatorManager), so they have a public no-argument constructor.
 */
public interface EvaluatorRegistry {

	/**
	 * The evaluator registered for exactly this class, or null when none is; super classes are not
	 * searched here (ObjectValidator walks them).
	 * @throws UnresolvableEvaluatorException if the registered evaluator cannot be created
	 */
	public Evaluator getEvaluator(IClass metaClass) throws UnresolvableEvaluatorException;
}
