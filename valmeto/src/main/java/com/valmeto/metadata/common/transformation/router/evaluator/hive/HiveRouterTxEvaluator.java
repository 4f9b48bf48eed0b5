/*
 * Checks the data conditions on a router transformation's output groups against Hive expression
 * rules, and adds one diagnostic for each condition the parser rejects. checkRouterCondtions is
 * static: the caller supplies the parser context and the list, which it only appends to.
 */
package com.valmeto.metadata.common.transformation.router.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.evaluator.HiveExprUtils;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.router.RouterDataInterface;
import com.valmeto.metadata.common.transformation.router.RouterTx;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.List;

public class HiveRouterTxEvaluator extends
		HiveAbstractTransformationEvaluator {
	/**
	 * Constraint id set on each diagnostic; the same string is the message key HiveroutertxMsg
	 * returns when the bundle has no text.
	 */
	private static final String ROUTER_CONDITION_INVALID_EXPRESSION = "DATA_CONDITION_INVALID_EXPRESSION";

	@Override
	protected void doTxSpecificValidation(AbstractTransformation tx,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) {

		RouterTx routerTx = (RouterTx) tx;

	}

	public static void checkRouterCondtions(final List<Diagnostic> returnDiagnostics, final RouterTx routerTx,
					IParserContext parserContext) {
		List<RouterDataInterface> routerDIs = routerTx.getRouterInterfaces();
		for (RouterDataInterface routerDI : routerDIs) {
			// Input groups and empty conditions are skipped; the condition must be non-null, since
			// length() is called on it directly.
			if (routerDI.isOutput() && routerDI.getDataCondition().length() > 0) {
				String dataCondition = routerDI.getDataCondition();
				// Null means the expression parsed; anything else is the parser's error text,
				// which goes into the message.
				String error = HiveExprUtils.validateExpression(dataCondition, parserContext);
				if(null != error) {
					Diagnostic diagnostic = new HiveDiagnostic();
					diagnostic.setRootObject(routerTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = RouterDataInterface.Properties.DATA_CONDITION;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(routerTx, failProps);
					diagnostic.setConstraintId(ROUTER_CONDITION_INVALID_EXPRESSION);
					// Pattern arguments in order: condition, transformation name, group name,
					// parser error; with no pattern, the message key is returned followed by these
					// values.
					String message = HiveroutertxMsg.getText(HiveroutertxMsg.DATA_CONDITION_INVALID_EXPRESSION, dataCondition, routerTx.getName(),
									routerDI.getName(), error);
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
	}
}
