/*
 * Checks a flat byte generate data source operation, after first running the inherited checks
 * through evaluateSuperObject. A missing record definition yields one diagnostic and ends the
 * check. Otherwise the definition is validated into a scratch list, and its diagnostics are
 * re-rooted and copied out. The operation's first owned capability type is then matched feature by
 * feature against the definition's columns. Each diagnostic this class creates takes its root from
 * getRootObject, which is the operation's container when it has one and the operation itself
 * otherwise.
 */
package com.valmeto.metadata.flatbyte.generate.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeValidationUtils;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.FlatByteGenerateDataSourceOperation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * This class offers constraints for Java representation of
 * FlatByteGenerateDataSourceOperation metamodel object.
 */
public final class FlatByteGenerateDataSourceOperationEvaluator implements Evaluator {


    /**
     * Constraint ids stored on diagnostics through setConstraintId, one for each kind of failure
     * found below.
     */
    private static final String FLAT_BYTE_GENERATE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION_CONSTRAINT = "FLAT_BYTE_GENERATE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION";
    private static final String INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE_CONSTRAINT = "INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE";
    private static final String CAPABILITY_TYPES_MISSING = "CAPABILITY_TYPES_MISSING";

    /**
     * Evaluates generic constraints for FlatByteGenerateDataSourceOperation
     *
     * @param targetObject
     * @param returnDiagnostics
     * @throws UnresolvableEvaluatorException
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {

        /*
         * Cast target object into required object
         */
        FlatByteGenerateDataSourceOperation generateDso = (FlatByteGenerateDataSourceOperation) targetObject;

        validationServiceProvider.evaluateSuperObject(FlatByteGenerateDataSourceOperation.ICLASS,
                generateDso, returnDiagnostics);

        // Generate data source operation should always have one definition.
        FlatByteDefinition flatByteDefinition = generateDso.getRecordDefinition();
        if (flatByteDefinition == null) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(getRootObject(generateDso));
            diagnostic.addFailureObject(generateDso, Collections.singletonList(FlatByteGenerateDataSourceOperation.Properties.RECORD_DEFINITION));
            diagnostic.setConstraintId(FLAT_BYTE_GENERATE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION_CONSTRAINT);
            // getText is called without arguments, so it returns the bundle pattern unformatted,
            // or the bare key when the bundle lacks it; MessageFormat then fills {0} with the
            // container's name, or with the operation's own name when it has no container.
            String message = MessageFormat.format(
                    FlatbytegeneratordsoMsg.getText(FlatbytegeneratordsoMsg.FLAT_BYTE_GENERATE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION),
                    getObjectNameForMessage(generateDso));
            diagnostic.addErrorMessage(message);

            returnDiagnostics.add(diagnostic);
            // Returning here skips the capability type checks, which need the definition's
            // columns.
            return;
        }

        // flat byte definition should be valid
        List<Diagnostic> diagnostics = new ArrayList<>(2);
        // Diagnostics are copied out only when evaluateObject reports the definition invalid; when
        // it returns true, anything it put in the scratch list is discarded.
        boolean isValid = validationServiceProvider.evaluateObject(flatByteDefinition, diagnostics);
        if (!isValid) {
            int count = diagnostics.size();
            if (count != 0) {
                for (int i = 0; i < count; i++) {
                    Diagnostic diag = diagnostics.get(i);
                    // Re-rooting makes the definition's failures appear under the same root as
                    // this operation's own diagnostics.
                    diag.setRootObject(getRootObject(generateDso));
                    returnDiagnostics.add(diag);
                }
            }
        }
        /**
         * Capability types are required.
         */
        if (!generateDso.hasOwnedCapabilityTypes()) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(getRootObject(generateDso));
            // The failure points at the owned capability types property, so the missing-types
            // error is attached to that property of the operation.
            diagnostic.addFailureObject(generateDso, Collections.singletonList(FlatByteGenerateDataSourceOperation.Properties.OWNED_CAPABILITY_TYPES));
            diagnostic.setConstraintId(CAPABILITY_TYPES_MISSING);
            String message = MessageFormat.format(FlatbytegeneratordsoMsg.getText(FlatbytegeneratordsoMsg.CAPABILITY_TYPES_MISSING), generateDso.getName());
            diagnostic.addErrorMessage(message);

            returnDiagnostics.add(diagnostic);
        } else {
                // Only the first capability type is used, and it must be a ComplexType; any other
                // type makes this cast throw ClassCastException.
                ComplexType type = (ComplexType)generateDso.getOwnedCapabilityTypes().get(0);
                List<FlatByteColumn> columns = flatByteDefinition.getColumns();
                int colIndex = 0;
                // Features are paired with columns by position, so the i-th feature is checked
                // against the i-th column; features beyond the last column and extra columns
                // are ignored.
                for (StructuralFeature ft: type.getFeatures()) {
                    // Example: with three features and two columns, colIndex is 2 when the third
                    // feature comes up, so the loop stops before columns.get would go out of
                    // range.
                    if (colIndex >= columns.size()) {
                        break;
                    }
                    // Both types must be DataType instances; otherwise these casts throw.
                    DataType platformType = (DataType) ft.getType();
                    DataType nativeType = (DataType) columns.get(colIndex).getType();

                    // Native type of the column must match the platform type of the feature
                    boolean compatible = TypeValidationUtils.validateBestTypeMatch(nativeType, platformType);
                    // Each incompatible pair adds its own diagnostic, so two mismatched columns
                    // give two errors; the loop carries on instead of returning.
                    if (!compatible) {
                        Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(getRootObject(generateDso));
                        diagnostic.addFailureObject(generateDso, Collections.singletonList(FlatByteGenerateDataSourceOperation.Properties.RECORD_DEFINITION));
                        diagnostic.setConstraintId(INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE_CONSTRAINT);
                        // Pattern arguments in order: {0} operation name, {1} column name, {2}
                        // platform type name, {3} native type name.
                        String message = MessageFormat.format(FlatbytegeneratordsoMsg.getText(FlatbytegeneratordsoMsg.INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE),
                                generateDso.getName(),
                                columns.get(colIndex).getName(),
                                platformType.getName(), nativeType.getName());
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                    // The index advances whether or not the pair matched, so a mismatch does not
                    // shift the pairing of later features and columns.
                    colIndex = colIndex + 1;
            }
        }
    }

    /**
     * Returns name of the object to be used in messages.
     *
     * @param object
     * @return
     */
    private String getObjectNameForMessage(Object object) {
        Object container = ValidationUtils.getContainer(object);
        // The container's name is preferred; the object's own name is used only when
        // ValidationUtils finds no container.
        return container == null ? ValidationUtils.getName(object) : ValidationUtils.getName(container);
    }

    /**
     * Retrieves the root object for given generate data source operation.
     *
     * @param generateDso
     * @return
     */
    private Object getRootObject(FlatByteGenerateDataSourceOperation generateDso) {
        Object container = ValidationUtils.getContainer(generateDso);
        return container != null ? container : generateDso;
    }
}
