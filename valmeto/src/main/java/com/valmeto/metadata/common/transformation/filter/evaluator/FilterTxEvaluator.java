/*
 * Validates a filter transformation. evaluateConstraints first runs the FilterTx-level checks
 * through the validator. For reusable transformations only, it then checks the filter condition
 * through validateFilterCondition, using a parser context built from the transformation. Finally,
 * it requires each field of the first filter interface to be both input and output.
 * validateFilterCondition takes the parser context as a parameter and is static, so a caller can
 * supply its own scope. It reports either a missing condition or an invalid expression, never
 * both.
 */
package com.valmeto.metadata.common.transformation.filter.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterField;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.ExpressionUtils;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.List;

public final class FilterTxEvaluator implements Evaluator{
	/**
	 * Constraint ids stored on the diagnostics, one for each kind of failure this evaluator
	 * reports.
	 */
	private static final String EMPTY_FILTER_CONDITION_CONSTRAINT = "FILTER_CONDITION_NOT_SPECIFIED";
	private static final String FILTER_CONDITION_INVALID_EXPRESSION_CONSTRAINT = "FILTER_CONDITION_INVALID_EXPRESSION";
	private static final String FILTER_FIELD_NOT_INPUT_OUTPUT_CONSTRAINT =  "FILTER_FIELD_NOT_INPUT_OUTPUT";
	
	public final void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		FilterTx filterTx = (FilterTx)targetObject;  
		
		validationServiceProvider.evaluateSuperObject(FilterTx.ICLASS, filterTx, returnDiagnostics);
		
		// A transformation that is not reusable skips the condition check entirely, so an empty
		// condition is not reported here.
		if(TransformationEvaluatorUtils.isReusableTransformation(filterTx)){
			IParserContext parserContext = new TransformationParserContext(filterTx);
			validateFilterCondition(filterTx, parserContext, returnDiagnostics);
		}
		
		if(filterTx.hasFilterInterface()){
			// Only the first filter interface is examined, and it is cast to FilterDataInterface
			// to reach its filter fields.
			FilterDataInterface filterDI =  (FilterDataInterface) filterTx.getFilterInterface().get(0);
			List<FilterField> filterFields = filterDI.getFilterFields();
			for(FilterField filterField : filterFields){
				// A field that is input only, output only, or neither gets its own diagnostic. In
				// every case the failed property recorded is INPUT.
				if(!(filterField.isInput() && filterField.isOutput())){
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(targetObject);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty =  FilterField.Properties.INPUT;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(filterField, failProps);
					diagnostic.setConstraintId(FILTER_FIELD_NOT_INPUT_OUTPUT_CONSTRAINT);
					String message = FiltertxMsg.getText(FiltertxMsg.FILTER_FIELD_NOT_INPUT_OUTPUT, ValidationUtils.getName(filterTx), ValidationUtils.getName(filterField));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
	}
	
	public static final void validateFilterCondition(FilterTx filterTx, IParserContext parserContext, List<Diagnostic> returnDiagnostics){
		String filterCondition = filterTx.getFilterCondition();
		// A null, empty or whitespace-only condition such as "   " counts as missing, and no parse
		// is attempted.
		if(filterCondition == null || filterCondition.trim().length() == 0){
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(filterTx);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty =  FilterTx.Properties.FILTER_CONDITION;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(filterTx, failProps);
			diagnostic.setConstraintId(EMPTY_FILTER_CONDITION_CONSTRAINT);
			String message = FiltertxMsg.getText(FiltertxMsg.EMPTY_FILTER_CONDITION, ValidationUtils.getName(filterTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}else{
			// The condition is parsed against Platform.integerDT as the expected type. The five
			// boolean flags are passed through to ExpressionUtils unchanged.
			ExpressionUtils.ExpressionValidationResult	result = ExpressionUtils.validateExpression(parserContext,
					filterCondition, Platform.integerDT, true, false, false,
					false, true);
			String errorMessage = null;
			if (!result.isExpressionValid()) {
				errorMessage = result.getErrorMessage();
			}
			// errorMessage stays null for a valid expression. An invalid result whose message is
			// null also produces no diagnostic.
			if (errorMessage != null) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(filterTx);
				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = FilterTx.Properties.FILTER_CONDITION;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(filterTx, failProps);
				diagnostic
						.setConstraintId(FILTER_CONDITION_INVALID_EXPRESSION_CONSTRAINT);
				// The parser's own error text is embedded in the message, after the
				// transformation's name.
				String message = FiltertxMsg.getText(
						FiltertxMsg.FILTER_CONDITION_INVALID_EXPRESSION,
						ValidationUtils.getName(filterTx), errorMessage);
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		}
	}
}
