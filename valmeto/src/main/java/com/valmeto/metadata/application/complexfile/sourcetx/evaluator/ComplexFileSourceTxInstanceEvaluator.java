/*
 * Checks that no leaf port of a source-transformation instance feeds a transformation field with a
 * smaller precision. The check runs only when the instance reads through an ASO operation whose
 * extension id is the HDFS adapter's. evaluateConstraints narrows the target through the adapter
 * and the type checks, then passes the instance's ports to validatePorts. validatePorts recurses
 * into grouped ports and compares precisions only at leaves, adding each failure to the caller's
 * diagnostic list. evaluateConstraints ignores the boolean that validatePorts returns.
 */
package com.valmeto.metadata.application.complexfile.sourcetx.evaluator;

import com.valmeto.adapter.sdkadapter.aso.D_ASOOperation;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.ArrayList;
import java.util.List;

public class ComplexFileSourceTxInstanceEvaluator implements Evaluator {

  /**
   * Constraint id set on every diagnostic this evaluator emits.
   */
  private static final String INVALID_CONNECTED_PORT_CONSTRAINT = "INVALID_CONNECTED_PORT";

  @Override
  public void evaluateConstraints(
      Object targetObject,
      List<Diagnostic> returnDiagnostics,
      ObjectValidator validationServiceProvider)
      throws UnresolvableEvaluatorException {
    // The cast assumes the validator only hands Instance objects to this evaluator; any other type
    // throws ClassCastException.
    Instance targetInstance = (Instance) targetObject;
    SemanticInstance semanticInstance =
        AdapterUtilsHelper.getAdapter(targetInstance, SemanticInstance.class);
    AbstractTransformation transformation = semanticInstance.getTransformation();
    if (transformation instanceof SourceTx) {
      final SourceTx sourceTx = (SourceTx) transformation;
      if (sourceTx.getDso() instanceof D_ASOOperation) {
        final D_ASOOperation dso = (D_ASOOperation) sourceTx.getDso();
        // Only this extension id triggers the port check; every other data source operation
        // produces no diagnostics.
        if (dso.getBaseASO().getExtensionId().equals("com.valmeto.adapter.hdfs")) {
          validatePorts(semanticInstance, semanticInstance.getPorts(), returnDiagnostics);
        }
      }
    }
  }

  /**
   * Returns false if any leaf port at any depth fails; a grouped port counts only through its
   * children.
   */
  private <T extends Port> boolean validatePorts(
      SemanticInstance semanticInstance, List<T> ports, List<Diagnostic> returnDiagnostics) {
    boolean valid = true;
    for (Port port : ports) {
      if (port.hasChildren()) {
        // The loop does not stop at the first failing child, so every bad connection in every
        // branch is reported.
        if (!validatePorts(semanticInstance, port.getChildren(), returnDiagnostics)) {
          valid = false;
        }
      } else {
        StructuralFeature sourcefeature = (StructuralFeature) port.getTypedElement();
        List<Port> toPorts = port.getToPorts();
        for (Port toPort : toPorts) {
          // Downstream ports whose typed element is not a TransformationField are skipped without
          // a check.
          if (toPort.getTypedElement() instanceof TransformationField) {
            TransformationField targetFeature = (TransformationField) toPort.getTypedElement();
            // For example, a source precision of 20 into a target of 10 fails, while equal
            // precisions pass.
            if (sourcefeature.getPrecision() > targetFeature.getPrecision()) {
              valid = false;
              // One diagnostic is built per offending connection, so a port linked to two narrower
              // targets yields two.
              Diagnostic diagnostic = new Diagnostic();
              diagnostic.setRootObject(semanticInstance);
              List<IProperty> failProps = new ArrayList<IProperty>();
              IProperty failedProperty = Instance.Properties.PORTS;
              failProps.add(failedProperty);
              diagnostic.addFailureObject(semanticInstance, failProps);
              String constraintId = INVALID_CONNECTED_PORT_CONSTRAINT;
              // Message arguments in order: the instance name, the source port name and precision,
              // the target's first-class parent name, the target field name and the target
              // precision.
              String messageValue =
                  ComplexfilesourcetxMsg.getText(
                      ComplexfilesourcetxMsg.INVALID_CONNECTED_PORT,
                      ValidationUtils.getName(semanticInstance.getAdaptee()),
                      ValidationUtils.getName(port.getTypedElement()),
                      sourcefeature.getPrecision(),
                      ValidationUtils.getName(
                          ValidationUtils.getFirstClassParentObject(targetFeature)),
                      ValidationUtils.getName(targetFeature),
                      targetFeature.getPrecision());
              diagnostic.setConstraintId(constraintId);
              diagnostic.addErrorMessage(messageValue);
              returnDiagnostics.add(diagnostic);
            }
          }
        }
      }
    }
    return valid;
  }
}
