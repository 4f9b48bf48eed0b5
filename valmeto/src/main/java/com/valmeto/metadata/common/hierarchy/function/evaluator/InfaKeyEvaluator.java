/*
 * Validates uses of the Key function in the valmeto.com/xpath namespace. When no parsed XPath node
 * is supplied, it reports one diagnostic on the failure object's PATH property. Before formatting
 * the message, it strips an INFA:Key(...) wrapper from the path and, when a customizer is given,
 * lets it rewrite the inner path.
 */
package com.valmeto.metadata.common.hierarchy.function.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.hierarchy.evaluator.HierarchyMsg;
import com.valmeto.metadata.common.hierarchy.evaluator.XPathCustomizer;
import com.valmeto.utils.xpath.XPathNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *         key() function should not be used without an xpath It should occur
 *         with in key function
 */

@SuppressWarnings("CheckReturnValue")
public class InfaKeyEvaluator implements XPathFunctionValidator {

    private static final String INVALID_KEY_LOCATION_CONSTRAINT = "INVALID_KEY_LOCATION";
    /**
     * Together the prefix and suffix identify a path wrapped in the Key function; the 9-character
     * prefix is what gets cut from the front.
     */
    private static final String INFA_KEY_FUNCTION_PREFIX = "INFA:Key(";
    private static final String INFA_KEY_FUNCTION_SUFFIX = ")";

    @Override
    public String getFunctionName() {
        return "Key";
    }

    @Override
    public String getNamespace() {
        return "valmeto.com/xpath";
    }

    @Override
    public void validateFunction(String xPath, XPathNode xPathNode, List<Diagnostic> returnDiagnostics, Object rootObject,
            Object failureObject, XPathCustomizer customizer) {
        if (xPathNode == null) {
            Diagnostic diagnostic = new Diagnostic();
            
            // set root object
            diagnostic.setRootObject(rootObject);

            List<IProperty> toFailProps = new ArrayList<>();
            toFailProps.add(XPath.Properties.PATH);
            // set failure object
            diagnostic.addFailureObject(failureObject, toFailProps);
            diagnostic.setConstraintId(INVALID_KEY_LOCATION_CONSTRAINT);
            String customizedPath = xPath;
            // xPath must not be null here. Both ends must match; otherwise the message shows the
            // raw path and the customizer is not consulted. Example: "INFA:Key(a/b)" loses its
            // first 9 characters to give "a/b)", then its last character to give "a/b".
            if (xPath.startsWith(INFA_KEY_FUNCTION_PREFIX)
                    && xPath.endsWith(INFA_KEY_FUNCTION_SUFFIX)) {
                customizedPath = customizedPath.substring(INFA_KEY_FUNCTION_PREFIX.length());
                customizedPath = customizedPath.substring(0, customizedPath.length() - 1);
                // A null customizer is allowed and leaves the unwrapped path as it is.
                if (customizer != null) {
                    customizedPath = customizer.getCustomizedXPath(customizedPath);
                }
            }
            String errorMessage = MessageFormat
                    .format(HierarchyMsg.getText(HierarchyMsg.INVALID_KEY_LOCATION_MESSAGE), customizedPath);
            diagnostic.addErrorMessage(errorMessage);
            returnDiagnostics.add(diagnostic);
        }
    }
}
