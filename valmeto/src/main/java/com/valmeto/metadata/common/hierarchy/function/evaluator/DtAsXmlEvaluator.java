/*
 * Validates uses of the as_xml function in the dt namespace. The two getters give the name and
 * namespace this validator is keyed by. validateFunction adds one error diagnostic when it is
 * given no parsed XPath node for the function, and does nothing otherwise.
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

@SuppressWarnings("CheckReturnValue")
public class DtAsXmlEvaluator implements XPathFunctionValidator {

    /**
     * Constraint id set on each diagnostic this class reports, separate from the message text
     * looked up from HierarchyMsg.
     */
    private static final String INVALID_DT_AS_XML_LOCATION_CONSTRAINT = "INVALID_DT_AS_XML_LOCATION";

    @Override
    public String getFunctionName() {
        return "as_xml";
    }

    @Override
    public String getNamespace() {
        return "dt";
    }

    @Override
    public void validateFunction(String xPath, XPathNode xPathNode, List<Diagnostic> returnDiagnostics, Object rootObject,
            Object failureObject, XPathCustomizer customizer) {
        if (xPathNode == null) {
            Diagnostic diagnostic = new Diagnostic();
            // set root object
            diagnostic.setRootObject(rootObject);
            // Marks the PATH property of the failure object as the property at fault.
            List<IProperty> toFailProps = new ArrayList<>();
            toFailProps.add(XPath.Properties.PATH);
            // set failure object
            diagnostic.addFailureObject(failureObject, toFailProps);

            diagnostic.setConstraintId(INVALID_DT_AS_XML_LOCATION_CONSTRAINT);
            // The raw xPath string is passed unchanged as the only message format argument.
            String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INVALID_DT_AS_XML_LOCATION_MESSAGE), xPath);
            diagnostic.addErrorMessage(errorMessage);
            // add diagnostics to validation results
            returnDiagnostics.add(diagnostic);
        }    
    }

}
