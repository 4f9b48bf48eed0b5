/*
 * Adds Hive-specific checks for expression transformations on top of the Hive base evaluator's
 * flow. The override checks stateful variables. A static helper evaluates each field's expression
 * through HiveExprUtils with a parser context supplied by the caller, since nothing in this class
 * calls it.
 */
package com.valmeto.metadata.common.transformation.expression.evaluator.hive;

import com.valmeto.hive.evaluator.HiveExprUtils;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.expression.ExpressionDataInterface;
import com.valmeto.metadata.common.transformation.expression.ExpressionField;
import com.valmeto.metadata.common.transformation.expression.ExpressionTx;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class HiveExpressionTxEvaluator extends HiveAbstractTransformationEvaluator
{

	@Override
	protected void doTxSpecificValidation(final AbstractTransformation tx, final List<Diagnostic> returnDiagnostics,
			final ObjectValidator validationServiceProvider)
	{
		// Any transformation other than an ExpressionTx makes this cast throw ClassCastException.
		final ExpressionTx expressionTx = (ExpressionTx) tx;
		
		HiveExprUtils.checkStatefulVariables(expressionTx, returnDiagnostics);
	}

	/**
	 * Follows the same shape as ExpressionTxEvaluator.validateExpressionFields but sends each
	 * field to HiveExprUtils. Only the first expression interface is read, and a transformation
	 * without one yields no diagnostics.
	 */
	public static void evaluateFieldExpressions(final ExpressionTx expressionTx,
			final List<Diagnostic> returnDiagnostics, final IParserContext parserContext,
			final ObjectValidator validationServiceProvider)
	{
		if (expressionTx.hasExpressionInterface())
		{
			final ExpressionDataInterface expressionDI = expressionTx.getExpressionInterface().get(0);
			final List<ExpressionField> expressionFields = expressionDI.getExpressionFields();

			for (final ExpressionField expressionField : expressionFields)
			{
				HiveExprUtils.evaluateDerivableFieldConstraints(expressionField, false, expressionTx, parserContext,
						returnDiagnostics, validationServiceProvider);
			}

		}
	}

}
