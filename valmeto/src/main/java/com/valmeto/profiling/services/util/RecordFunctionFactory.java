/*
 * Maps a record function type name to a new function definition and sets that definition's
 * function type code. Only the two record function types below are handled. The name is first
 * turned into a RecordFunctionType constant, so the string must match a constant name exactly.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.metadata.profile.CandidateKeyEvalFunction;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.FunctionalDependencyFunction;
import com.valmeto.profiling.services.model.RecordFunctionType;

public class RecordFunctionFactory extends ProfileFunctionFactory {

	@Override
	public FunctionDefinition getFunctionDefinition(String functionType) {
		
		// Enum valueOf throws the standard unchecked exception for a name that matches no
		// constant, and a NullPointerException for null, before any branch runs.
		RecordFunctionType recordFunctionType = RecordFunctionType.valueOf(functionType);

		FunctionDefinition functionDefinition = null;

		if (RecordFunctionType.CANDIDATE_KEY_EVALUATION.equals(recordFunctionType)) {

			functionDefinition = (FunctionDefinition) CandidateKeyEvalFunction.ICLASS.create();	

			functionDefinition.setFunctionType("SFN_CANDIDATE_KEY_EVAL");

			return functionDefinition;

		} else if (RecordFunctionType.FUNCTIONAL_DEPENDENCY_ANALYSIS.equals(recordFunctionType)) {

			functionDefinition = (FunctionDefinition) FunctionalDependencyFunction.ICLASS.create();	

			functionDefinition.setFunctionType("SFN_FN_DEPENDENCY");

			return functionDefinition;

		}
		
		// Reached only for RecordFunctionType constants other than the two handled above, so
		// adding a constant without a branch here ends in this exception.
		throw IllegalArgumentException.createUnexpectedArgumentValueException("Invalid Record Function Type",
				"Valid Custom Auto Record Function", "Invalid Record Function Type"+recordFunctionType);

	}

}
