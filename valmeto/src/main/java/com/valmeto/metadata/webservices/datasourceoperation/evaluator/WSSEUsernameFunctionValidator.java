/*
 * Rejects the WSSEUserName function in the valmeto.com/xpath namespace: each call with a non-null
 * parsed node adds exactly one error diagnostic that marks the XPath's path property as failing.
 */
package com.valmeto.metadata.webservices.datasourceoperation.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.hierarchy.evaluator.XPathCustomizer;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.utils.xpath.XPathNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class WSSEUsernameFunctionValidator implements XPathFunctionValidator
{
    private static final String INVALID_WSSE_USERNAME_FUNCTION_CONSTRAINT = "INVALID_WSSE_USERNAME_FUNCTION";

    @Override
    public String getFunctionName()
    {
        // Spelled with a capital N, unlike the class and constraint names; matching uses this
        // exact string.
        return "WSSEUserName";
    }

    @Override
    public String getNamespace()
    {
        return "valmeto.com/xpath";
    }

    @Override
    public void validateFunction(String xPath, XPathNode xPathNode, List<Diagnostic> returnDiagnostics, Object rootObject,
            Object failureObject, XPathCustomizer customizer)
    {
        // A null node adds no diagnostic.
        if (xPathNode != null)
        {
        	Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(rootObject);
            List<IProperty> toFailProps = new ArrayList<IProperty>();
            toFailProps.add(XPath.Properties.PATH);
            diagnostic.addFailureObject(failureObject, toFailProps);
            // A constraint id distinct from the password validator's, so the two errors can be
            // told apart.
            diagnostic.setConstraintId(INVALID_WSSE_USERNAME_FUNCTION_CONSTRAINT);
            // The template comes from the module's message catalog, with the raw path inserted as
            // the first MessageFormat argument.
            String errorMessage = MessageFormat.format(WebservicedsoMsg.getText(WebservicedsoMsg.INVALID_WSSE_USERNAME_FUNCTION), xPath);
            diagnostic.addErrorMessage(errorMessage);
            returnDiagnostics.add(diagnostic);
        }
    }
}
