/*
 * Validates an update strategy transformation's update-strategy expression and reports any problem
 * as a diagnostic. evaluateConstraints first lets the validator run the checks registered for the
 * parent type. Then, only for reusable transformations, it builds a parser context from the
 * transformation and hands off to validateUpdateStrategy. That method is public and static, so it
 * can be called with any parser context, not only the one built here. It adds at most one
 * diagnostic: one for a missing or blank expression, or one for an expression that fails
 * validation. Message text comes from UpdatestrategytxMsg.
 */
package com.valmeto.metadata.common.transformation.updatestrategy.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdateStrategyTx;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.ExpressionUtils;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.List;

public final class UpdateStrategyTxEvaluator implements Evaluator {

    /**
     * Constraint ids set on the diagnostics, so a caller can tell an empty strategy apart from one
     * that fails validation.
     */
    private static final String EMPTY_UPDATE_STRATEGY_CONSTRAINT =
            "UPDATE_STRATEGY_NOT_SPECIFIED_CONSTRAINT";
    private static final String UPDATE_STRATEGY_INVALID_EXPRESSION_CONSTRAINT =
            "INVALID_UPDATE_STRATEGY_CONSTRAINT";

    @Override
    public final void evaluateConstraints(final Object targetObject,
                                          final List<Diagnostic> returnDiagnostics,
                                          final ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        UpdateStrategyTx updateStrategyTx = (UpdateStrategyTx) targetObject;
        // Parent-type checks run first, so their diagnostics come before any added here.
        validationServiceProvider.evaluateSuperObject(UpdateStrategyTx.ICLASS, targetObject,
                returnDiagnostics);

        // Non-reusable transformations skip the expression check entirely, so an empty strategy is
        // not reported for them by this evaluator.
        if (TransformationEvaluatorUtils.isReusableTransformation(updateStrategyTx)) {
            // The parser context wraps the transformation being checked; validateUpdateStrategy
            // needs it to parse the expression.
            IParserContext parserContext = new TransformationParserContext(updateStrategyTx);
            validateUpdateStrategy(updateStrategyTx, parserContext,
                    returnDiagnostics);
        }
    }

    /**
     * This method is used to validate the update strategy txn.
     *
     * @param updateStrategyTx   the update strategy transformation to validate
     * @param parserContext      the parser context
     * @param returnDiagnostics  the list of diagnostics
     */

    public static void validateUpdateStrategy(UpdateStrategyTx updateStrategyTx,
                                              IParserContext parserContext,
                                              List<Diagnostic> returnDiagnostics) {

        String updateStrategy = updateStrategyTx.getUpdateStrategy();

        // Null, empty and whitespace-only strings all count as not specified; for example, "  "
        // trims to length 0 and falls to the else branch.
        if (updateStrategy != null && updateStrategy.trim().length() != 0 ) {
            String errorMessage = null;
            // Parses the expression in the given context, with the platform integer type passed as
            // the expected data type.
            ExpressionUtils.ExpressionValidationResult result = ExpressionUtils.validateExpression(
                    parserContext, updateStrategy,
                    Platform.integerDT, true,
                    false, false,
                    false);
            if (! result.isExpressionValid()) {
                errorMessage = result.getErrorMessage();
            }
            // errorMessage stays null when the expression is valid, so a valid strategy adds
            // nothing to returnDiagnostics.
            if (errorMessage != null) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(updateStrategyTx);
                List<IProperty> failProps = new ArrayList<IProperty>();

                // The failure names the UPDATE_STRATEGY property, so the error is tied to that
                // field of the transformation.
                IProperty failedProperty = UpdateStrategyTx.Properties.UPDATE_STRATEGY;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(updateStrategyTx, failProps);
                diagnostic
                        .setConstraintId(UPDATE_STRATEGY_INVALID_EXPRESSION_CONSTRAINT);
                // The message gets two format arguments: the transformation name and the parser's
                // error text.
                String message = UpdatestrategytxMsg.getText(
                        UpdatestrategytxMsg.UPDATE_STRATEGY_CONDITION_INVALID_EXPRESSION,
                        ValidationUtils.getName(updateStrategyTx), errorMessage);
                diagnostic.addErrorMessage(message);

                returnDiagnostics.add(diagnostic);
            }
        } else {
            // Missing strategy: one diagnostic with the empty-strategy constraint, naming the same
            // property as the invalid case.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(updateStrategyTx);
            List<IProperty> failProps = new ArrayList<IProperty>();

            IProperty failedProperty = UpdateStrategyTx.Properties.UPDATE_STRATEGY;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(updateStrategyTx, failProps);
            diagnostic.setConstraintId(EMPTY_UPDATE_STRATEGY_CONSTRAINT);
            // Only the transformation name is passed as a format argument here.
            String message = UpdatestrategytxMsg.getText(
                    UpdatestrategytxMsg.EMPTY_UPDATE_STRATEGY,
                    ValidationUtils.getName(updateStrategyTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }
}
