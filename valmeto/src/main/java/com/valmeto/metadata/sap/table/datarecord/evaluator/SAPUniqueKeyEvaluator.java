/*
 * Checks a unique key definition after its inherited constraints have run. It adds one error
 * diagnostic when the key has no name and another when it has no fields. The two checks are
 * independent, so a nameless key with no fields yields two diagnostics. Each diagnostic is bound
 * to the key and to the single property that failed.
 */
package com.valmeto.metadata.sap.table.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.sap.table.datarecord.SAPUniqueKey;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public final class SAPUniqueKeyEvaluator implements Evaluator 
{
    private final static String KEY_NAME_UNSPECIFIED_CONSTRAINT = "KEY_NAME_UNSPECIFIED";
    private final static String KEY_COLUMNS_UNSPECIFIED_CONSTRAINT = "KEY_COLUMNS_UNSPECIFIED";

    public void evaluateConstraints(final Object targetObject,
                                    final List<Diagnostic> returnDiagnostics,
                                    final ObjectValidator validationServiceProvider)
        throws UnresolvableEvaluatorException
    {
        SAPUniqueKey uKey = (SAPUniqueKey) targetObject;
        // Runs the evaluators for the parent class first, so inherited diagnostics appear in the
        // list before the two added here.
        validationServiceProvider.evaluateSuperObject(SAPUniqueKey.ICLASS, uKey, returnDiagnostics);

        // Check 1: Name of unique key is null or empty.
        if (uKey.getName() == null || uKey.getName().length() == 0) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(uKey);
            diagnostic.addFailureObject(uKey, Collections.singletonList(SAPUniqueKey.Properties.NAME));
            diagnostic.setConstraintId(KEY_NAME_UNSPECIFIED_CONSTRAINT);
            // getText with no arguments returns the raw pattern from the bundle, or the bare key
            // text when the bundle lacks it. MessageFormat then fills any placeholder with the
            // name, and a null name is rendered as the text null.
            String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.KEY_NAME_UNSPECIFIED),
                                                  uKey.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        // Check 2: Unique key has no fields
        if (!uKey.hasFields()) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(uKey);
            diagnostic.addFailureObject(uKey, Collections.singletonList(SAPUniqueKey.Properties.FIELDS));
            diagnostic.setConstraintId(KEY_COLUMNS_UNSPECIFIED_CONSTRAINT);
            String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.KEY_COLUMNS_UNSPECIFIED),
                                                  uKey.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }
}
