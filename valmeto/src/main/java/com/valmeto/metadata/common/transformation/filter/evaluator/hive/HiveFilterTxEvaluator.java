/*
 * Hive-side validation for filter transformations. The overridden per-transformation hook leaves
 * the diagnostics list unchanged. The static check parses a filter condition with the caller's
 * parser context and turns any parser error into one HiveDiagnostic appended to the caller's list.
 * Its message text comes from HivefiltertxMsg.
 */
package com.valmeto.metadata.common.transformation.filter.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.evaluator.HiveExprUtils;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.List;

public class HiveFilterTxEvaluator extends HiveAbstractTransformationEvaluator {

    /**
     * Constraint id set on the diagnostic; its text is the same as the message key of
     * HivefiltertxMsg.FILTER_CONDITION_INVALID_EXPRESSION.
     */
    private static final String FILTER_CONDITION_INVALID_EXPRESSION_CONSTRAINT = "FILTER_CONDITION_INVALID_EXPRESSION";

    /**
     * Physical model related validation.
     * @param tx model transformation object
     */
    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
    }

    //Hive specific functions
    public static void checkFilterCondtion(List<Diagnostic> returnDiagnostics, FilterTx filterTx, IParserContext parserContext) {
        String filCond = filterTx.getFilterCondition();
        // A null result is treated as a valid condition; any non-null string is the parser's error
        // text and is passed into the message unchanged.
        String error = HiveExprUtils.validateExpression(filCond, parserContext);
        if (error != null) {
            Diagnostic diagnostic = new HiveDiagnostic();
            diagnostic.setRootObject(filterTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            // The failure points at the filter condition property of the transformation rather
            // than at the whole object.
            IProperty failedProperty = FilterTx.Properties.FILTER_CONDITION;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(filterTx, failProps);
            diagnostic.setConstraintId(FILTER_CONDITION_INVALID_EXPRESSION_CONSTRAINT);
            // Arguments fill the message pattern in order: the condition text, the
            // transformation's display name, then the parser error.
            String message = HivefiltertxMsg.getText(HivefiltertxMsg.FILTER_CONDITION_INVALID_EXPRESSION, filCond, ValidationUtils.getName(filterTx), error);
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }
}
