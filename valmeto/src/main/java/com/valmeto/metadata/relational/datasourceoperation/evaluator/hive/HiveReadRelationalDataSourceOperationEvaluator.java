/*
 * Validates a Hive read data source operation in three passes over one shared diagnostic list. It
 * first runs the inherited constraints, then validates every relational record the operation
 * reads, so their diagnostics land in the caller's list. Next it scans that whole list, including
 * entries already there before this call, to collect the tables and views that failed; along the
 * way it re-roots table diagnostics onto the owner of their logical schema. Finally, each record
 * instance that points at a failed record gets its own error diagnostic on the operation. The list
 * is both input and output, so the scan must follow the record checks.
 */
package com.valmeto.metadata.relational.datasourceoperation.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datarecord.View;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.utils.RelationalModelUtils;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class HiveReadRelationalDataSourceOperationEvaluator implements HiveEvaluator {

    private static final String READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT_CONSTRAINT =
            "READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        final ReadRelationalDataSourceOperation targetDso = (ReadRelationalDataSourceOperation) targetObject;
        //evaluate super class constraints
        validationServiceProvider.evaluateSuperObject(ReadRelationalDataSourceOperation.ICLASS, targetDso, returnDiagnostics);
        //evaluate selected datarecord
        final List<RelationalRecord> records = targetDso.getTableDefinitions();
        // A null record list ends validation after the super-class check, so no instance check
        // runs either.
        if (records == null) {
            return;
        }
        for (final RelationalRecord record : records) {
            validationServiceProvider.evaluateObject(record, returnDiagnostics);
        }
        final Set<RelationalRecord> invalidRecords = new HashSet<>();
        // Every diagnostic in the list is examined, not only those from the records above, so a
        // table flagged earlier in the same list also counts as invalid.
        for (final Diagnostic diagnostic : returnDiagnostics) {
            final Object rootObject = diagnostic.getRootObject();
            final IClass metaClass = ValidationUtils.getMetaClass(rootObject);
            if (metaClass.equals(Table.ICLASS)) {
                // A table without a logical schema falls back to its aggregate parent. The
                // diagnostic is moved up only when that object is a LogicalSchema that has a
                // parent itself: table T in schema S owned by D ends up with D as root.
                Object schema = ((Table) rootObject).getLogicalSchema();
                if (schema == null) {
                    schema = ValidationUtils.getAggregateParent(rootObject);
                }
                if (schema != null
                        && ValidationUtils.getMetaClass(schema).equals(LogicalSchema.ICLASS)
                        && ValidationUtils.getAggregateParent(schema) != null) {
                    diagnostic.setRootObject(ValidationUtils.getAggregateParent(schema));
                }
            }
            // metaClass was read before the re-rooting, so the original table or view is still the
            // object cast and recorded here.
            if (metaClass.equals(Table.ICLASS) || metaClass.equals(View.ICLASS)) {
                final RelationalRecord record = (RelationalRecord) rootObject;
                // Fake query tables are kept out of the set, so instances pointing at them get no
                // extra error.
                if (!RelationalModelUtils.isFakeQueryTable(record)) {
                    invalidRecords.add(record);
                }
            }
        }

        //evaluate instances
        for (final RelationalRecordInstance instance : targetDso.getRelationalRecordInstances()) {
            final RelationalRecord record = instance.getRecord();
            //check if has invalid record
            if (!invalidRecords.contains(record)) {
                continue;
            }
            final Diagnostic diagnostic = new HiveDiagnostic();
            diagnostic.setRootObject(targetDso);
            diagnostic.addFailureObject(instance, Collections.singletonList(RelationalRecordInstance.Properties.RECORD));
            diagnostic.setConstraintId(READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT_CONSTRAINT);
            // getText without arguments returns the raw pattern, which MessageFormat fills with
            // the instance name as first argument and the record name as second. If the bundle is
            // missing, the plain key comes back and is used as is.
            final String message = MessageFormat.format(HiverelationaldsoMsg.getText(
                    HiverelationaldsoMsg.READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT), ValidationUtils.getName(instance),
                    ValidationUtils.getName(record));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }

}
