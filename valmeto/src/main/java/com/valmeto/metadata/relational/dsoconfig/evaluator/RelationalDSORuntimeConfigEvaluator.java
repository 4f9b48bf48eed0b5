/*
 * Validates the runtime configuration of a relational data source operation. After the inherited
 * constraints, it checks the connection name, either as written or through its bound parameter's
 * default value. It then validates the attached connect info. Nothing past the super check runs
 * unless the config's container is a NamedElement, whose name fills the empty-connection message.
 * Each failure becomes a diagnostic rooted on the config and pointing at the property concerned.
 */
package com.valmeto.metadata.relational.dsoconfig.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.evaluator.ParameterEvaluatorUtils;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;

import java.util.Collections;
import java.util.List;

public final class RelationalDSORuntimeConfigEvaluator implements Evaluator {

    private static final String EMPTY_CONNECTION_CONSTRAINT = "EMPTY_CONNECTION";
    private static final String INVALID_NAME_CONSTRAINT = "CONNECTION_NAME_INVALID_PATTERN";
    private static final String INVALID_PARAM_CONSTRAINT = "CONNECTION_NAME_INVALID_PARAMETER_PATTERN";

    /**
     * {@inheritDoc}
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        final RelationalDSORuntimeConfig targetConfig = (RelationalDSORuntimeConfig) targetObject;
        //evaluate super class constraints
        validationServiceProvider.evaluateSuperObject(RelationalDSORuntimeConfig.ICLASS, targetConfig, returnDiagnostics);
        //validate connectionName
        final NamedElement dso = getContainer(targetConfig);
        // Without a named container, neither the name checks nor the connect-info validation run.
        if (dso == null) {
            return;
        }
        final String connectionName = targetConfig.getConnectionName();
        final ConnectInfo connection = targetConfig.getConnectInfo();
        final Parameter parameter = targetConfig.getConnectionName$();
        final IProperty connectionNameProperty = RelationalDSORuntimeConfig.Properties.CONNECTION_NAME;
        // A parameter bound to the connection name takes precedence: the literal name is then
        // ignored, and only the parameter's default is length-checked.
        if (parameter == null) {
            // connectionName must be non-null here. An empty name is an error only when no connect
            // info is set; with connect info present it passes.
            if (connectionName.isEmpty()) {
                //check connection is empty?
                if (connection == null) {
                    final String message = RelationaldsoconfigMsg.getText(
                            RelationaldsoconfigMsg.EMPTY_CONNECTION, dso.getName());
                    returnDiagnostics.add(createPropertyDiagnostic(targetConfig, RelationalDSORuntimeConfig.Properties
                            .CONNECT_INFO, EMPTY_CONNECTION_CONSTRAINT, message));
                }
            } else if (!validateMaxLength(connectionNameProperty, connectionName)) {
                final String message = RelationaldsoconfigMsg.getText(
                        RelationaldsoconfigMsg.CONNECTION_NAME_INVALID_PATTERN,
                        connectionNameProperty.getMaxLength());
                returnDiagnostics.add(createPropertyDiagnostic(targetConfig, connectionNameProperty,
                        INVALID_NAME_CONSTRAINT, message));
            }
        } else {
            final String paramValue = ParameterEvaluatorUtils.getParameterDefaultStringValue(parameter);
            // A parameter with no default string skips the check, and the parameter branch never
            // applies the empty-connection rule.
            if (paramValue != null && !validateMaxLength(connectionNameProperty, paramValue)) {
                final String message = RelationaldsoconfigMsg.getText(
                        RelationaldsoconfigMsg.CONNECTION_NAME_INVALID_PARAMETER_PATTERN,
                        connectionNameProperty.getMaxLength());
                returnDiagnostics.add(createPropertyDiagnostic(targetConfig, connectionNameProperty,
                        INVALID_PARAM_CONSTRAINT, message));
            }
        }
        //evaluate connect info
        if (targetConfig.getConnectInfo() != null) {
            validationServiceProvider.evaluateObject(targetConfig.getConnectInfo(), returnDiagnostics);
        }
    }

    /**
     * Validate the max length of a string for specified property
     *
     * @param property
     *            the property
     * @param propertyValue
     *            the property value
     * @return true if the max length of the property string is valid, false otherwise
     */
    private static final boolean validateMaxLength(IProperty property, String propertyValue) {
        // A maximum of -1 means no limit. Otherwise, with a limit of 128, a 128-character value
        // passes and a 129-character one fails. propertyValue must be non-null.
        final int maxLength = property.getMaxLength();
        if (maxLength == -1) {
            return true;
        } else {
            return maxLength >= propertyValue.length();
        }
    }

    /**
     * Create diagnostic for a constraint of a property
     *
     * @param config
     *            the source object
     * @param property
     *            the IProperty object
     * @param id
     *            the constraint id
     * @param message
     *            error message
     * @return the Diagnostic object
     */
    private static final Diagnostic createPropertyDiagnostic(RelationalDSORuntimeConfig config, IProperty property,
            String id, String message) {
        // A plain Diagnostic is used here. The config is both root and failure object, so the
        // error attaches to that property of the config.
        final Diagnostic diagnostic = new Diagnostic();
        diagnostic.setRootObject(config);
        diagnostic.addFailureObject(config, Collections.singletonList(property));
        diagnostic.setConstraintId(id);
        diagnostic.addErrorMessage(message);
        return diagnostic;
    }

    private NamedElement getContainer(RelationalDSORuntimeConfig targetConfig) {
        // Any container that is not a NamedElement, null included, yields null and stops the
        // caller's checks.
        final Object container = ValidationUtils.getContainer(targetConfig);
        if (container instanceof NamedElement) {
            return (NamedElement) container;
        }
        return null;
    }
}
