/*
 * Validates a SQL transformation by appending one Diagnostic per broken rule to the caller's list
 * rather than stopping at the first failure. The entry point first lets the validator check
 * superclass constraints, then checks the group layout; the two private field checks run only when
 * exactly one pure input group and one pure output group exist. Script locale, query text, stats
 * versus side effects, and the push-into settings are then checked independently, so one
 * transformation can collect many diagnostics. Each diagnostic built here has the transformation
 * as root and failure object, a constraint id from the constants, and a SqltxMsg message filled
 * with names.
 */
package com.valmeto.metadata.common.transformation.sqltx.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.sqltx.ExecutionMode;
import com.valmeto.metadata.common.transformation.sqltx.SqlDataInterface;
import com.valmeto.metadata.common.transformation.sqltx.SqlField;
import com.valmeto.metadata.common.transformation.sqltx.SqlTx;

import java.util.ArrayList;
import java.util.List;

/**
 * SQL Transformation Validation Evaluator
 */
public final class SqlTxEvaluator implements Evaluator
{
    /**
     * Constraint ids stored on each diagnostic so callers can tell which rule failed; this group
     * id is shared by three failure paths: no interfaces, wrong count, and wrong directions.
     */
    private static final String ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT = "ONE_INPUT_GROUP_ONE_OUTPUT_GROUP";

    private static final String ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT = "ONLY_INPUT_FIELDS_IN_INPUT_GROUP";

    private static final String ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT = "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP";

    /**
     * Reported once per offending output field, so three fields with defaults give three
     * diagnostics.
     */
    private static final String FIELD_NON_NULL_DEFAULT_VALUE_CONSTRAINT = "FIELD_NON_NULL_DEFAULT_VALUE";

    private static final String EMPTY_SCRIPT_LOCALE_CONSTRAINT = "EMPTY_SCRIPT_LOCALE";

    private static final String EMPTY_SQL_QUERY_CONSTRAINT = "EMPTY_SQL_QUERY";

    private static final String SIDE_EFFECTS_STATS_CONSTRAINT = "SIDE_EFFECTS_STATS";

    /**
     * The four push-into ids let each push-into rule be reported on its own, even though all four
     * name the same PUSH_INTO_ENABLED property.
     */
    private static final String PUSH_INTO_SIDE_EFFECTS_CONSTRAINT = "PUSH_INTO_SIDE_EFFECTS";

    private static final String PUSH_INTO_MODE_CONSTRAINT = "PUSH_INTO_MODE";

    private static final String PUSH_INTO_DB_ONLY_CONSTRAINT = "PUSH_INTO_DB_ONLY";

