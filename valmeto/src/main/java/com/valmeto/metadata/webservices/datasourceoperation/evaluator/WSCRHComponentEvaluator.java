/*
 * Validates RHComponent objects held by a web service data source operation against the request
 * side of that operation. The schema hook gathers the input message parts and input SOAP headers
 * into a virtual schema under a request-element root, and the path customizer shows that root as
 * "(Request)". The function list admits request-only functions for cookies, WSSE credentials, the
 * input URL and HTTP headers. Components in any other container are skipped and produce no
 * diagnostics.
 */
package com.valmeto.metadata.webservices.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.evaluator.RHComponentEvaluator;
import com.valmeto.metadata.common.hierarchy.evaluator.XPathCustomizer;
import com.valmeto.metadata.common.hierarchy.function.evaluator.InfaAsXMLEvaluator;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils;
import com.valmeto.metadata.webservices.datasourceoperation.WebServiceDSO;
import com.valmeto.metadata.wsdl.BindingOperation;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPHeader;

import java.util.ArrayList;
import java.util.List;

public class WSCRHComponentEvaluator extends RHComponentEvaluator
{
	/**
	 * Label substituted for the virtual request root step in displayed paths.
	 */
	public static final String REQUEST_DISPLAY_PREFIX = "(Request)";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
    {
        RHComponent targetRHComponent = (RHComponent)targetObject;
        Object parentObj = ValidationUtils.getContainer(targetRHComponent);
        // Returns before any base validation, so components outside a web service operation
        // produce no diagnostics.
        if (ValidationUtils.getMetaClass(parentObj) != WebServiceDSO.ICLASS)
        {
            return;
        }
        super.evaluateConstraints(targetObject, returnDiagnostics,
        		validationServiceProvider);
    }

    @Override
    protected List<XPathFunctionValidator> getFunctionValidators()
    {
        // The WSSE username and password validators registered here add an error for every
        // non-null function node they are given.
        List<XPathFunctionValidator> functionValidators = new ArrayList<XPathFunctionValidator>();
        functionValidators.add(new CookieInputFunctionValidator());
        functionValidators.add(new WSSEUsernameFunctionValidator());
        functionValidators.add(new WSSEPasswordFunctionValidator());
        functionValidators.add(new InputURLFunctionValidator());
        functionValidators.add(new HTTPHeaderFunctionValidator());
        functionValidators.add(new InfaAsXMLEvaluator());
        return functionValidators;
    }

    @Override
    protected Schema getSchema(RHComponent targetRHComponent, SchemaImfEmfBridge.SchemaResolver schemaResolver){
    	// The component's own schema is returned unchanged unless a WebServiceDSO with a binding
    	// operation is found.
    	Schema origSchema =  targetRHComponent.getSchema();

        Object parentObj = ValidationUtils.getContainer(targetRHComponent);
        if (ValidationUtils.getMetaClass(parentObj) == WebServiceDSO.ICLASS)
        {
            WebServiceDSO dso = (WebServiceDSO)parentObj;
            BindingOperation operation = dso.getBindingOperation();
            if (operation != null)
            {
                List<SchemaElement> requestElements = new ArrayList<SchemaElement>();
                List<SchemaElement> headerElements = new ArrayList<SchemaElement>();
                if (operation.getInput() != null)
                {
                    if (operation.getInput().getInput() != null)
                    {
                        List<Part> parts = operation.getInput().getInput().getMessage().getParts();
                        for (int i = 0; i < parts.size(); i++)
                        {
                            Part part = parts.get(i);
                            // Parts with no schema element are left out of the request root.
                            if (part.getSchemaElement() != null)
                            {
                                requestElements.add(part.getSchemaElement());
                            }
                        }
                    }
                    // SOAP headers are read from the input binding's extensibility elements,
                    // separately from the message parts.
                    List<ExtensibilityElement> exElements = operation.getInput().getExtensibilityElements();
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

                // Fault info is null because only the request side is modelled, and this overload
                // takes no SOAP version flag; the root prefix must match the one the customizer
                // tests.
                VirtualSchemaUtils.VirtualSchema schema = VirtualSchemaUtils.getVirtualSchema(origSchema, schemaResolver, requestElements,
                		headerElements, "INFA_VIRTUAL_SCHEMA_REQUEST_ELEMENT_", null, new VirtualSchemaUtils.DefaultCallback());
                return schema.getSchema();
            }
        }

        return origSchema;
    }

    @Override
    protected XPathCustomizer getXPathCustomizer()
    {
        return new XPathCustomizer()
        {
            @Override
            public String getCustomizedXPath(String xpath)
            {
                if(xpath != null && xpath.startsWith("/INFA_VIRTUAL_NS_PREFIX:INFA_VIRTUAL_SCHEMA_REQUEST_ELEMENT_"))
                {
                    // Index 1 skips the leading slash:
                    // /INFA_VIRTUAL_NS_PREFIX:INFA_VIRTUAL_SCHEMA_REQUEST_ELEMENT_0/a becomes
                    // (Request)/a, and a bare root step becomes (Request).
                    int index = xpath.indexOf("/", 1);
                    if (index != -1)
                    {
                        return REQUEST_DISPLAY_PREFIX + xpath.substring(index);
                    }
                    else
                    {
                        return REQUEST_DISPLAY_PREFIX;
                    }
                }
                // Null and all other paths, including other virtual roots, are returned unchanged.
                return xpath;
            }
        };
    }

    private boolean isSOAPHeader(Object object)
    {
        // Compares meta-classes by identity; null yields false.
        return object == null ? false : (ValidationUtils.getMetaClass(object) == SOAPHeader.ICLASS);
    }
}
