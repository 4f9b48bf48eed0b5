package com.valmeto.metadata.common.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

import java.util.ArrayList;
import java.util.List;

public final class DataSourceOperationEvaluator implements Evaluator
{
  /**
   * Performs any required validations for the specified target object and returns
   * the contraint violations diagnostics, if any, in a list.
   * <p>
   * The <code>targetObject</code> to be validated will always be an instance of
   * the IClass to which this evaluator is registered to.
   * The constraint violation diagnostics for the target object must be added to the
   * <code>diagnostics</code> list and for any problems that are encountered in
   * resolving other iobjects for further evaluation, the
   * <code>UnresolvableEvaluatorException</code> must be thrown with the underlying
   * cause, if any.
   * <p>
   * All the required constraint violation diagnostics for the target object can
   * be reported using the <code>Diagnostic</code>'s constructor along with other
   * appropriate parameters like Diagnostic severity, source code, message and
   * constraint's qualified name. If there are additional general remedies that
   * could be performed on the target object to resolve the constraint violation,
   * they can be added to the <code>Diagnostic</code>.
   *
   * @param targetObject the object that needs to be evaluated. The object will
   * always be an instance of the IClass to which this evaluator is registered to.
   * @param diagnostics a list that should contain diagnostics for all the
   * constraint vioations encountered during the evaluation.
   * @param validationServiceProvider the instance of this IMF evaluation run
   * that can be used to perform an <code>evaluateXXXConstraints</code> call in
   * this evaluator.
   *
   * @throws UnresolvableEvaluatorException if some of the other underlying objects
   * could not be resolved for further evaluation.
   */
  public void evaluateConstraints(
    Object                targetObject,
    List<Diagnostic>        diagnostics,
    ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
  {
    DataSourceOperation dso = (DataSourceOperation) targetObject;

    // Constraints inherited from the super IClass are evaluated first; their diagnostics also
    // count as already reported below.
    validationServiceProvider.evaluateSuperObject(
      DataSourceOperation.ICLASS, dso, diagnostics);

    if (dso.hasOperations())
    {
      List<Capability> l = dso.getOperations();
      int count = l.size();
      for (int i = 0; i < count; i++)
      {
        Capability obj2Evaluate = (Capability)l.get(i);
        // A fresh list is used for each child, so each diagnostic is checked against what has been
        // reported already.
        List<Diagnostic> tmpValidityConstraints = new ArrayList<Diagnostic>(2);
        boolean valid = validationServiceProvider.evaluateObject(obj2Evaluate, tmpValidityConstraints);
        if (!valid)
        {
          int count2 = tmpValidityConstraints.size();
          if ((count2) != 0)
          {
            for (int j = 0; j < count2; j++)
            {
              Diagnostic diag = tmpValidityConstraints.get(j);

              // Skip diagnostics that are already reported
              if (!diagnostics.contains(diag))
              {
                // Reported diagnostics are attached to the operation that owns the failing child.
                diag.setRootObject(dso);
                diagnostics.add(diag);
              }
            }
          }
        }
      }
    }

    if (dso.hasOwnedCapabilityTypes()){
      // Owned capability types follow the same evaluate, dedupe and re-root steps as the
      // operations above.
      List<ComplexType> l = dso.getOwnedCapabilityTypes();
      int count = l.size();
      for (int i = 0; i < count; i++)
      {
        ComplexType obj2Evaluate = (ComplexType)l.get(i);
        List<Diagnostic> tmpValidityConstraints = new ArrayList<Diagnostic>(2);
        boolean valid = validationServiceProvider.evaluateObject(obj2Evaluate, tmpValidityConstraints);
        if (!valid)
        {
          int count2 = tmpValidityConstraints.size();
          if ((count2) != 0)
          {
            for (int j = 0; j < count2; j++)
            {
              Diagnostic diag = tmpValidityConstraints.get(j);

              // Skip diagnostics that are already reported
              if (!diagnostics.contains(diag))
              {
                diag.setRootObject(dso);
                diagnostics.add(diag);
              }
            }
          }
        }
      }
    }
  }
}
