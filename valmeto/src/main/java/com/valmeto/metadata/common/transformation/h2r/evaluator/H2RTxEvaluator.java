package com.valmeto.metadata.common.transformation.h2r.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.evaluator.HComponentEvaluator;
import com.valmeto.metadata.common.transformation.h2rtx.H2RTx;

import java.util.List;

/**
 * Validates an H2R transformation, then its nested hierarchy component.
 */
public class H2RTxEvaluator implements Evaluator {

    /**
     * Constraint evaluation for H2Rtx.
     *
     * @param targetObject            object for which constraints must be evaluated
     * @param returnDiagnostics       returned validation errors
     * @param validationServiceProvider
     *
     * @throws com.valmeto.imf.validation.UnresolvableEvaluatorException
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        H2RTx tx = (H2RTx) targetObject;

        // Runs the constraints inherited from the H2RTx superclass first, so they are reported
        // before any component diagnostics.
        validationServiceProvider.evaluateSuperObject(H2RTx.ICLASS, targetObject, returnDiagnostics);

        // Deep dive on H2Rtx.hComponent --SCOMPOSITECOMPONENT--> HComponent,S
        HComponent hComponent = tx.getHComponent();
        // A missing component is skipped without a diagnostic; only a present component is
        // validated, through a new HComponentEvaluator.
        if (hComponent != null) {
            (new HComponentEvaluator()).evaluateConstraints(hComponent, returnDiagnostics, validationServiceProvider);
        }
    }
}