    private static final String PUSH_INTO_MAX_ROWS_CONSTRAINT = "PUSH_INTO_MAX_ROWS";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
        ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
    {
        // The cast throws ClassCastException for anything that is not a SqlTx; diagnostics are
        // only appended, so entries already in returnDiagnostics are kept.
        SqlTx sqlTx = (SqlTx) targetObject;

        // Invoke the evaluateSuperObject to evaluate the object-superclasses constraints.
        validationServiceProvider.evaluateSuperObject(SqlTx.ICLASS, targetObject, returnDiagnostics);

        // SqlTx transformation should have one input group and one output group.
        if (sqlTx.hasSqlInterfaces())
        {
            // Only an exact count of two moves on to the direction check; one or three interfaces
            // both fail here with the same diagnostic.
            List<SqlDataInterface> sqlDIs = sqlTx.getSqlInterfaces();
            if (sqlDIs.size() != 2)
            {
                // Built fresh for each failure; every diagnostic gets its own one-element list of
                // failing properties.
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(sqlTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = SqlTx.Properties.SQL_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(sqlTx, failProps);
                diagnostic.setConstraintId(ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT);
                // SqltxMsg.getText formats with the default locale; if the bundle lacks the code,
                // the text falls back to the key plus the arguments, e.g.
                // ONE_INPUT_GROUP_ONE_OUTPUT_GROUP [tx1] when the name argument is tx1.
                String message = SqltxMsg.getText(SqltxMsg.ONE_INPUT_GROUP_ONE_OUTPUT_GROUP,
                    ValidationUtils.getName(sqlTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
            else
            {
                // Each interface must be strictly one-directional: one flagged both input and
                // output counts as neither. With two input-only interfaces, inputGroup ends as the
                // second one and outputGroup stays null, which the next check reports.
                SqlDataInterface inputGroup = null;
                SqlDataInterface outputGroup = null;
                for (SqlDataInterface sqlDI : sqlDIs)
                {
                    if (sqlDI.isInput() && !sqlDI.isOutput())
                    {
                        inputGroup = sqlDI;
                    }
                    else if (sqlDI.isOutput() && !sqlDI.isInput())
                    {
                        outputGroup = sqlDI;
                    }
                }

                // Field checks run only when both roles were found, so a bad layout yields just
                // the one group diagnostic and no field diagnostics.
                if (inputGroup == null || outputGroup == null)
                {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(sqlTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = SqlTx.Properties.SQL_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(sqlTx, failProps);
                    diagnostic.setConstraintId(ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT);
                    String message = SqltxMsg.getText(SqltxMsg.ONE_INPUT_GROUP_ONE_OUTPUT_GROUP,
                        ValidationUtils.getName(sqlTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
                else
                {
                    // Validate the fields
                    validateInputFields(sqlTx, inputGroup, returnDiagnostics, validationServiceProvider);
                    // The input and output field checks do not depend on each other; both run and
                    // both may add diagnostics.
                    validateOutputFields(sqlTx, outputGroup, returnDiagnostics, validationServiceProvider);
                }
            }
        }
        else
        {
            // Having no interfaces at all is reported with the same constraint and message as a
            // wrong layout.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(sqlTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = SqlTx.Properties.SQL_INTERFACES;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(sqlTx, failProps);
            diagnostic.setConstraintId(ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT);
            String message = SqltxMsg.getText(SqltxMsg.ONE_INPUT_GROUP_ONE_OUTPUT_GROUP,
                ValidationUtils.getName(sqlTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        // SqlTx in ScriptMode must have a locale defined.
        ExecutionMode mode = sqlTx.getSqlMode();
        // A locale is required only in script mode; every other mode skips this check.
        if (mode == ExecutionMode.scriptMode)
        {
            String scriptLocale = sqlTx.getScriptLocale();
            // Whitespace-only counts as empty: a locale of "  " trims to length 0 and fails.
            if (scriptLocale == null || scriptLocale.trim().length() == 0)
            {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(sqlTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = SqlTx.Properties.SCRIPT_LOCALE;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(sqlTx, failProps);
                diagnostic.setConstraintId(EMPTY_SCRIPT_LOCALE_CONSTRAINT);
                String message = SqltxMsg.getText(SqltxMsg.EMPTY_SCRIPT_LOCALE,
                    ValidationUtils.getName(sqlTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }

        // SqlTx must have a non-empty query
        String sqlQuery = sqlTx.getSqlQuery();
        // Checked in every mode and whatever the group result was; null, "" and " \n" all fail.
        if (sqlQuery == null || sqlQuery.trim().length() == 0)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(sqlTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = SqlTx.Properties.SQL_QUERY;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(sqlTx, failProps);
            diagnostic.setConstraintId(EMPTY_SQL_QUERY_CONSTRAINT);
            String message = SqltxMsg.getText(SqltxMsg.EMPTY_SQL_QUERY, ValidationUtils.getName(sqlTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        // If the SqlTx is marked as having no side effects, then stats option cannot be selected.
        if (sqlTx.isIsStatsOptionSelected() && sqlTx.isHasNoSideEffects())
        {
            // Fires only when both flags are set; the failure names the no-side-effects property
            // rather than the stats option.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(sqlTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = SqlTx.Properties.HAS_NO_SIDE_EFFECTS;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(sqlTx, failProps);
            diagnostic.setConstraintId(SIDE_EFFECTS_STATS_CONSTRAINT);
            String message = SqltxMsg.getText(SqltxMsg.SIDE_EFFECTS_STATS_INCOMPATIBLE,
                ValidationUtils.getName(sqlTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        // If the SqlTx is marked as push into enabled, then 
        //   - sql transform should not have side effects
        //   - sql transform must be in query mode
        //   - sql transform must return nothing but data output
        //   - sql transform max output row count must be zero
        if (sqlTx.isPushIntoEnabled())
        {
            // The four push-into rules are checked separately, so a transformation in script mode
            // that has side effects gets both the side-effect and the mode diagnostics.
            if (!sqlTx.isHasNoSideEffects())
            {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(sqlTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = SqlTx.Properties.PUSH_INTO_ENABLED;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(sqlTx, failProps);
                diagnostic.setConstraintId(PUSH_INTO_SIDE_EFFECTS_CONSTRAINT);
                String message = SqltxMsg.getText(SqltxMsg.PUSH_INTO_SIDE_EFFECTS_INCOMPATIBLE,
                    ValidationUtils.getName(sqlTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }

            // Any mode other than query mode fails, script mode included.
            if (sqlTx.getSqlMode() != ExecutionMode.queryMode)
            {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(sqlTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = SqlTx.Properties.PUSH_INTO_ENABLED;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(sqlTx, failProps);
                diagnostic.setConstraintId(PUSH_INTO_MODE_CONSTRAINT);
                String message = SqltxMsg.getText(SqltxMsg.PUSH_INTO_MODE_INCOMPATIBLE,
                    ValidationUtils.getName(sqlTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }

            // Push into also needs the transformation set to return database output only.
            if (!sqlTx.isReturnDatabaseOutputOnly())
            {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(sqlTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = SqlTx.Properties.PUSH_INTO_ENABLED;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(sqlTx, failProps);
                diagnostic.setConstraintId(PUSH_INTO_DB_ONLY_CONSTRAINT);
                String message = SqltxMsg.getText(SqltxMsg.PUSH_INTO_DB_ONLY_INCOMPATIBLE,
                    ValidationUtils.getName(sqlTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }

            // Any nonzero count fails, negative values included; 0 is the only value accepted.
            if (sqlTx.getMaxOutRowCount() != 0)
            {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(sqlTx);
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = SqlTx.Properties.PUSH_INTO_ENABLED;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(sqlTx, failProps);
                diagnostic.setConstraintId(PUSH_INTO_MAX_ROWS_CONSTRAINT);
                String message = SqltxMsg.getText(SqltxMsg.PUSH_INTO_MAX_ROWS_INCOMPATIBLE,
                    ValidationUtils.getName(sqlTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
    }

    /**
     * Reports every field in the input group whose output flag is set, one diagnostic per field;
     * an input group without data elements yields none. Diagnostics attach to the transformation
     * and name the field's INPUT property as failing.
     */
    private void validateInputFields(SqlTx sqlTx, SqlDataInterface inputGroup, List<Diagnostic> returnDiagnostics,
        ObjectValidator validationServiceProvider)
    {
        if (inputGroup.hasDataElements())
        {
            List<SqlField> inputFields = inputGroup.getSqlFields();
            for (SqlField inputField : inputFields)
            {
                // A field flagged both input and output fails here, since only the output flag is
                // tested.
                if (inputField.isOutput())
                {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(sqlTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = SqlField.Properties.INPUT;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(sqlTx, failProps);
                    diagnostic.setConstraintId(ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT);
                    String message = SqltxMsg.getText(SqltxMsg.ONLY_INPUT_FIELDS_IN_INPUT_GROUP,
                        ValidationUtils.getName(sqlTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }

    /**
     * Walks the output group's fields: a field with its input flag set is reported as misplaced,
     * and any other field must have a null default value.
     */
    private void validateOutputFields(SqlTx sqlTx, SqlDataInterface outputGroup,
        List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
    {
        if (outputGroup.hasDataElements())
        {
            List<SqlField> outputFields = outputGroup.getSqlFields();
            for (SqlField outputField : outputFields)
            {
                // A misplaced field gets only this diagnostic; the default-value check in the else
                // branch is skipped for it.
                if (outputField.isInput())
                {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(sqlTx);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    IProperty failedProperty = SqlField.Properties.OUTPUT;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(sqlTx, failProps);
                    diagnostic.setConstraintId(ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT);
                    String message = SqltxMsg.getText(SqltxMsg.ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP,
                        ValidationUtils.getName(sqlTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
                else
                {
                    // In addition the default value of each output field must be null
                    if (outputField.getDefaultValue() != null)
                    {
                        // Any non-null default fails, even an empty string. This message takes two
                        // arguments, field name then transformation name, where the other messages
                        // here take only the transformation name.
                        Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(sqlTx);
                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = SqlField.Properties.DEFAULT_VALUE;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(sqlTx, failProps);
                        diagnostic.setConstraintId(FIELD_NON_NULL_DEFAULT_VALUE_CONSTRAINT);
                        String message = SqltxMsg.getText(SqltxMsg.FIELD_NON_NULL_DEFAULT_VALUE,
                            ValidationUtils.getName(outputField), ValidationUtils.getName(sqlTx));
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }
            }
        }
    }
}
