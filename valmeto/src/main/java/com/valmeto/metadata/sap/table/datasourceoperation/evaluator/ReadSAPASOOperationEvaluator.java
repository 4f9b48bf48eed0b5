/*
 * Validates a read operation over SAP tables and appends diagnostics to the caller's list in a
 * fixed order, after those of the parent class. It first reports missing tables, then validates
 * each referenced record. Next it checks that every feature of the operation's owned capability
 * types is mapped by some operation field, and validates each field. Last, it rejects OpenSQL
 * select syntax when more than one table is read. Records and fields are validated through the
 * same validation service, so their diagnostics go into the same list.
 */
package com.valmeto.metadata.sap.table.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.sap.datarecord.SAPRecord;
import com.valmeto.metadata.sap.table.datarecord.SAPSelectSyntax;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;
import com.valmeto.metadata.saptable.asooperation.SAPASOOperationField;
import com.valmeto.metadata.saptable.asooperation.SAPRecordInstance;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ReadSAPASOOperationEvaluator implements Evaluator 
{
    private final static String TABLE_NOT_EXIST_CONSTRAINT = "TABLE_NOT_EXIST";
    private final static String OPEN_SQL_UNSUPPORTED_MULTITABLE_CONSTRAINT = "OPEN_SQL_UNSUPPORTED_MULTITABLE";
    private final static String OUTPUT_FIELD_NOT_MAPPED_CONSTRAINT = "OUTPUT_FIELD_NOT_MAPPED";

    public void evaluateConstraints(final Object targetObject,
                                    final List<Diagnostic> returnDiagnostics,
                                    final ObjectValidator validationServiceProvider)
        throws UnresolvableEvaluatorException
    {
        ReadSAPASOOperation targetConfig = (ReadSAPASOOperation) targetObject;
        // Inherited constraints are evaluated first, so their diagnostics come before this
        // operation's own.
        validationServiceProvider.evaluateSuperObject(ReadSAPASOOperation.ICLASS, targetConfig, returnDiagnostics);
        
        List<SAPRecordInstance> recordInstances = targetConfig.getSapRecordInstances();
        // An empty instance list yields one diagnostic here, and the loop below then adds nothing.
        if (recordInstances.isEmpty()) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetConfig);
            diagnostic.addFailureObject(targetConfig, 
                                         Collections.singletonList(ReadSAPASOOperation.Properties.SAP_RECORD_INSTANCES));
            diagnostic.setConstraintId(TABLE_NOT_EXIST_CONSTRAINT);
            String message = MessageFormat.format(SapdsoMsg.getText(SapdsoMsg.TABLE_NOT_EXIST),
                                                  targetConfig.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
        
        // Evaluate SAPRecordInstances
        for (SAPRecordInstance recordInstance : recordInstances) {
            SAPRecord record = recordInstance.getSapRecord();
            // An instance without a record is reported under the same constraint and message as an
            // empty list, once per such instance. For example, three instances with one lacking a
            // record give one diagnostic here.
            if (record == null) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(targetConfig);
                diagnostic.addFailureObject(targetConfig, 
                                            Collections.singletonList(ReadSAPASOOperation.Properties.SAP_RECORD_INSTANCES));
                diagnostic.setConstraintId(TABLE_NOT_EXIST_CONSTRAINT);
                String message = MessageFormat.format(SapdsoMsg.getText(SapdsoMsg.TABLE_NOT_EXIST),
                                                      targetConfig.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            } else
                validationServiceProvider.evaluateObject(record, returnDiagnostics);            
        }
    
        List<SAPASOOperationField> fields = ((ReadSAPASOOperation)targetObject).getSapASOOperationFields();
        List<ComplexType> capabilityTypes = ((ReadSAPASOOperation)targetObject).getOwnedCapabilityTypes();
        // Holds the features mapped by at least one field; membership uses the features' equals
        // and hashCode, and duplicates collapse.
        Set<StructuralFeature> fieldFeatures = new HashSet<>();
        for (SAPASOOperationField field : fields) {
            StructuralFeature feature = field.getFeature();
            // Fields without a feature are left out of the set; the field evaluator reports them
            // under its own constraint.
            if (feature != null)
                fieldFeatures.add(feature);

        }
        for (ComplexType ctype : capabilityTypes) {
            List<StructuralFeature> features = ctype.getFeatures();
            for (StructuralFeature feature: features) {
                // Example: capability features A, B and C, with fields mapping A and C, give one
                // diagnostic, for B. An unmapped feature that appears in two capability types is
                // reported twice.
                if (!fieldFeatures.contains(feature)) {
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(targetConfig);
                    diagnostic.addFailureObject(targetConfig, 
                                                 Collections.singletonList(ComplexType.Properties.FEATURES));
                    diagnostic.setConstraintId(OUTPUT_FIELD_NOT_MAPPED_CONSTRAINT);
                    // The feature name is the first format argument and the operation name the
                    // second.
                    String message =
                        MessageFormat.format(SapdsoMsg.getText(SapdsoMsg.OUTPUT_FIELD_NOT_MAPPED),
                                             feature.getName(), targetConfig.getName());
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);                    
                }
            }
        }        
        // Evaluate SAPASOOperationFields
        for (SAPASOOperationField field : fields) {
            // Every field is validated, including fields whose feature took part in the mapping
            // check above.
            validationServiceProvider.evaluateObject(field, returnDiagnostics);            
        }
        
        // Instances with a null record still count toward size. For example, two instances under
        // OpenSQL give one diagnostic, while a single instance gives none whatever the mode.
        if (recordInstances.size() > 1 && targetConfig.getSelectSyntaxMode() == SAPSelectSyntax.OpenSQL) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetConfig);
            diagnostic.addFailureObject(targetConfig, 
                                        Collections.singletonList(ReadSAPASOOperation.Properties.SELECT_SYNTAX_MODE));
            diagnostic.setConstraintId(OPEN_SQL_UNSUPPORTED_MULTITABLE_CONSTRAINT);
            String message = MessageFormat.format(SapdsoMsg.getText(SapdsoMsg.OPEN_SQL_UNSUPPORTED_MULTITABLE),
                                                  targetConfig.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);

        }

    }
}
