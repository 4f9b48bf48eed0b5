/*
 * Validates a router transformation after its inherited constraints have been evaluated. One pass
 * over the data interfaces sorts each one as an input group, a default output (blank data
 * condition) or a user-defined output, and reports duplicates as it goes. It then reports any
 * group kind that is missing. A second pass checks that all interfaces have the same field count,
 * and for reusable transformations each non-blank output condition is parsed as an expression.
 * Each problem becomes a Diagnostic rooted at the router, with a constraint id and RoutertxMsg
 * text, appended to the caller's list; no check returns early.
 */
package com.valmeto.metadata.common.transformation.router.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.router.RouterDataInterface;
import com.valmeto.metadata.common.transformation.router.RouterTx;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.ExpressionUtils;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.List;

public class RouterTxEvaluator implements Evaluator
{
	/**
	 * SINGLE_INPUT_ONLY_GROUP is used both for a duplicate or mixed input group and for a missing
	 * one, and SINGLE_DEFAULT_GROUP is used both for a second default group and for a missing one.
	 */
	private static final String SINGLE_INPUT_ONLY_GROUP_CONSTRAINT = "SINGLE_INPUT_ONLY_GROUP";
	private static final String SINGLE_DEFAULT_GROUP_CONSTRAINT = "SINGLE_DEFAULT_GROUP";
	private static final String USER_DEFINED_GROUP_CONSTRAINT = "USER_DEFINED_GROUP";
	private static final String SAME_NUMBER_OF_FIELDS_CONSTRAINT = "SAME_NUMBER_OF_FIELDS";
	private static final String DATA_CONDITION_INVALID_EXPRESSION_CONSTRAINT = "DATA_CONDITION_INVALID_EXPRESSION";

