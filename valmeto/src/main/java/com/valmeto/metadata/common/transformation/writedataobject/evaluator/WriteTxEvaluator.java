/*
 * Validates a write transformation by checking its data object and that object's data-driven write
 * mapping, adding diagnostics to the caller's list. After the parent-type checks, a missing data
 * object yields one diagnostic and nothing else. Otherwise the data object is validated into a
 * private list. Those diagnostics are re-rooted on the object's aggregate parent and copied out
 * with a summary diagnostic on the transformation. The write-mapping check then runs whether or
 * not the data object was valid.
 */
package com.valmeto.metadata.common.transformation.writedataobject.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.mapping.dataobjectmap.evaluator.DataObjectMappingUtils;
import com.valmeto.metadata.common.transformation.writedataobject.WriteTx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WriteTxEvaluator implements Evaluator {

    /**
     * Constraint ids for the four failure cases; every diagnostic raised in this class names the
     * DATA_OBJECT property.
     */
    private static final String INVALID_MAPPING_CONSTRAINT = "INVALID_MAPPING";

    private static final String MISSING_MAPPING_CONSTRAINT = "MISSING_MAPPING";

    private static final String MISSING_DATA_OBJECT_CONSTRAINT = "MISSING_DATA_OBJECT";

    private static final String INVALID_DATA_OBJECT_CONSTRAINT = "INVALID_DATA_OBJECT";

    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {

        WriteTx writeTx = (WriteTx) targetObject;

        // Parent-type constraints run first, so their diagnostics come before the ones below.
        validationServiceProvider.evaluateSuperObject(WriteTx.ICLASS, writeTx, returnDiagnostics);

        CanonicalDataObject dataObject = writeTx.getDataObject();

        if (dataObject != null) {
            // A separate list lets these diagnostics be re-rooted before they join
            // returnDiagnostics.
            List<Diagnostic> diagnosticsFromDataObject = new ArrayList<Diagnostic>();
            boolean isDataObjectValid = validationServiceProvider.evaluateObject(dataObject, diagnosticsFromDataObject);
            if (!isDataObjectValid) {
                // When the data object has an aggregate parent, each of its diagnostics is rooted
                // there instead; with no parent they keep the root they were given.
                Object dataObjectAggregator = ValidationUtils.getAggregateParent(dataObject);
                if (dataObjectAggregator != null) {
                    for (Diagnostic diagnosticFromDataObject : diagnosticsFromDataObject) {
                        diagnosticFromDataObject.setRootObject(dataObjectAggregator);
                    }
                }
                returnDiagnostics.addAll(diagnosticsFromDataObject);
                // A second diagnostic, rooted on the write transformation, links it to the invalid
                // data object.
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(writeTx);
                diagnostic.addFailureObject(writeTx, Collections.singletonList(WriteTx.Properties.DATA_OBJECT));
                diagnostic.setConstraintId(INVALID_DATA_OBJECT_CONSTRAINT);
                String message = WritetxMsg.getText(WritetxMsg.INVALID_DATA_OBJECT, writeTx.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
            // Check that the write mapping of the data object exists and is valid.
            List<Mapping> mappings = DataObjectMappingUtils.getDataObjectMapping(dataObject,
                    MethodKind.dataDrivenWrite);
            // An empty list means the data object has no data-driven write mapping, which the else
            // branch reports as MISSING_MAPPING.
            if (!mappings.isEmpty()) {

                // The mapping is validated only when the write transformation's container is not
                // itself a data object mapping; inside one, a non-empty mapping list passes with
                // no further check.
                if (! DataObjectMappingUtils.isDataObjectMapping(ValidationUtils.getContainer(writeTx))) {
                    List<Diagnostic> subMappingDiags = new ArrayList<Diagnostic>();
                    // Only the first mapping is validated, even if several are returned.
                    Mapping mapping = mappings.get(0);
                    boolean valid = validationServiceProvider.evaluateObject(mapping, subMappingDiags);
                    if (!valid) {
                        // As with the data object, the mapping's own diagnostics are copied out
                        // before the summary, but here they keep their original root.
                        returnDiagnostics.addAll(subMappingDiags);
                        Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(writeTx);
                        diagnostic.addFailureObject(writeTx, Collections.singletonList(WriteTx.Properties.DATA_OBJECT));
                        diagnostic.setConstraintId(INVALID_MAPPING_CONSTRAINT);
                        String message = WritetxMsg.getText(WritetxMsg.INVALID_MAPPING, writeTx.getName(),
                                mapping.getName());
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }
            } else {
                // Reached for a data object with no write mapping, valid or not; for example, an
                // invalid object with no mapping yields both INVALID_DATA_OBJECT and
                // MISSING_MAPPING.
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(writeTx);
                diagnostic.addFailureObject(writeTx, Collections.singletonList(WriteTx.Properties.DATA_OBJECT));
                diagnostic.setConstraintId(MISSING_MAPPING_CONSTRAINT);
                String message = WritetxMsg.getText(WritetxMsg.MISSING_MAPPING, writeTx.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        } else {
            // No data object: a single MISSING_DATA_OBJECT diagnostic and no mapping lookup.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(writeTx);
            diagnostic.addFailureObject(writeTx, Collections.singletonList(WriteTx.Properties.DATA_OBJECT));
            diagnostic.setConstraintId(MISSING_DATA_OBJECT_CONSTRAINT);
            String message = WritetxMsg.getText(WritetxMsg.MISSING_DATA_OBJECT, writeTx.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }
}
