/*
 * Validates a write transformation on Hive by checking the data-driven write mapping attached to
 * its data object, if there is one. doTxSpecificValidation finds the data object's mappings of
 * kind MethodKind.dataDrivenWrite and evaluates the first one through the shared validator. When
 * that mapping fails, its diagnostics are passed up, followed by one HiveDiagnostic that names the
 * write transformation.
 */
package com.valmeto.metadata.common.transformation.writedataobject.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.mapping.dataobjectmap.evaluator.DataObjectMappingUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.writedataobject.WriteTx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HiveWriteTxEvaluator extends HiveAbstractTransformationEvaluator {

    /**
     * Constraint id set on the summary diagnostic raised when the associated mapping fails
     * validation.
     */
    private static final String WRITETX_INVALID_MAPPING_CONSTRAINT = "WRITETX_INVALID_MAPPING";

    /**
     * If the write Tx (represents DSO) is associated with a mapping for inserting data in store, that mapping is also validated
     */
    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {

        WriteTx writeTx = (WriteTx)tx;
        CanonicalDataObject dataObject = writeTx.getDataObject();

        // An empty list means there is no such mapping, so nothing is checked and no diagnostic is
        // added.
        List<Mapping> mappings = DataObjectMappingUtils.getDataObjectMapping(dataObject, MethodKind.dataDrivenWrite);
        if (!mappings.isEmpty()) {
            // Kept apart so these diagnostics reach returnDiagnostics only when the mapping turns
            // out to be invalid.
            List<Diagnostic> subMappingDiags = new ArrayList<>();
            // Only the first mapping is evaluated here; any further entries in the list are not
            // checked by this method.
            Mapping mapping = mappings.get(0);
            boolean valid = validationServiceProvider.evaluateObject(mapping, subMappingDiags);

            if (!valid) {
                // The mapping's own diagnostics are added before the summary diagnostic, so the
                // causes come first in the caller's list.
                returnDiagnostics.addAll(subMappingDiags);

                Diagnostic diagnostic = new HiveDiagnostic();
                diagnostic.setRootObject(writeTx);
                // Points the failure at the DATA_OBJECT property, because the mapping is reached
                // through the data object.
                diagnostic.addFailureObject(writeTx, Collections.singletonList(WriteTx.Properties.DATA_OBJECT));
                diagnostic.setConstraintId(WRITETX_INVALID_MAPPING_CONSTRAINT);
                // The message is filled with the write transformation's name and then the
                // mapping's name, in that order.
                String message = HivewritetxMsg.getText(HivewritetxMsg.WRITETX_INVALID_MAPPING, writeTx.getName(), mapping.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
    }
}
