/*
 * Validates one operation field that links a SAP column to a platform feature, after the parent
 * class checks. It reports a missing column and a missing feature, and stops if either was
 * reported. Otherwise it validates the column through the service. It then confirms that the
 * column's native type is compatible with the feature's platform type.
 */
package com.valmeto.metadata.sap.table.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeValidationUtils;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.saptable.asooperation.SAPASOOperationField;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

final public class SAPASOOperationFieldEvaluator implements Evaluator 
{
    private final static String NO_FEATURE_EXIST_CONSTRAINT = "NO_FEATURE_EXIST";
    private final static String COLUMN_NOT_EXIST_CONSTRAINT = "COLUMN_NOT_EXIST";
    private final static String NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE_CONSTRAINT = "NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE";

    @Override
    public void evaluateConstraints(final Object targetObject,
                                    final List<Diagnostic> returnDiagnostics,
                                    final ObjectValidator validationServiceProvider)
        throws UnresolvableEvaluatorException
    {
        SAPASOOperationField field = (SAPASOOperationField) targetObject;
        // Parent class constraints run first; their diagnostics are counted into the baseline
        // taken below.
        validationServiceProvider.evaluateSuperObject(SAPASOOperationField.ICLASS, field, returnDiagnostics);

        SAPField column = field.getSapField();
        StructuralFeature feature = field.getFeature();

        // The baseline is taken after the parent evaluation, so diagnostics from parent evaluators
        // do not trigger the early return. Only this method's two checks count.
        int diagnosticsBeforeChecks = returnDiagnostics.size();
        // This check and the feature check run independently, so a field with neither a column nor
        // a feature gets two diagnostics.
        if (column == null) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(field);
            diagnostic.addFailureObject(field, Collections.singletonList(SAPASOOperationField.Properties.SAP_FIELD));
            diagnostic.setConstraintId(COLUMN_NOT_EXIST_CONSTRAINT);
            String message = MessageFormat.format(SapdsoMsg.getText(SapdsoMsg.COLUMN_NOT_EXIST),
                                                  field.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        if (feature == null) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(field);
            diagnostic.addFailureObject(field, Collections.singletonList(SAPASOOperationField.Properties.FEATURE));
            diagnostic.setConstraintId(NO_FEATURE_EXIST_CONSTRAINT);
            String message = MessageFormat.format(SapdsoMsg.getText(SapdsoMsg.NO_FEATURE_EXIST),
                                                  field.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
        // This returns only when the checks above added diagnostics for this field; it skips the
        // column and type checks below.
        if (returnDiagnostics.size() > diagnosticsBeforeChecks) {
            return;
        }
        // The column's own diagnostics are added before any type mismatch diagnostic for this
        // field.
        if (column!= null)
            validationServiceProvider.evaluateObject(column, returnDiagnostics);
        
        // Reached only when the checks above added nothing, so feature is non-null here, which
        // makes the getFeature().getType() dereference sound.
        if (column != null) {
            DataType nativeType = (DataType) column.getType();
            // A column without a type skips the compatibility check and adds no diagnostic.
            if (nativeType != null) {
                DataType platformType = (DataType) field.getFeature().getType();
                // The assert is checked only when the JVM runs with assertions enabled.
                assert platformType != null;                
                // Compatibility is decided entirely by TypeValidationUtils, with the native type
                // as the first argument and the platform type as the second.
                boolean compatible = TypeValidationUtils.validateCompatibleTypeMatch(nativeType, platformType);
                if (!compatible) {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(field);
                    diagnostic.addFailureObject(field, Collections.singletonList(SAPASOOperationField.Properties.SAP_FIELD));
                    diagnostic.setConstraintId(NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE_CONSTRAINT);
                    // The format arguments are the native type name, the field name and the
                    // platform type name, in that order.
                    String message = MessageFormat.format(SapdsoMsg.getText(SapdsoMsg.NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE),
                                                          nativeType.getName(),
                                                          field.getName(), platformType.getName());
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }
}
