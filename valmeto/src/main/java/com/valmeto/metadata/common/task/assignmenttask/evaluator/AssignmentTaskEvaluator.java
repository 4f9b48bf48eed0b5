/*
 * Validates an assignment task object only through its super-class evaluation and adds no checks
 * of its own; the assignment-specific checks run per TaskInstance in
 * AssignmentTaskInstanceEvaluator.
 */
package com.valmeto.metadata.common.task.assignmenttask.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.task.basic.AssignmentTask;

import java.util.List;

public class AssignmentTaskEvaluator implements Evaluator {

    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // A target that is not an AssignmentTask throws ClassCastException here, before any
        // evaluation runs.
        AssignmentTask task = (AssignmentTask) targetObject;
        
        // call super class evaluator
        validationServiceProvider.evaluateSuperObject(AssignmentTask.ICLASS, task, returnDiagnostics);
    }

}
