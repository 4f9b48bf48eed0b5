/*
 * Validates a web service data source operation by appending Diagnostic objects to the caller's
 * list instead of throwing, so one call reports every problem it finds. It first lets the
 * validation provider check the inherited constraints. It then checks the capabilities and their
 * default configs, and evaluates the output and input hierarchies, re-rooting their diagnostics at
 * the DSO. Next it checks type compatibility for each push-into entry. Last it checks the WSDL
 * binding operation's style and the SOAP content of its input, output and faults. Message texts
 * come from WebservicedsoMsg and are filled in here with MessageFormat, using the DSO or binding
 * operation name.
 */
package com.valmeto.metadata.webservices.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.LookupCapability;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeValidationUtils;
import com.valmeto.metadata.webservices.datasourceoperation.WSCPushIntoMapEntry;
import com.valmeto.metadata.webservices.datasourceoperation.WebServiceDSO;
import com.valmeto.metadata.webservices.dsoconfig.WebServiceDSOConfig;
import com.valmeto.metadata.wsdl.BindingFault;
import com.valmeto.metadata.wsdl.BindingInput;
import com.valmeto.metadata.wsdl.BindingOperation;
import com.valmeto.metadata.wsdl.BindingOutput;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.evaluator.WSDLUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * The evaluator for dso of Type Web Service.
 * </p>
 * 
 */
public final class WebServiceDSOEvaluator implements Evaluator {

	/**
	 * Constraint ids set on the diagnostics; each string equals the name of the WebservicedsoMsg
	 * constant whose text goes with it.
	 */
	private final static String HAS_NO_CAPABILITY = "HAS_NO_CAPABILITY";
	private final static String HAS_LOOKUP_CAPABILITY = "HAS_LOOKUP_CAPABILITY";
	private final static String NO_RUNTIME_CONFIG = "NO_RUNTIME_CONFIG";
	private final static String NO_BINDING_OPERATION = "NO_BINDING_OPERATION";
	private final static String BINDING_OPERATION_NOT_DOC_LITERAL = "BINDING_OPERATION_NOT_DOC_LITERAL";
	private final static String BINDING_OPERATION_HAS_NON_ELEMENT_PART = "BINDING_OPERATION_HAS_NON_ELEMENT_PART";
	private final static String INCOMPATIBLE_PUSH_INTO_ASSOCIATION = "INCOMPATIBLE_PUSH_INTO_ASSOCIATION";
	private final static String BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT = "BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT";
	private final static String BINDING_OPERATION_INPUT_HAS_UNSUPPORTED_CONTENT = "BINDING_OPERATION_INPUT_HAS_UNSUPPORTED_CONTENT";
	private final static String BINDING_OPERATION_OUTPUT_HAS_UNSUPPORTED_CONTENT = "BINDING_OPERATION_OUTPUT_HAS_UNSUPPORTED_CONTENT";

