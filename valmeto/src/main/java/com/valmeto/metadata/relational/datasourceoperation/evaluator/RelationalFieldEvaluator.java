/*
 * Validates one relational field and appends diagnostics to the caller's list. After the generic
 * validation of the field and of its column, if any, it checks three things: that a type is set on
 * the field or its column, that a feature is mapped, and that the precision stays within a limit.
 * Only when those three checks add nothing does it compare the column's native type with the
 * feature's platform type, since that comparison relies on both existing.
 */
package com.valmeto.metadata.relational.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeValidationUtils;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public final class RelationalFieldEvaluator implements Evaluator {
    private static final String TYPE_UNSPECIFIED_CONSTRAINT = "TYPE_UNSPECIFIED";
    private static final String NO_FEATURE_EXIST_CONSTRAINT = "NO_FEATURE_EXIST";
    private static final String EXCEEDS_PRECISION_CONSTRAINT = "EXCEEDS_PRECISION";
    private static final String NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE_CONSTRAINT = "NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE";
    /**
     * Upper bound for the field precision; a precision exactly equal to it passes because the
     * check is strictly greater-than.
     */
    private static final long MAX_PRECISION = 104857600L;

    /**
     * Requires targetObject to be a RelationalField, or the cast throws ClassCastException.
     */
    public void evaluateConstraints(Object targetObject,
                                    List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {

        RelationalField field = (RelationalField) targetObject;
        // evaluate super object
        validationServiceProvider.evaluateSuperObject(RelationalField.ICLASS, field, returnDiagnostics);
        // evaluate columns
        Column column = field.getColumn();
        StructuralFeature feature = field.getFeature();

        // Column diagnostics are added before the snapshot below, so column problems alone do not
        // stop the native-to-platform type comparison.
        if (column != null) {
            validationServiceProvider.evaluateObject(column, returnDiagnostics);
        }

        // The snapshot excludes diagnostics added by the super-object and column evaluations and
        // by earlier callers, so only this method's own three checks can trigger the early return.
        int diagnosticsBeforeChecks = returnDiagnostics.size();
        // The field's own type wins; the column's type is a fallback. For example, a null field
        // type with a column type set passes, and so does a field type with no column.
        if (field.getOdbcType() == null && (column == null || column.getOdbcType() == null)) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(field);
            diagnostic.addFailureObject(field, Collections.singletonList(RelationalField.Properties.ODBC_TYPE));
            diagnostic.setConstraintId(TYPE_UNSPECIFIED_CONSTRAINT);
            String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.TYPE_UNSPECIFIED), field.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
        if (feature == null) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(field);
            diagnostic.addFailureObject(field, Collections.singletonList(RelationalField.Properties.FEATURE));
            diagnostic.setConstraintId(NO_FEATURE_EXIST_CONSTRAINT);
            String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.NO_FEATURE_EXIST), field.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
        // Reported independently of the other two checks, so a field can receive up to three
        // diagnostics here.
        if (field.getOdbcPrecision() > MAX_PRECISION) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(field);
            diagnostic.addFailureObject(field, Collections.singletonList(RelationalField.Properties.ODBC_PRECISION));
            diagnostic.setConstraintId(EXCEEDS_PRECISION_CONSTRAINT);
            String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.EXCEEDS_PRECISION), field.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);

        }
        // This returns only when the checks above added diagnostics for this field. It guards the
        // casts and dereferences below, which assume a type and a feature exist.
        if (returnDiagnostics.size() > diagnosticsBeforeChecks) {
            return;
        }

        // check type match
        DataType odbcType = (DataType) (field.getOdbcType() != null ? field.getOdbcType() : column.getOdbcType());
        //must have value. See the check above
        assert (odbcType != null);

        // The comparison needs a column with a native type; a field typed only on itself skips it.
        if (column != null) {
            DataType nativeType = (DataType) column.getType();
            if (nativeType != null) {
                // getFeature is non-null here because a missing feature would have triggered the
                // early return.
                DataType platformType = (DataType) field.getFeature().getType();
                //platform type should exist. The above check guarantees that
                assert (platformType != null);
                boolean compatible = TypeValidationUtils.validateCompatibleTypeMatch(nativeType, platformType);
                if (!compatible) {
                    Diagnostic diagnostic = new Diagnostic();
                    // The diagnostic is rooted at the field's container, and the failure points at
                    // the columns of the record behind the field's record instance, not at the
                    // field.
                    Object dso = ValidationUtils.getContainer(field);
                    diagnostic.setRootObject(dso);
                    diagnostic.addFailureObject(field.getRecordInstance().getRecord(), Collections.singletonList(RelationalRecord.Properties.COLUMNS));
                    diagnostic.setConstraintId(NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE_CONSTRAINT);
                    String message = MessageFormat.format(RelationaldsoMsg.getText(RelationaldsoMsg.NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE), nativeType.getName(), column.getName(), platformType.getName());
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }


    }


}
