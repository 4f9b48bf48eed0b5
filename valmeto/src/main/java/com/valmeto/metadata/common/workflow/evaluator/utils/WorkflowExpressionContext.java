/*
 * Registers workflow variables and parameters as typed names in an expression context, and maps
 * between workflow metadata types and expression SDK types in both directions. Variables get a
 * "$var:" prefix, with predefined ones under an extra "sys." segment, and parameters get a "$par:"
 * prefix.
 */
package com.valmeto.metadata.common.workflow.evaluator.utils;

import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.metadata.seed.variable.VariableTypeSeed;
import com.valmeto.platform.sdk.expression.IExprContextImpl;
import com.valmeto.platform.sdk.expression.Type;

import java.util.List;

public class WorkflowExpressionContext extends IExprContextImpl {

	public WorkflowExpressionContext(List<Variable> variables, List<Parameter> parameters) {

		for (Variable variable : variables) {
			// A variable whose type has no mapping gets a null type here.
			Type type = convertToSdkType(variable.getType());
			super.addVariable(getVariableQualifiedName(variable), type);
		}

		for (Parameter parameter : parameters) {
			// parameters are always registered as unicode strings
			Type type = Type.UNISTRING;
			super.addVariable(getParameterQualifiedName(parameter), type);
		}
	}

	private String getVariableQualifiedName(Variable variable) {
		if (variable instanceof PredefinedVariable) {
			// A predefined variable named "x" is registered as "$var:sys.x"; any other variable
			// named "x" is registered as "$var:x".
			return "$var:" + "sys."+ variable.getName();
		}
		return "$var:" + variable.getName();
	}

	private String getParameterQualifiedName(Parameter parameter) {
		return "$par:" + parameter.getName();
	}

	public static Type convertToSdkType(com.valmeto.metadata.common.types.Type commonType) {
		Type varType = null;

		// Returns null for any type other than the four listed seeds.
		if (commonType.equals(VariableTypeSeed.booleanDT))
			varType = Type.BOOLEAN;
		else if (commonType.equals(VariableTypeSeed.integerDT))
			varType = Type.INT;
		else if (commonType.equals(VariableTypeSeed.dateDT))
			varType = Type.DATE;
		else if (commonType.equals(VariableTypeSeed.stringDT))
			varType = Type.UNISTRING;

		return varType;
	}

	public static com.valmeto.metadata.common.types.Type convertToWorkflowType(Type sdkType) {
		 com.valmeto.metadata.common.types.Type varType = null;

		if (sdkType.equals(Type.BOOLEAN))
			varType = VariableTypeSeed.booleanDT;
		else if (sdkType.equals(Type.INT))
			varType = VariableTypeSeed.integerDT;
		else if (sdkType.equals(Type.DATE))
			varType = VariableTypeSeed.dateDT;
		else if (sdkType.equals(Type.UNISTRING) || sdkType.equals(Type.STRING))
			varType = VariableTypeSeed.stringDT;

		// Returns null for any other SDK type.
		return varType;
	}
}
