/*
 * Validates a connection's attributes. Proxies and connections with an empty type are skipped,
 * then the parent-class constraints run, and then the semantic SDK checks the connection's
 * property list against its connection type. A ValidationException or a false result each add one
 * error diagnostic against the default-attributes property. A connection plugin exception adds
 * none.
 */
package com.valmeto.metadata.relational.connectinfo.evaluator;

import com.valmeto.common.connectinfo.semanticlayer.ValidationException;
import com.valmeto.extensions.sdkconnectinfo.semanticlayer.exceptions.ConnectionPluginException;
import com.valmeto.extensions.sdkconnectinfo.semanticlayer.impl.SemanticSDKConnectInfoImpl;
import com.valmeto.extensions.sdkconnectinfo.utils.SDKConnectInfoUtil;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.infasdk.connectinfo.SDKGenericObject;

import java.util.Collections;
import java.util.List;

/**
 * Implement {@link Evaluator#evaluateConstraints(Object, List, ObjectValidator)} method for ConnectInfo extensions.
 */
public class ConnectInfoEvaluator implements Evaluator
{
    /**
     * Builds an error diagnostic rooted at the connection that names exactly one failing property,
     * with the given constraint id and message.
     */
    private static final Diagnostic createPropertyDiagnostic(final ConnectInfo config, final IProperty property, final String id, final String message)
    {
    	Diagnostic diagnostic = new Diagnostic();
        diagnostic.setRootObject(config);
        diagnostic.addFailureObject(config, Collections.singletonList(property));
        diagnostic.setConstraintId(id);
        diagnostic.addErrorMessage(message);
        return diagnostic;
    }
    
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
	{
		ConnectInfo targetConnectInfo = (ConnectInfo)targetObject;

	    // always skip proxy objects
	    final boolean isProxy = IMFRuntime.getInstance().getIObjectInfo(targetConnectInfo).isProxy();
	    if( isProxy ) return;

	    final String connType = targetConnectInfo.getConnectionType();
	    if( connType.isEmpty() ) return;

	    validationServiceProvider.evaluateSuperObject(ConnectInfo.ICLASS, targetConnectInfo, returnDiagnostics);
	    
	    final List<SDKGenericObject> values = SDKConnectInfoUtil.getPropertiesMap(targetConnectInfo);

	    // Starts true so that the exception paths leave it unchanged and do not also add the
	    // generic failure diagnostic. A thrown ValidationException therefore yields exactly one
	    // diagnostic, which carries the exception's own message.
	    boolean isValid = true;
	    
	    try {
	    	isValid = SemanticSDKConnectInfoImpl.validateConnectionAttributes(connType, values);
		} catch (ValidationException ex) {
			returnDiagnostics.add(
			createPropertyDiagnostic(targetConnectInfo, ConnectInfo.Properties.DEFAULT_ATTRIBUTES, 
					ConnectinfoMsg.VALIDATE_ATTR_FAIL.getMsgKey(), ex.getLocalizedMessage()));
		} catch (ConnectionPluginException e) {
			// plugin errors are ignored
		}
		// Reached with false only when validation returned false. The placeholder text fills the
		// bundle template; if the bundle is missing, the message becomes "VALIDATE_ATTR_FAIL
		// [Unknown Error in Validating Attributes]".
		if (!isValid) {
			final String message = ConnectinfoMsg.getText(
					ConnectinfoMsg.VALIDATE_ATTR_FAIL, "Unknown Error in Validating Attributes");
			returnDiagnostics.add(
				createPropertyDiagnostic(
					targetConnectInfo, ConnectInfo.Properties.DEFAULT_ATTRIBUTES, 
					ConnectinfoMsg.VALIDATE_ATTR_FAIL.getMsgKey(), message));
		}
	}
}