	@Override
	public void evaluateConstraints(Object targetObject,List<Diagnostic> returnDiagnostics,	ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException 
	{
		RouterTx routerTx = (RouterTx)targetObject;
		
		// Evaluate the super class constraints
		validationServiceProvider.evaluateSuperObject(RouterTx.ICLASS,targetObject,returnDiagnostics);

		List<RouterDataInterface> routerDIs = routerTx.getRouterInterfaces();

		// The found flags feed the checks after the loop. The logged flags cap each kind of
		// duplicate report at one diagnostic, so three input groups still produce a single
		// SINGLE_INPUT_ONLY_GROUP entry.
		boolean foundInputGroup = false;
		boolean foundDefaultGroup = false;
		boolean foundUserDefinedGroup = false;
		boolean loggedInputGroupMessage = false;
		boolean loggedDefaultGroupMessage = false;

		for (RouterDataInterface routerDI : routerDIs) {
			if (routerDI.isInput()) {
				// An interface that is both input and output, or any input after the first, is
				// reported here with OUTPUT as the failing property. Example: for [input, input,
				// input], the second interface adds a diagnostic and the third adds none because
				// loggedInputGroupMessage is already true.
				if (routerDI.isOutput() || foundInputGroup ) { // ensures only one input-only group
					if (!loggedInputGroupMessage) {
						loggedInputGroupMessage = true;
						Diagnostic diagnostic = new Diagnostic();
						diagnostic.setRootObject(targetObject);
						List<IProperty> failProps = new ArrayList<IProperty>();
						IProperty failedProperty =RouterDataInterface.Properties.OUTPUT;
						failProps.add(failedProperty);
						diagnostic.addFailureObject(routerTx,failProps);
						diagnostic.setConstraintId(SINGLE_INPUT_ONLY_GROUP_CONSTRAINT);
						String message =RoutertxMsg.getText(RoutertxMsg.SINGLE_INPUT_ONLY_GROUP,
								ValidationUtils.getName(routerTx));
						diagnostic.addErrorMessage(message);
						returnDiagnostics.add(diagnostic);
						
					}
				}
				if ( foundInputGroup) // ensures only one input group!
				{
					if (!loggedInputGroupMessage) {
						loggedInputGroupMessage = true;
						Diagnostic diagnostic = new Diagnostic();
						diagnostic.setRootObject(targetObject);
						List<IProperty> failProps = new ArrayList<IProperty>();
						IProperty failedProperty =  RouterDataInterface.Properties.INPUT;
						failProps.add(failedProperty);
						diagnostic.addFailureObject(routerTx,failProps);
						diagnostic.setConstraintId(SINGLE_INPUT_ONLY_GROUP_CONSTRAINT);
						String message =RoutertxMsg.getText(RoutertxMsg.SINGLE_INPUT_ONLY_GROUP,
								ValidationUtils.getName(routerTx));
						diagnostic.addErrorMessage(message);
						returnDiagnostics.add(diagnostic);
						
					}
				}
				// This is set after the checks, so the first input interface is never reported as
				// a duplicate.
				foundInputGroup = true;
			} 
			else if (routerDI.isOutput()) 
			{
				// Only interfaces that are outputs and not inputs reach this branch. Example: the
				// conditions "", "" and "SAL > 10" give one SINGLE_DEFAULT_GROUP diagnostic, for
				// the second blank one, and the third sets foundUserDefinedGroup.
				if(routerDI.getDataCondition().length() == 0) // check for a blank data condition (i.e. default route)
				{
					if (foundDefaultGroup && !loggedDefaultGroupMessage) // ensures only one default group
					{
						loggedDefaultGroupMessage = true;
						Diagnostic  diagnostic = new Diagnostic ();
						diagnostic.setRootObject(targetObject);
						List<IProperty> failProps = new ArrayList<IProperty>();
						IProperty failedProperty =RouterDataInterface.Properties.DATA_CONDITION;
						failProps.add(failedProperty);
						diagnostic.addFailureObject(routerTx,failProps);
						diagnostic.setConstraintId(SINGLE_DEFAULT_GROUP_CONSTRAINT);
						String message =RoutertxMsg.getText(
								RoutertxMsg.SINGLE_DEFAULT_GROUP,
								ValidationUtils.getName(routerTx));
						diagnostic.addErrorMessage(message);
						returnDiagnostics.add(diagnostic);
					
					}
					foundDefaultGroup = true;
				}
				else
				{
					foundUserDefinedGroup = true;
				}
			}
		}
		
		// Now check which of the required groups were not found
		if (!foundInputGroup) // must have at least one input group!
		{
			// With an empty interface list, all three checks after the loop fire, which gives
			// three diagnostics with ROUTER_INTERFACES as the failing property.
			Diagnostic  diagnostic = new Diagnostic ();
			diagnostic.setRootObject(targetObject);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty =RouterTx.Properties.ROUTER_INTERFACES;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(routerTx,failProps);
			diagnostic.setConstraintId(SINGLE_INPUT_ONLY_GROUP_CONSTRAINT);
			String message =RoutertxMsg.getText(
					RoutertxMsg.SINGLE_INPUT_ONLY_GROUP,
					ValidationUtils.getName(routerTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		
		}

		if (!foundDefaultGroup) // must have a default group!
		{
			Diagnostic  diagnostic = new Diagnostic ();
			diagnostic.setRootObject(targetObject);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty =RouterTx.Properties.ROUTER_INTERFACES;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(routerTx,failProps);
			diagnostic.setConstraintId(SINGLE_DEFAULT_GROUP_CONSTRAINT);
			String message =RoutertxMsg.getText(
					RoutertxMsg.SINGLE_DEFAULT_GROUP,
					ValidationUtils.getName(routerTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		
		}

		if (!foundUserDefinedGroup) // must have at least one user defined group!
		{
			Diagnostic  diagnostic = new Diagnostic ();
			diagnostic.setRootObject(targetObject);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty =RouterTx.Properties.ROUTER_INTERFACES;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(routerTx,failProps);
			diagnostic.setConstraintId(USER_DEFINED_GROUP_CONSTRAINT);
			String message =RoutertxMsg.getText(
					RoutertxMsg.USER_DEFINED_GROUP,
					ValidationUtils.getName(routerTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		
		}

		//Check each data interface has the same number of fields
		int numFields = -1;
		// numFields starts at -1, and a list size is never negative, so the first interface sets
		// the reference count and each later one is compared with it. Example: sizes 3, 3, 2 and 4
		// give two SAME_NUMBER_OF_FIELDS diagnostics. An empty list gives none.
		for (RouterDataInterface routerDI : routerDIs) {
			if (numFields == -1) { 
				numFields = routerDI.getRouterFields().size();
			} 
			else {
				if (routerDI.getRouterFields().size() != numFields) {
					Diagnostic  diagnostic = new Diagnostic ();
					diagnostic.setRootObject(targetObject);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty =RouterTx.Properties.ROUTER_INTERFACES;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(routerTx,failProps);
					diagnostic.setConstraintId(SAME_NUMBER_OF_FIELDS_CONSTRAINT);
					String message =RoutertxMsg.getText(
							RoutertxMsg.SAME_NUMBER_OF_FIELDS,
							ValidationUtils.getName(routerTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				
				}
			}
		}
		
		
		//Run through each data condition and see if the syntax is correct.
		if(TransformationEvaluatorUtils.isReusableTransformation(routerTx)) // only reusable transformations get their data conditions checked
		{
			// The parser context is built from this router. validateDataConditions is public and
			// static, so other callers can run the same check with a context of their own.
			IParserContext parserContext = new TransformationParserContext(routerTx);
			validateDataConditions(routerTx, parserContext, returnDiagnostics) ;
		}
	}
	
	
	// Run through each data condition and see if the syntax is correct.
	public static void validateDataConditions(RouterTx routerTx, IParserContext parserContext,	List<Diagnostic> returnDiagnostics)
	{
		// Interfaces that are both input and output also qualify here if their condition is
		// non-blank. Each invalid condition adds its own diagnostic.
		List<RouterDataInterface> routerDIs = routerTx.getRouterInterfaces();
		for (RouterDataInterface routerDI : routerDIs) 
		{
			if (routerDI.isOutput() && routerDI.getDataCondition().length() > 0) 
			{
				String dataCondition = routerDI.getDataCondition();
				Diagnostic diagnostic = validateDataCondition(routerTx,routerDI,dataCondition,parserContext);
				if (diagnostic != null) 
				{
					returnDiagnostics.add(diagnostic);
				}
			}
		}
	}
	
	

	// validate a DataCondition - returns null if no problem, otherwise returns a diagnostic.
	public static Diagnostic validateDataCondition(RouterTx routerTx, RouterDataInterface  routerDI, String dataCondition ,  IParserContext parserContext )
	{
		// The condition is validated against Platform's integer data type with the fixed flags
		// shown. A valid result, or an invalid one with a null error message, leads to a null
		// return, which callers treat as success.
		ExpressionUtils.ExpressionValidationResult result = ExpressionUtils.validateExpression(parserContext, dataCondition, Platform.integerDT,true,false,false,false,true );
		String errorMessage =null;
		if (!result.isExpressionValid())
		{
			errorMessage = result.getErrorMessage();
		}
		if(errorMessage == null)
			return null;
		
		Diagnostic  diagnostic = new Diagnostic ();
		diagnostic.setRootObject(routerTx);
		List<IProperty> failProps = new ArrayList<IProperty>();
		IProperty failedProperty =RouterDataInterface.Properties.DATA_CONDITION;
		failProps.add(failedProperty);
		diagnostic.addFailureObject(routerTx,failProps);
		diagnostic.setConstraintId(DATA_CONDITION_INVALID_EXPRESSION_CONSTRAINT);
		// The template gets three arguments, in order: the router name, the interface name and the
		// parser's error text. Here the names come from getName() directly, whereas the other
		// messages in this class use ValidationUtils.getName.
		String message =RoutertxMsg.getText(RoutertxMsg.DATA_CONDITION_INVALID_EXPRESSION,
				routerTx.getName(),
				routerDI.getName(),
				errorMessage);
		diagnostic.addErrorMessage(message);
		
		return diagnostic;
	}

}