	/** The keyword "as_xml" in a xpath specifies its owner port is an as_xml port. */
	public final static String AS_XML_PREFIX = "INFA:as_xml";

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.lang.Object,
	 * java.util.List, com.valmeto.imf.validation.ObjectValidator)
	 */
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		// A target that is not a WebServiceDSO fails this cast with ClassCastException before any
		// diagnostic is added.
		WebServiceDSO targetDso = (WebServiceDSO) targetObject;
		// Inherited constraints go first, so their diagnostics come before the DSO-specific ones
		// in the returned list.
		validationServiceProvider.evaluateSuperObject(WebServiceDSO.ICLASS, targetDso, returnDiagnostics);

		List<Capability> capabilities = targetDso.getOperations();
		// There is no early return: with an empty list the loop and lookup checks below simply
		// find nothing, and the later checks still run.
		if (capabilities.size() == 0) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetDso);
			diagnostic.addFailureObject(targetDso, Collections.singletonList(WebServiceDSO.Properties.OPERATIONS));
			diagnostic.setConstraintId(HAS_NO_CAPABILITY);
			String message = MessageFormat.format(WebservicedsoMsg.getText(WebservicedsoMsg.HAS_NO_CAPABILITY),
					ValidationUtils.getName(targetDso));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}

		// A flag rather than a diagnostic inside the loop, so two lookup capabilities still yield
		// a single HAS_LOOKUP_CAPABILITY diagnostic.
		boolean hasLookupCapability = false;
		for (Capability capability : capabilities) {
			if (capability instanceof LookupCapability) {
				hasLookupCapability = true;
			}
			// A null config passes the cast and is reported once per capability, so three
			// capabilities with two null configs give two NO_RUNTIME_CONFIG diagnostics; a config
			// of another class throws ClassCastException instead.
			WebServiceDSOConfig dsoConfig = (WebServiceDSOConfig) capability.getDefaultConfig();
			if (dsoConfig == null) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(targetDso);
				diagnostic.addFailureObject(targetDso, Collections.singletonList(WebServiceDSO.Properties.OPERATIONS));
				diagnostic.setConstraintId(NO_RUNTIME_CONFIG);
				String message = MessageFormat.format(WebservicedsoMsg.getText(WebservicedsoMsg.NO_RUNTIME_CONFIG),
						ValidationUtils.getName(targetDso));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		}
		if (hasLookupCapability) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetDso);
			diagnostic.addFailureObject(targetDso, Collections.singletonList(WebServiceDSO.Properties.OPERATIONS));
			diagnostic.setConstraintId(HAS_LOOKUP_CAPABILITY);
			String message = MessageFormat.format(WebservicedsoMsg.getText(WebservicedsoMsg.HAS_LOOKUP_CAPABILITY),
					ValidationUtils.getName(targetDso));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}

		HComponent hComponent = targetDso.getOutput();
		if (hComponent != null) {

			// The nested evaluation writes into a private list so that each diagnostic's root can
			// be reset to the DSO before it joins the caller's list; 4 is only an initial
			// capacity.
			List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(4);
			validationServiceProvider.evaluateObject(hComponent, diagnostics);
			int count = diagnostics.size();
			for (int i = 0; i < count; i++) {
				Diagnostic diagnostic = diagnostics.get(i);
				diagnostic.setRootObject(targetDso);
				returnDiagnostics.add(diagnostic);
			}
		}

		// diagnostics from the input hierarchy's own evaluation are re-rooted at "targetDso";
		// skipped when the input hierarchy has an as_xml port
		RHComponent rhComponent = targetDso.getInput();
		// The null test short-circuits first, so hasAsXMLPort is reached only with a non-null
		// hierarchy.
		if (rhComponent != null && !hasAsXMLPort(rhComponent)) {
			List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(4);
			validationServiceProvider.evaluateObject(rhComponent, diagnostics);
			int count = diagnostics.size();
			for (int i = 0; i < count; i++) {
				Diagnostic diagnostic = diagnostics.get(i);
				diagnostic.setRootObject(targetDso);
				returnDiagnostics.add(diagnostic);
			}
		}

		// if push into feature is available, we need do accurate type validation
		for (WSCPushIntoMapEntry entry : targetDso.getPushIntoList()) {
			// The conversion is checked from the input field's type to the output field's type;
			// the message fills {0} to {3} with input field name, input type name, output field
			// name and output type name.
			StructuralFeature inputField = entry.getTxInputField();
			StructuralFeature outputField = entry.getTxOutputField();
			Type inputType = inputField.getType();
			Type outputType = outputField.getType();
			if (!TypeValidationUtils.validateTypeConversion(inputType, outputType)) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(targetDso);
				diagnostic.addFailureObject(targetDso, Collections.singletonList(WebServiceDSO.Properties.PUSH_INTO_LIST));
				diagnostic.setConstraintId(INCOMPATIBLE_PUSH_INTO_ASSOCIATION);
				String message = MessageFormat.format(
						WebservicedsoMsg.getText(WebservicedsoMsg.INCOMPATIBLE_PUSH_INTO_ASSOCIATION), inputField.getName(),
						inputType.getName(), outputField.getName(), outputType.getName());
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		}

		// Specific WSDL Binding Operation validation.

		// check the associated wsdl is support or not
		BindingOperation bindingOperation = targetDso.getBindingOperation();
		// Three outcomes: no operation gives NO_BINDING_OPERATION; an operation that is neither
		// RPC nor encoded gets the detailed checks; any RPC or encoded operation gets
		// BINDING_OPERATION_NOT_DOC_LITERAL.
		if (bindingOperation == null) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetDso);
			diagnostic.addFailureObject(targetDso, Collections.singletonList(WebServiceDSO.Properties.BINDING_OPERATION));
			diagnostic.setConstraintId(NO_BINDING_OPERATION);
			String message = MessageFormat.format(WebservicedsoMsg.getText(WebservicedsoMsg.NO_BINDING_OPERATION),
					ValidationUtils.getName(targetDso));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);

		} else if (!WSDLUtils.isRPC(bindingOperation) && !WSDLUtils.isEncoded(bindingOperation)) {
			// Reporting non-element parts does not stop the checks of input, output and faults
			// that follow.
			if (WSDLUtils.hasNonElementParts(bindingOperation)) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(targetDso);
				diagnostic.addFailureObject(targetDso,
						Collections.singletonList(WebServiceDSO.Properties.BINDING_OPERATION));
				diagnostic.setConstraintId(BINDING_OPERATION_HAS_NON_ELEMENT_PART);
				String message = MessageFormat.format(
						WebservicedsoMsg.getText(WebservicedsoMsg.BINDING_OPERATION_HAS_NON_ELEMENT_PART),
						ValidationUtils.getName(bindingOperation));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}

			// This flag picks which SOAP version's predicates apply to every input, output and
			// fault element below.
			boolean isSOAP12Binding = WSDLUtils.isSOAP12Binding(bindingOperation);
			
			List<ExtensibilityElement> eElements = null;
			if (bindingOperation.getInput() != null) {
				// input
				eElements = bindingOperation.getInput().getExtensibilityElements();
				// Each element that is neither a body nor a header of the binding's SOAP version
				// gets its own diagnostic; for example, a SOAP 1.1 body under a SOAP 1.2 binding
				// fails. The single | evaluates both predicates but gives the same result as ||.
				for(ExtensibilityElement ee: eElements) {
					// only SOAP body and header of the binding's SOAP version are supported
					if ((isSOAP12Binding && !(WSDLUtils.isSOAP12Body(ee)|WSDLUtils.isSOAP12Header(ee)))
							|| (!isSOAP12Binding && !(WSDLUtils.isSOAPBody(ee)|WSDLUtils.isSOAPHeader(ee)))) {
						Diagnostic diagnostic = new Diagnostic();
						diagnostic.setRootObject(targetDso);
						diagnostic.addFailureObject(targetDso, 
								Collections.singletonList(BindingInput.Properties.EXTENSIBILITY_ELEMENTS));
						diagnostic.setConstraintId(BINDING_OPERATION_INPUT_HAS_UNSUPPORTED_CONTENT);
						String message = MessageFormat.format(
								WebservicedsoMsg.getText(WebservicedsoMsg.BINDING_OPERATION_INPUT_HAS_UNSUPPORTED_CONTENT),
								ValidationUtils.getName(bindingOperation));
						diagnostic.addErrorMessage(message);
						returnDiagnostics.add(diagnostic);
					}
				}
			} 
			
			if (bindingOperation.getOutput() != null) {
				// output
				eElements = bindingOperation.getOutput().getExtensibilityElements();
				// Same rule as for the input, but reported under
				// BINDING_OPERATION_OUTPUT_HAS_UNSUPPORTED_CONTENT with the output's
				// extensibility-elements property.
				for( ExtensibilityElement ee: eElements ) {
					// only SOAP body and header of the binding's SOAP version are supported
					if ( (isSOAP12Binding && !(WSDLUtils.isSOAP12Body(ee)|WSDLUtils.isSOAP12Header(ee)))
							||(!isSOAP12Binding && !(WSDLUtils.isSOAPBody(ee)|WSDLUtils.isSOAPHeader(ee))) ) {
						Diagnostic diagnostic = new Diagnostic();
						diagnostic.setRootObject(targetDso);
						diagnostic.addFailureObject(targetDso, 
								Collections.singletonList(BindingOutput.Properties.EXTENSIBILITY_ELEMENTS));
						diagnostic.setConstraintId(BINDING_OPERATION_OUTPUT_HAS_UNSUPPORTED_CONTENT);
						String message = MessageFormat.format(
								WebservicedsoMsg.getText(WebservicedsoMsg.BINDING_OPERATION_OUTPUT_HAS_UNSUPPORTED_CONTENT),
								ValidationUtils.getName(bindingOperation));
						diagnostic.addErrorMessage(message);
						returnDiagnostics.add(diagnostic);
					}
				}
			}

			// faults
			for(BindingFault fault: bindingOperation.getFaults()) {
				eElements = fault.getExtensibilityElements();
				for( ExtensibilityElement ee: eElements ) {
					// SOAP version should match to the fault element
					if ( WSDLUtils.isSOAP12Fault(ee)!=isSOAP12Binding ) {
						// The binding name is looked up only after a mismatch is found. A null
						// name selects the NONAME message, which takes only the operation name,
						// but both branches set the same constraint id.
						String bindingName=WSDLUtils.getLocalPart(WSDLUtils.getBinding(bindingOperation));
						Diagnostic diagnostic = new Diagnostic();
						diagnostic.setRootObject(targetDso);
						diagnostic.addFailureObject(targetDso, 
								Collections.singletonList(WebServiceDSO.Properties.BINDING_OPERATION));
						if ( bindingName!=null ) {
							diagnostic.setConstraintId(BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT);
							String message = MessageFormat.format(
									WebservicedsoMsg.getText(WebservicedsoMsg.BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT),
									ValidationUtils.getName(bindingOperation), bindingName);
							diagnostic.addErrorMessage(message);
						} else {
							diagnostic.setConstraintId(BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT);
							String message = MessageFormat.format(
									WebservicedsoMsg.getText(WebservicedsoMsg.NONAME_BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT),
									ValidationUtils.getName(bindingOperation));
							diagnostic.addErrorMessage(message);
						}
						
						returnDiagnostics.add(diagnostic);
					}
				}
			}

		} else {
			// Reached for any operation that isRPC or isEncoded reports as such, whether or not
			// the other test also holds.
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetDso);
			diagnostic.addFailureObject(targetDso, Collections.singletonList(WebServiceDSO.Properties.BINDING_OPERATION));
			diagnostic.setConstraintId(BINDING_OPERATION_NOT_DOC_LITERAL);
			String message = MessageFormat.format(
					WebservicedsoMsg.getText(WebservicedsoMsg.BINDING_OPERATION_NOT_DOC_LITERAL),
					ValidationUtils.getName(bindingOperation));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
	}

	/**
	 * If there is a port whose xpath starts with the as_xml prefix in dso's input hierarchy, then,
	 * true is returned; otherwise, false is returned.
	 * 
	 * @param rhComponent the input hierarchy, may be null
	 * @return true if an as_xml port is found
	 */
	public static boolean hasAsXMLPort(RHComponent rhComponent) {
		// Scans only the ports listed directly by each group and returns at the first match. A
		// null at any level (component, group list, port list, path or path string) is skipped
		// rather than failing. The prefix test is an exact, case-sensitive startsWith, so
		// "INFA:as_xml/a" matches but "/INFA:as_xml" does not.
		List<RHGroup> groups;
		if (rhComponent != null && (groups = rhComponent.getGroups()) != null) {
			for (RHGroup group : groups) {
				List<HPort> ports;
				if ((ports = group.getPorts()) != null) {
					for (HPort port : ports) {
						XPath xPath;
						String xPathString;
						if ((xPath = port.getPath()) != null && (xPathString = xPath.getPath()) != null
								&& xPathString.startsWith(AS_XML_PREFIX)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
}
