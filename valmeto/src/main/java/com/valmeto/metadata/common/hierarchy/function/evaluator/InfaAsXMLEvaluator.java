/*
 * Performs the same check as the dt-namespace as_xml validator, but is keyed to the
 * valmeto.com/xpath namespace and uses its own constraint id and message. When validateFunction is
 * handed a null XPath node, it appends exactly one diagnostic naming the root object, the failure
 * object and its PATH property. A non-null node yields no diagnostic.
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
 *         as_xml function should not be used without an xpath
 */

@SuppressWarnings("CheckReturnValue")
public class InfaAsXMLEvaluator implements XPathFunctionValidator {

    private static final String INVALID_LOCATION_FOR_ASXML_FUNC_CONSTRAINT = "INVALID_LOCATION_FOR_ASXML_FUNC";

    @Override
    public String getFunctionName() {
        return "as_xml";
    }

    @Override
    public String getNamespace() {
        return "valmeto.com/xpath";
    }

    @Override
    public void validateFunction(String xPath, XPathNode xPathNode, List<Diagnostic> returnDiagnostics, Object rootObject,
            Object failureObject, XPathCustomizer customizer) {
        // A null node is the only case reported. The returnDiagnostics list is appended to and
        // never cleared, so the caller must supply a mutable list.
        if (xPathNode == null) {
            Diagnostic diagnostic = new Diagnostic();
            
            // set root object
            diagnostic.setRootObject(rootObject);

            List<IProperty> toFailProps = new ArrayList<>();
            toFailProps.add(XPath.Properties.PATH);
            // set failure object
            diagnostic.addFailureObject(failureObject, toFailProps);
            diagnostic.setConstraintId(INVALID_LOCATION_FOR_ASXML_FUNC_CONSTRAINT);
            // Unlike the Key validator, this one does not rewrite the path through the customizer
            // before formatting.
            String errorMessage = MessageFormat
                    .format(HierarchyMsg.getText(HierarchyMsg.INVALID_LOCATION_FOR_ASXML_FUNC), xPath);
            diagnostic.addErrorMessage(errorMessage);
            // add diagnostics to validation results
            returnDiagnostics.add(diagnostic);
        }

    }

}
