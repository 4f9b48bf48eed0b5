/*
 * Validates an SAP ASO runtime config. Once the superclass checks have run through the validator,
 * it requires either a connection name or a connect info object, limits the name's length, and
 * then validates any attached connect info. These extra checks run only when the config's
 * container is a named element, whose name goes into the empty-connection message. Each failure
 * becomes a diagnostic on the config that names the failing property and a constraint id.
 */
package com.valmeto.metadata.sap.table.dsoconfig.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.saptable.asoconfig.SAPASORuntimeConfig;

import java.util.Collections;
import java.util.List;

/**
 * Evaluates SAP ASO table runtime config
 */
public final class SAPASORuntimeConfigEvaluator implements Evaluator {

  /**
   * Constraint ids stored on diagnostics; they match the message keys of the matching entries in
   * the message enum.
   */
  private static final String EMPTY_CONNECTION_CONSTRAINT = "EMPTY_CONNECTION";
  private static final String INVALID_NAME_CONSTRAINT = "CONNECTION_NAME_INVALID_PATTERN";

  @Override
  public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
      throws UnresolvableEvaluatorException {
    SAPASORuntimeConfig targetConfig = (SAPASORuntimeConfig) targetObject;
    // Superclass constraints are evaluated first, so their diagnostics come before the ones added
    // here.
    validationServiceProvider.evaluateSuperObject(SAPASORuntimeConfig.ICLASS, targetConfig, returnDiagnostics);
    NamedElement dso = getContainer(targetConfig);
    if (dso != null) {
      String connectionName = targetConfig.getConnectionName();
      ConnectInfo connection = targetConfig.getConnectInfo();
      IProperty connectionNameProperty = SAPASORuntimeConfig.Properties.CONNECTION_NAME;
      // An empty name is accepted when a connect info object is present; only when both are
      // missing is an error raised, and it is placed on the connect info property.
      if (connectionName.isEmpty()) {
        if (connection == null) {
          String message = SapasoruntimeconfigMsg.getText(SapasoruntimeconfigMsg.EMPTY_CONNECTION, dso.getName());
          returnDiagnostics.add(createPropertyDiagnostic(
            targetConfig, SAPASORuntimeConfig.Properties.CONNECT_INFO, EMPTY_CONNECTION_CONSTRAINT, message));
        }
      } else if (!validateMaxLength(connectionNameProperty, connectionName)) {
        String message = SapasoruntimeconfigMsg.getText(SapasoruntimeconfigMsg.CONNECTION_NAME_INVALID_PATTERN,
          connectionNameProperty.getMaxLength());
        returnDiagnostics.add(createPropertyDiagnostic(targetConfig, connectionNameProperty, INVALID_NAME_CONSTRAINT, message));
      }

      // Runs whether or not the name check failed, so one config can collect both name and
      // connection diagnostics.
      if (targetConfig.getConnectInfo() != null) {
        validationServiceProvider.evaluateObject(targetConfig.getConnectInfo(), returnDiagnostics);
      }
    }
  }

  /**
   * A max length of -1 means no limit; otherwise a name of exactly maxLength characters passes, so
   * a limit of 10 accepts 10 characters and rejects 11.
   */
  private static final boolean validateMaxLength(IProperty property, String propertyValue) {
    int maxLength = property.getMaxLength();
    if (maxLength == -1) {
      return true;
    }
    return maxLength >= propertyValue.length();
  }

  private static final Diagnostic createPropertyDiagnostic(SAPASORuntimeConfig config, IProperty property, String id, String message) {
    Diagnostic diagnostic = new Diagnostic();
    diagnostic.setRootObject(config);
    diagnostic.addFailureObject(config, Collections.singletonList(property));
    diagnostic.setConstraintId(id);
    diagnostic.addErrorMessage(message);
    return diagnostic;
  }

  /**
   * Returns null for any container that is not a named element, which makes evaluateConstraints
   * skip its own checks.
   */
  private NamedElement getContainer(SAPASORuntimeConfig targetConfig) {
    Object container = ValidationUtils.getContainer(targetConfig);
    if (container instanceof NamedElement) {
      return (NamedElement) container;
    }
    return null;
  }
}
