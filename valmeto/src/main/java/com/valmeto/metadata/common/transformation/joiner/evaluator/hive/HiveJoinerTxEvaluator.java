/*
 * Validates a joiner's join condition for Hive and appends any problems as diagnostics to the
 * caller's list. checkJoinCondtion runs two independent checks, and each one that fails adds its
 * own diagnostic. The transformation-specific hook adds nothing.
 */
package com.valmeto.metadata.common.transformation.joiner.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.evaluator.HiveExprUtils;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.joiner.JoinTypeKind;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.List;

public class HiveJoinerTxEvaluator extends HiveAbstractTransformationEvaluator {

	// no transformation specific validations
	@Override
	protected void doTxSpecificValidation(AbstractTransformation tx,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) {
	}
	
	private static final String JOINER_CONDITION_INVALID_EXPRESSION_CONSTRAINT = "JOINER_CONDITION_INVALID_EXPRESSION";
	private static final String OUTER_JOINER_CONDITION_NOT_SUPPORTED_CONSTRAINT = "OUTER_JOINER_CONDITION_NOT_SUPPORTED";

	public static void checkJoinCondtion(List<Diagnostic> returnDiagnostics,
			JoinerTx txn, IParserContext parserContext) {
		
		String joinCond = txn.getJoinCondition();

		// The simple-condition check applies only to joins other than inner joins. A true result
		// from it is treated as a failure.
		if (txn.getJoinType() != JoinTypeKind.innerJoin) {
			boolean error = HiveExprUtils.checkSimpleJoinCondition(joinCond,
					parserContext);
			if (error) {
				Diagnostic diagnostic = new HiveDiagnostic();
				diagnostic.setRootObject(txn);
				List<IProperty> failProps = new ArrayList<IProperty>();
				// Naming the JOIN_CONDITION property as the failed property ties the error to that
				// property of the joiner.
				IProperty failedProperty = JoinerTx.Properties.JOIN_CONDITION;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(txn, failProps);
				diagnostic
						.setConstraintId(OUTER_JOINER_CONDITION_NOT_SUPPORTED_CONSTRAINT);
				String message = HivejoinertxMsg.getText(
						HivejoinertxMsg.OUTER_JOINER_CONDITION_NOT_SUPPORTED,
						ValidationUtils.getName(txn), joinCond);
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		}

		// This check runs for every join type, so a failing outer-join condition can produce two
		// diagnostics. Any non-null result is the parser's error text.
		String error = HiveExprUtils.validateExpression(joinCond, parserContext);
		if (error != null) { // error message if error is not null
			Diagnostic diagnostic = new HiveDiagnostic();
			diagnostic.setRootObject(txn);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = JoinerTx.Properties.JOIN_CONDITION;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(txn, failProps);
			diagnostic
					.setConstraintId(JOINER_CONDITION_INVALID_EXPRESSION_CONSTRAINT);
			// The argument order here is condition, then joiner name, then error text, which
			// differs from the earlier message. The bundle's numbered placeholders must follow
			// this order.
			String message = HivejoinertxMsg.getText(
					HivejoinertxMsg.JOINER_CONDITION_INVALID_EXPRESSION,
					joinCond, ValidationUtils.getName(txn), error);
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
	}
}
