package com.valmeto.metadata.relational.datasource.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.relational.datasource.RelationalDataSource;
import com.valmeto.metadata.relational.datasourceoperation.QueryModeEnum;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.relational.utils.RelationalModelUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  RelationalDataSourceEvaluator performs validation of the relational data source instance.
 *  A validation message is created if no Read/Write Operation has a table definition (or, for reads, a custom query),
 *  or if no Read/Write Operation has a capability type with features.
 */
public final class RelationalDataSourceEvaluator implements Evaluator {
    
    private static final String AT_LEAST_ONE_RECORD_WHEN_NOT_CUSTOM_QUERY_CONSTRAINT =
            "AT_LEAST_ONE_RECORD_WHEN_NOT_CUSTOM_QUERY";

    private static final String BOTH_INPUT_AND_OUTPUT_NOT_EMPTY_CONSTRAINT =
            "BOTH_INPUT_AND_OUTPUT_NOT_EMPTY";

    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        RelationalDataSource relationalDS = (RelationalDataSource)targetObject;
        
        // Diagnostics from the super evaluator, operations and parameters are buffered so
        // operation-rooted ones can be re-rooted before being returned.
        List<Diagnostic> diagnostics = new ArrayList<>(2);
        
        // invoke the super-class evaluator to validate the super properties
        validationServiceProvider.evaluateSuperObject(RelationalDataSource.ICLASS, relationalDS, diagnostics);

        // check for missing table definitions in all read and write operations when custom query isn't defined
        boolean missingRecordWhenNotCustomQueryError = true;

        // check that at least one read or write operation has a capability type with features
        boolean bothInputAndOutputEmptyError = true;

        // invoke the evaluator for read operations
        List<ReadRelationalDataSourceOperation> readRelationalDSOs = relationalDS.getReadOperations();
        for (ReadRelationalDataSourceOperation rrDSO : readRelationalDSOs) {
            validationServiceProvider.evaluateObject(rrDSO, diagnostics);
            
            // check if missingRecordWhenNotCustomQueryError is still true
            if (missingRecordWhenNotCustomQueryError) {
                // a query override or a table definition satisfies the requirement
                if ((RelationalModelUtils.getQueryMode(rrDSO) != QueryModeEnum.NO_OVERRIDE)
                        || rrDSO.getTableDefinitions().size() > 0)
                    missingRecordWhenNotCustomQueryError = false;
            }
            // Once cleared, capability types of later operations are not scanned.
            if (bothInputAndOutputEmptyError) {
                List<ComplexType> capabilityTypes = 
                        rrDSO.getOwnedCapabilityTypes();
                for (int i = 0, typeCount = capabilityTypes.size(); i < typeCount; i++) {
                    if (capabilityTypes.get(i).hasFeatures()) {
                        bothInputAndOutputEmptyError = false;
                        break;
                    }
                }
            }
        }

        // invoke evaluator for write operations
        List<WriteRelationalDataSourceOperation> writeRelationalDSOs = relationalDS.getWriteOperations();
        for (WriteRelationalDataSourceOperation wrDSO : writeRelationalDSOs) {
            validationServiceProvider.evaluateObject(wrDSO, diagnostics);

            // check if missingRecordWhenNotCustomQueryError is still true
            if (missingRecordWhenNotCustomQueryError) {
                // a table definition satisfies the requirement
                if (wrDSO.getTableDefinition() != null)
                    missingRecordWhenNotCustomQueryError = false;
            }
            if (bothInputAndOutputEmptyError) {
                List<ComplexType> capabilityTypes = wrDSO.getOwnedCapabilityTypes();
                for (int i = 0, typeCount = capabilityTypes.size(); i < typeCount; i++) {
                    if (capabilityTypes.get(i).hasFeatures()) {
                        bothInputAndOutputEmptyError = false;
                        break;
                    }
                }
            }
        }

        // Reported once per data source, not per operation.
        if (missingRecordWhenNotCustomQueryError) {
            // create Diagnostic
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(relationalDS);
            
            // Set AT_LEAST_ONE_RECORD_WHEN_NOT_CUSTOM_QUERY to Diagnostic
            List<IProperty> failureProperties = Collections.emptyList();
            diagnostic.addFailureObject(relationalDS, failureProperties);
            diagnostic.setConstraintId(AT_LEAST_ONE_RECORD_WHEN_NOT_CUSTOM_QUERY_CONSTRAINT);

            // The data source name fills the first placeholder of the bundle text.
            String message = MessageFormat.format(RelationaldatasourceMsg.getText(RelationaldatasourceMsg.AT_LEAST_ONE_RECORD_WHEN_NOT_CUSTOM_QUERY), relationalDS.getName());
            diagnostic.addErrorMessage(message);

            returnDiagnostics.add(diagnostic);
        }

        // if no operation has a capability type with features
        if (bothInputAndOutputEmptyError) {
        
            // create diagnostic to store
            Diagnostic diagnostic = new Diagnostic();
            // add the root object to the diagnostic information
            diagnostic.setRootObject(relationalDS);
            // add reference to the failing object, and the failing properties of the object
            List<IProperty> failureProperties = Collections.emptyList();
            diagnostic.addFailureObject(relationalDS, failureProperties);
        
            diagnostic.setConstraintId(BOTH_INPUT_AND_OUTPUT_NOT_EMPTY_CONSTRAINT);
            // add error message produced from above evaluation
            String message = MessageFormat.format(RelationaldatasourceMsg.getText(RelationaldatasourceMsg.BOTH_INPUT_AND_OUTPUT_NOT_EMPTY), relationalDS.getName());
            diagnostic.addErrorMessage(message);

            // add the diagnostic to the return list
            returnDiagnostics.add(diagnostic);
        }
        
        // evaluate on parameters if needed
        if (relationalDS.hasParameters()) {
            // get all parameters
            List<UserDefinedParameter> parameters = relationalDS.getParameters();
            
            // evaluate on each parameter
            for (int i = 0; i < parameters.size(); i++) {
                // Parameters are evaluated with the data source passed along as context.
                validationServiceProvider.evaluateObject(parameters.get(i), relationalDS, diagnostics);
            }
        }
        
        // now add all of the diagnostics from the super class and operations to the return diagnostics
        for (int i = 0, diagnosticCount = diagnostics.size(); i < diagnosticCount; i++) {
            Diagnostic diag = diagnostics.get(i);
            // diagnostics rooted at a data source operation are re-rooted
            if (diag.getRootObject() instanceof DataSourceOperation) {
                // mark on the relational data source
                diag.setRootObject(relationalDS);
            }
            // These buffered diagnostics come after the two data source diagnostics in the
            // returned list.
            returnDiagnostics.add(diag);
        }
    }
}
