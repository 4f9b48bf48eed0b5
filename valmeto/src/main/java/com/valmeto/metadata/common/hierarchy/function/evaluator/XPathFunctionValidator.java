package com.valmeto.metadata.common.hierarchy.function.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.metadata.common.hierarchy.evaluator.XPathCustomizer;
import com.valmeto.utils.xpath.XPathNode;

import java.util.List;

/**
 * One implementation per XPath function, identified by the name and namespace pair;
 * implementations append problems to returnDiagnostics rather than throwing.
 */
public interface XPathFunctionValidator {
    /**
     * Function name of the XPath Function
     */
    public String getFunctionName();

    /**
     * Namespace of the XPath Function
     */
    public String getNamespace();

    /**
     * This function should perform such custom validations required for a
     * particular function
     */
    public void validateFunction(String xPath, XPathNode xPathNode, List<Diagnostic> returnDiagnostics, Object rootObject,
            Object failureObject, XPathCustomizer customizer);
}
