package com.valmeto.metadata.flatbyte.datasource.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datasource.FlatByteDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * This class offers constraints for Java representation of
 * FlatByteDataSource metamodel object.
 */
public class FlatByteDataSourceEvaluator implements Evaluator {

    private static final String FLAT_FILE_DATA_OBJECT_SHOULD_HAVE_FLAT_BYTE_DEFINITION_CONSTRAINT = "FLAT_FILE_DATA_OBJECT_SHOULD_HAVE_FLAT_BYTE_DEFINITION";

    /**
     * FlatFileDataSource object should have FlatFileDefinition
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
        FlatByteDataSource flatByteDataSource = (FlatByteDataSource)targetObject;

        // Inherited constraints run first, so their diagnostics come ahead of this object's own
        // and are still kept when the definition check below returns early.
        validationServiceProvider.evaluateSuperObject(FlatByteDataSource.ICLASS, flatByteDataSource, returnDiagnostics);

        List<FlatByteDefinition> definitions = flatByteDataSource.getFileDefinitions();

        // Exactly one definition is required: both zero and two or more definitions produce this
        // single error, and nothing else is checked on this object.
        if(definitions.size() != 1) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(flatByteDataSource);
            diagnostic.addFailureObject(flatByteDataSource,
                    Collections.singletonList(FlatByteDataSource.Properties.FILE_DEFINITIONS));
            diagnostic.setConstraintId(FLAT_FILE_DATA_OBJECT_SHOULD_HAVE_FLAT_BYTE_DEFINITION_CONSTRAINT);
            // The data source name fills the message placeholder; if the bundle has no text for
            // the code, getText returns the key followed by the bracketed arguments instead.
            String message =  FlatbytedatasourceMsg.getText(FlatbytedatasourceMsg.FLAT_FILE_DATA_OBJECT_SHOULD_HAVE_FLAT_BYTE_DEFINITION,
                    flatByteDataSource.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
            return;
        }

        // FileDefinition validation
        validationServiceProvider.evaluateObject(definitions.get(0), returnDiagnostics);

        // Parser, generator, reader, writer and parameter diagnostics are collected apart from
        // returnDiagnostics so they can be filtered before being merged.
        List<Diagnostic> diagnostics = new ArrayList<>(2);
        //validate default parser
        validationServiceProvider.evaluateObject(flatByteDataSource.getDefaultParser(), diagnostics);
        // validate default generator
        validationServiceProvider.evaluateObject(flatByteDataSource.getDefaultGenerator(), diagnostics);
        // validate default readerconfig
        validationServiceProvider.evaluateObject(flatByteDataSource.getDefaultReaderConfig(), diagnostics);
        // validate default writer config
        validationServiceProvider.evaluateObject(flatByteDataSource.getDefaultWriterConfig(), diagnostics);

        // parameters should be valid
        if(flatByteDataSource.hasParameters()) {
            List<UserDefinedParameter> parameters = flatByteDataSource.getParameters();
            for (int i = 0; i < parameters.size(); i++) {
                // Each parameter is evaluated with the data source passed as the second argument.
                validationServiceProvider.evaluateObject(parameters.get(i), flatByteDataSource, diagnostics);
            }
        }

        /**
         * FlatFileDefinition diagnostics are aligned to flatFileDataSource object.
         *
         */
        int diagnosticCount = diagnostics.size();
        for (int i = 0; i < diagnosticCount; i++) {
            Diagnostic diag = diagnostics.get(i);
            // The definition's own diagnostics were already added directly to returnDiagnostics
            // above: those the parser or generator report again (re-rooted to this data source,
            // so found by equality) are dropped here, as are those rooted at a FlatByteDefinition.
            if ((diag.getRootObject() instanceof FlatByteDefinition) || returnDiagnostics.contains(diag)) {
                // skip
            } else {
                returnDiagnostics.add(diag);
            }
        }

        // Every diagnostic in returnDiagnostics is re-rooted to this data source, including those
        // added by the caller before this call and those from the super-object check.
        int returnDiagnosticCount = returnDiagnostics.size();
        for (int i = 0; i < returnDiagnosticCount; i++) {
            Diagnostic diag = returnDiagnostics.get(i);
            diag.setRootObject(flatByteDataSource);
        }
    }
}
