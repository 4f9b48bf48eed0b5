/*
 * Validates HComponent objects held by a web service data source operation against the response
 * side of that operation, and supplies the base evaluator with response-specific hooks. The schema
 * hook gathers the operation's output message parts, output SOAP headers and fault message parts
 * into one virtual schema, so paths can point into the response body, its headers or any declared
 * fault. The path customizer turns the virtual root steps of that schema back into readable
 * "(Response)" or "(Fault)" labels. Components whose container is not a web service operation are
 * skipped and produce no diagnostics.
 */
package com.valmeto.metadata.webservices.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.evaluator.HComponentEvaluator;
import com.valmeto.metadata.common.hierarchy.evaluator.XPathCustomizer;
import com.valmeto.metadata.common.hierarchy.function.evaluator.InfaAsXMLEvaluator;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils;
import com.valmeto.metadata.webservices.datasourceoperation.WebServiceDSO;
import com.valmeto.metadata.wsdl.BindingFault;
import com.valmeto.metadata.wsdl.BindingOperation;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPHeader;
import com.valmeto.metadata.wsdl.evaluator.WSDLUtils;

import java.util.ArrayList;
import java.util.List;

public class WSCHComponentEvaluator  extends HComponentEvaluator
{
	/**
	 * Labels that replace the virtual response root step, and any other virtual root step, in
	 * paths shown to users.
	 */
	public static final String RESPONSE_DISPLAY_PREFIX = "(Response)";
	public static final String FAULT_DISPLAY_PREFIX = "(Fault)";

	/**
	 * Fault child element names as they appear in paths over the virtual schema, each carrying the
	 * virtual namespace prefix that the customizer strips. They contain no regex metacharacters,
	 * so as replaceAll patterns they match literally.
	 */
	private static final String DETAIL_SUBSTR = "INFA_VIRTUAL_NS_PREFIX:detail";
    private static final String FAULTACTOR_SUBSTR = "INFA_VIRTUAL_NS_PREFIX:faultactor";
    private static final String FAULTCODE_SUBSTR = "INFA_VIRTUAL_NS_PREFIX:faultcode";
    private static final String FAULTSTRING_SUBSTR = "INFA_VIRTUAL_NS_PREFIX:faultstring";

    @Override
    protected List<XPathFunctionValidator> getFunctionValidators()
    {
        // Response-side functions only: cookie output plus the shared as-XML function; the request
        // evaluator registers the request-only functions such as the WSSE ones.
        List<XPathFunctionValidator> functionValidators = new ArrayList<XPathFunctionValidator>();
        functionValidators.add(new CookieOutputFunctionValidator());
        functionValidators.add(new InfaAsXMLEvaluator());
        return functionValidators;
    }

    @Override
    protected XPathCustomizer getXPathCustomizer()
    {
        return new XPathCustomizer()
        {
            @Override
            public String getCustomizedXPath(String xpath)
            {
                // This test must come before the general virtual-prefix test below, because the
                // response root also starts with the virtual namespace prefix and would otherwise
                // be labelled a fault. A null path falls through both tests and is returned as
                // null.
                if (xpath != null && xpath.startsWith("/INFA_VIRTUAL_NS_PREFIX:INFA_VIRTUAL_SCHEMA_RESPONSE_ELEMENT_"))
                {
                    // Searching from index 1 skips the leading slash, so this finds the end of the
                    // root step; for example
                    // /INFA_VIRTUAL_NS_PREFIX:INFA_VIRTUAL_SCHEMA_RESPONSE_ELEMENT_0/a/b becomes
                    // (Response)/a/b.
                    int index = xpath.indexOf("/", 1);
                    if (index != -1)
                    {
                        return RESPONSE_DISPLAY_PREFIX
                                + xpath.substring(index);
                    }
                    else
                    {
                        // A path made only of the virtual root step maps to the bare label.
                        return RESPONSE_DISPLAY_PREFIX;
                    }
                }
                else if (xpath != null && xpath.startsWith("/INFA_VIRTUAL_NS_PREFIX:"))
                {
                    // Any other virtual root element is a fault; strip the virtual prefix from the SOAP fault children
                    int index = xpath.indexOf("/", 1);
                    if (index != -1)
                    {
                        xpath = FAULT_DISPLAY_PREFIX
                                + xpath.substring(index);
                    }
                    else
                    {
                        xpath = FAULT_DISPLAY_PREFIX;
                    }
                    // Runs after the root swap, so
                    // /INFA_VIRTUAL_NS_PREFIX:F/INFA_VIRTUAL_NS_PREFIX:faultcode first becomes
                    // (Fault)/INFA_VIRTUAL_NS_PREFIX:faultcode and then (Fault)/faultcode;
                    // replacement matches substrings anywhere in the path, not only whole steps.
                    xpath = xpath.replaceAll(DETAIL_SUBSTR, "detail");
                    xpath = xpath.replaceAll(FAULTACTOR_SUBSTR, "faultactor");
                    xpath = xpath.replaceAll(FAULTCODE_SUBSTR, "faultcode");
                    xpath = xpath.replaceAll(FAULTSTRING_SUBSTR, "faultstring");
                }
                // Paths with neither prefix come back unchanged.
                return xpath;
            }
        };
    }

