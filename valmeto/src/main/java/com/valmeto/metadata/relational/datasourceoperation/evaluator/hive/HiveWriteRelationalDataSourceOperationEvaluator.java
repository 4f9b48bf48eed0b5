/*
 * Validates a Hive write data source operation. It runs the inherited constraints, validates its
 * single target record into the shared diagnostic list, and, if that record fails, adds one error
 * on the operation that points at its record instance. Failure is taken from the boolean that
 * evaluateObject returns rather than from scanning the list.
 */
package com.valmeto.metadata.relational.datasourceoperation.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public final class HiveWriteRelationalDataSourceOperationEvaluator implements HiveEvaluator {
    private static final String WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT_CONSTRAINT =
            "WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        final WriteRelationalDataSourceOperation targetDso = (WriteRelationalDataSourceOperation) targetObject;
        //evaluate super class constraints
        validationServiceProvider.evaluateSuperObject(WriteRelationalDataSourceOperation.ICLASS, targetDso, returnDiagnostics);
        //evaluate selected datarecord
        final RelationalRecord record = targetDso.getTableDefinition();
        // With no target record there is nothing further to check, not even the instance.
        if (record == null) {
            return;
        }
        // evaluateObject both appends the record's diagnostics and reports whether the record
        // passed; only a failure goes on to the instance error.
        final boolean isRecordValid = validationServiceProvider.evaluateObject(record, returnDiagnostics);
        if (isRecordValid) {
            return;
        }
        final RelationalRecordInstance instance = targetDso.getRelationalRecordInstance();
        // Without an instance there is no object to flag, so the record's own diagnostics stand
        // alone.
        if (instance == null) {
            return;
        }
        final Diagnostic diagnostic = new HiveDiagnostic();
        diagnostic.setRootObject(targetDso);
        // The root is the operation, while the failure points at the instance's RECORD property,
        // so the error shows on the operation but names the broken reference.
        diagnostic.addFailureObject(instance, Collections.singletonList(RelationalRecordInstance.Properties.RECORD));
        diagnostic.setConstraintId(WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT_CONSTRAINT);
        final String message = MessageFormat.format(HiverelationaldsoMsg.getText(
                HiverelationaldsoMsg.WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT), ValidationUtils.getName(instance),
                ValidationUtils.getName(record));
        diagnostic.addErrorMessage(message);
        returnDiagnostics.add(diagnostic);
    }
}
