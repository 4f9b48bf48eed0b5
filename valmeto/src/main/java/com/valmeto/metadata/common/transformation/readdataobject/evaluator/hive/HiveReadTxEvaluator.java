/*
 * Validates a Hive read transformation by checking the first read-kind mapping of its data object.
 * If that mapping fails validation, its own diagnostics are passed up to the caller. One more
 * diagnostic is then added, tied to the transformation's data object property. Its message is
 * built by HivereadtxMsg from the transformation's name and the mapping's name.
 */
package com.valmeto.metadata.common.transformation.readdataobject.evaluator.hive;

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
import com.valmeto.metadata.common.transformation.readdataobject.ReadTx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HiveReadTxEvaluator extends HiveAbstractTransformationEvaluator{


    /**
     * Constraint id set on the added diagnostic, so it can be told apart from the forwarded
     * mapping diagnostics.
     */
    private static final String READTX_INVALID_MAPPING_CONSTRAINT =
        "READTX_INVALID_MAPPING";

    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        ReadTx read = (ReadTx) tx;

        CanonicalDataObject dataObject = read.getDataObject();
        // Only mappings of kind read are collected; when the list is empty, nothing is evaluated
        // and no diagnostic is added.
        List<Mapping> mappings = DataObjectMappingUtils.getDataObjectMapping(dataObject, MethodKind.read);
        if(!mappings.isEmpty())
        {
            // Sub-diagnostics are gathered separately so that they reach the caller only when the
            // mapping turns out to be invalid.
            List<Diagnostic> subMappingDiags = new ArrayList<Diagnostic>();
            // Only the first mapping is evaluated, even when several read mappings come back.
            Mapping mapping = mappings.get(0);
            boolean valid = validationServiceProvider.evaluateObject(mapping, subMappingDiags);
            if(!valid)
            {
                returnDiagnostics.addAll(subMappingDiags);
                Diagnostic diagnostic = new HiveDiagnostic();
                diagnostic.setRootObject(read);
                // The failure points at the DATA_OBJECT property of the read, so the error
                // attaches to its data object reference rather than to the mapping.
                diagnostic.addFailureObject(read, Collections.singletonList(ReadTx.Properties.DATA_OBJECT));
                diagnostic.setConstraintId(READTX_INVALID_MAPPING_CONSTRAINT);

                // The arguments fill the message in order: the read's name, then the mapping's
                // name. If the bundle lacks the code, the key followed by the bracketed arguments
                // is returned instead.
                String message = HivereadtxMsg.getText(HivereadtxMsg.READTX_INVALID_MAPPING,read.getName(), mapping.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
    }

}
