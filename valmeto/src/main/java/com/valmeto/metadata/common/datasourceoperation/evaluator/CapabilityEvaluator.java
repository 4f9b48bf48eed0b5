package com.valmeto.metadata.common.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;

import java.util.ArrayList;
import java.util.List;

public final class CapabilityEvaluator implements Evaluator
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
    Capability tObject = (Capability) targetObject;

    // Constraints inherited from the super IClass are evaluated first, on the same diagnostics
    // list.
    validationServiceProvider.evaluateSuperObject(
      Capability.ICLASS, tObject, diagnostics);

    DSORuntimeConfig dsorc = tObject.getDefaultConfig();
    if (dsorc != null)
    {
      // The config's diagnostics are gathered in a separate list so each can be re-rooted to this
      // capability before it is reported.
      List<Diagnostic> tmpValidityConstraints = new ArrayList<Diagnostic>(2);
      boolean valid = validationServiceProvider.evaluateObject(dsorc, tmpValidityConstraints);    
      // A valid result adds nothing, even if the temporary list holds diagnostics.
      if (!valid)
      {
        int count = tmpValidityConstraints.size();
        if ((count) != 0)
        {
          for (int i = 0; i < count; i++)
          {
            Diagnostic diag = tmpValidityConstraints.get(i);
            // Each diagnostic is attached to the capability so that it is reported against the
            // owner rather than the nested config.
            diag.setRootObject(tObject);
            // Do not check if constraint violation result is already available
            diagnostics.add(diag);
          }
        }
      }
    }
  }
}
