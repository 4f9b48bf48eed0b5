/*
 * Validates an expression transformation. Its inherited constraints always run, and field-level
 * expression checks run only when the transformation is reusable. The field checks use a parser
 * context built from the transformation itself, and the public static helper lets other callers
 * pass a different context.
 */
package com.valmeto.metadata.common.transformation.expression.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.expression.ExpressionDataInterface;
import com.valmeto.metadata.common.transformation.expression.ExpressionField;
import com.valmeto.metadata.common.transformation.expression.ExpressionTx;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public final class ExpressionTxEvaluator implements Evaluator
{

	@Override
	public final void evaluateConstraints(final Object targetObject, final List<Diagnostic> returnDiagnostics,
			final ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
	{
		ExpressionTx expressionTx = (ExpressionTx)targetObject;
		validationServiceProvider.evaluateSuperObject(ExpressionTx.ICLASS, targetObject, returnDiagnostics);
		
		// Non-reusable transformations get no field checks from this evaluator.
		if(TransformationEvaluatorUtils.isReusableTransformation(expressionTx))
		{
			// A fresh parser context wrapping this transformation is created on each call and
			// handed to every field check.
			IParserContext parserContext =new TransformationParserContext(expressionTx);
			validateExpressionFields(expressionTx, parserContext, returnDiagnostics, validationServiceProvider);
		}
	}
	
	/**
	 * Reads only the first expression interface. A transformation without one adds no diagnostics,
	 * and any further interfaces are never visited. Each field is checked through
	 * TransformationEvaluatorUtils with false as the second argument.
	 */
	public static void validateExpressionFields(ExpressionTx expressionTx,IParserContext parserContext, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
	{
		if(expressionTx.hasExpressionInterface())
		{
			ExpressionDataInterface expressionDI = expressionTx.getExpressionInterface().get(0);
			List<ExpressionField> expressionFields = expressionDI.getExpressionFields();
			
		  	for ( ExpressionField expressionField : expressionFields )
		  	{
			  	TransformationEvaluatorUtils.evaluateDerivableFieldConstraints(expressionField,false,expressionTx,parserContext, returnDiagnostics, validationServiceProvider);
		  	}
		  	
		}
	}

}