    @Override
    protected Schema getSchema(HComponent targetHComponent, SchemaImfEmfBridge.SchemaResolver schemaResolver) {
    	// The component's own schema is the result whenever no binding operation can be reached.
    	Schema origSchema = targetHComponent.getSchema();

        Object parentObj = ValidationUtils.getContainer(targetHComponent);
        // Only a WebServiceDSO container provides the binding operation from which the virtual
        // schema is built.
        if (ValidationUtils.getMetaClass(parentObj) == WebServiceDSO.ICLASS)
        {
            WebServiceDSO dso = (WebServiceDSO)parentObj;
            BindingOperation operation = dso.getBindingOperation();
            if (operation != null)
            {
                List<SchemaElement> responseElements = new ArrayList<SchemaElement>();
                List<SchemaElement> headerElements = new ArrayList<SchemaElement>();
                List<SchemaElement> faultElements = new ArrayList<SchemaElement>();
                List<VirtualSchemaUtils.FaultInfo> faultInfos = new ArrayList<VirtualSchemaUtils.FaultInfo>();
                // With no output binding, the response and header lists stay empty and the virtual
                // schema is still built from any faults.
                if (operation.getOutput() != null)
                {
                    if (operation.getOutput().getOutput() != null)
                    {
                        List<Part> parts = operation.getOutput().getOutput().getMessage().getParts();
                        for (int i = 0; i < parts.size(); i++)
                        {
                            Part part = parts.get(i);
                            // Parts with no schema element are skipped and add no child under the
                            // response root.
                            if (part.getSchemaElement() != null)
                            {
                                responseElements.add(part.getSchemaElement());
                            }
                        }
                    }
                    // Header elements come from SOAP header extensibility elements on the output
                    // binding, not from the message parts.
                    List<ExtensibilityElement> exElements = operation.getOutput().getExtensibilityElements();
                    for (int i = 0; i < exElements.size(); i++)
                    {
                        if (isSOAPHeader(exElements.get(i)))
                        {
                            SOAPHeader soapHeader = (SOAPHeader) exElements.get(i);
                            if (soapHeader.getPart().getSchemaElement() != null)
                            {
                                headerElements.add(soapHeader.getPart().getSchemaElement());
                            }
                        }
                    }
                }
                if (operation.getFaults() != null)
                {
                    List<BindingFault> bindingFaults = operation.getFaults();
                    for (BindingFault bindingFault : bindingFaults)
                    {
                        if (bindingFault.getFault() != null)
                        {
                            List<Part> faultParts = bindingFault.getFault().getMessage().getParts();
                            for (int k = 0; k < faultParts.size(); k++)
                            {
                                Part part = faultParts.get(k);
                                if (part.getSchemaElement() != null)
                                {
                                    faultElements.add(part.getSchemaElement());
                                    // Each element part is recorded under its binding fault's
                                    // name, so one binding fault with two element parts yields two
                                    // FaultInfo entries.
                                    faultInfos.add(new VirtualSchemaUtils.FaultInfo(bindingFault.getName(), part.getSchemaElement()));
                                }
                            }
                        }
                    }
                }

                // The binding's SOAP version is handed to the builder together with the fault
                // list.
                boolean soap12 = WSDLUtils.isSOAP12Binding(operation);
                // This root prefix must match the one the path customizer tests for, or response
                // paths would be displayed as faults.
                VirtualSchemaUtils.VirtualSchema schema = VirtualSchemaUtils.getVirtualSchema(origSchema, schemaResolver, responseElements,
                		headerElements, "INFA_VIRTUAL_SCHEMA_RESPONSE_ELEMENT_", faultInfos, new VirtualSchemaUtils.DefaultCallback(), soap12);
                return schema.getSchema();
            }
        }

        return origSchema;
    }

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
    {
        HComponent targetHComponent = (HComponent)targetObject;

        Object parentObj = ValidationUtils.getContainer(targetHComponent);
        // Components held by anything other than a web service operation return before base
        // validation and add no diagnostics.
        if (ValidationUtils.getMetaClass(parentObj) != WebServiceDSO.ICLASS)
        {
            return;
        }
        super.evaluateConstraints(targetObject, returnDiagnostics, validationServiceProvider);
        return;
    }

    /**
     * Compares meta-classes by identity; a null argument yields false without reaching
     * getMetaClass.
     */
    private boolean isSOAPHeader(Object object)
    {
        return object == null ? false : (ValidationUtils.getMetaClass(object) == SOAPHeader.ICLASS);
    }
}
