/*
 * Builds a small WSDL model with one SOAP document/literal operation and wraps it in a web service
 * consumer that has a response hierarchy and a request hierarchy. Each case then changes one thing
 * and checks which diagnostics the validator reports. Every case starts from a fresh quotesWsdl()
 * and consumer(), because the helpers add messages, faults and styles to the model they are given,
 * and a shared model would carry one case's change into the next. Results go through validate,
 * constraints or messages, which all run the same validator and differ only in returning the
 * diagnostics themselves, their constraint ids or their error messages.
 */
package com.valmeto.metadata.webservices;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.core.evaluator.ExecutionEnvironmentValidatorManager;
import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.HierarchyIFactory;
import com.valmeto.metadata.common.hierarchy.InjectionPoint;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTx;
import com.valmeto.metadata.common.transformation.externalcall.ExternalcallIFactory;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.common.types.TypesIFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XsdIFactory;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.metadata.webservices.datasourceoperation.WebServiceDSO;
import com.valmeto.metadata.webservices.dsoconfig.WebServiceDSOConfig;
import com.valmeto.metadata.wsdl.Binding;
import com.valmeto.metadata.wsdl.BindingFault;
import com.valmeto.metadata.wsdl.BindingInput;
import com.valmeto.metadata.wsdl.BindingOperation;
import com.valmeto.metadata.wsdl.BindingOutput;
import com.valmeto.metadata.wsdl.Definition;
import com.valmeto.metadata.wsdl.Message;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.QName;
import com.valmeto.metadata.wsdl.WSDL;
import com.valmeto.metadata.wsdl.WsdlIFactory;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPBinding;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPBody;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPIFactory;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12IFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Web service consumer operations and WSDLs validated through ObjectValidator with the
 * evaluators the definitions file registers; then the rules those evaluators apply.
 */
class WebServiceValidationTest {

	/**
	 * Shared factories for WSDL and hierarchy model objects; every helper below creates its nodes
	 * through them.
	 */
	private static final WsdlIFactory WSDLS = WsdlIFactory.I_INSTANCE;
	private static final HierarchyIFactory HIERARCHY = HierarchyIFactory.I_INSTANCE;
	/**
	 * Schema of urn:quotes declaring the three global elements the messages refer to: GetQuote
	 * (one string symbol), GetQuoteResponse (one decimal price) and QuoteError (a string, used as
	 * the fault's element).
	 */
	private static final String QUOTES_XSD = "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema'"
			+ " targetNamespace='urn:quotes' elementFormDefault='qualified'>"
			+ "<xsd:element name='GetQuote'><xsd:complexType><xsd:sequence>"
			+ "<xsd:element name='symbol' type='xsd:string'/></xsd:sequence></xsd:complexType></xsd:element>"
			+ "<xsd:element name='GetQuoteResponse'><xsd:complexType><xsd:sequence>"
			+ "<xsd:element name='price' type='xsd:decimal'/></xsd:sequence></xsd:complexType></xsd:element>"
			+ "<xsd:element name='QuoteError' type='xsd:string'/></xsd:schema>";
	/**
	 * Root step of every response-side path in the consumer; the validator's messages show this
	 * root as (Response), as the second test checks.
	 */
	private static final String RESPONSE = "/INFA_VIRTUAL_NS_PREFIX:INFA_VIRTUAL_SCHEMA_RESPONSE_ELEMENT_MESSAGE";
	/**
	 * Root step of every request-side path, used by the request port and its injection point.
	 */
	private static final String REQUEST = "/INFA_VIRTUAL_NS_PREFIX:INFA_VIRTUAL_SCHEMA_REQUEST_ELEMENT_MESSAGE";

	/**
	 * Evaluators come from the standalone registry, so validate, messages and constraints all
	 * check against the same set.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	/**
	 * The unchanged consumer gives no diagnostics, and each later case on a fresh model expects
	 * exactly one.
	 */
	@Test
	void reportsUnsupportedConsumersAndInvalidWsdlsAndPassesDocumentLiteralOnes() throws Exception {
		WSDL wsdl = quotesWsdl();
		assertEquals(List.of(), validate(consumer(wsdl)));

		// Only the SOAP style changes, from document to rpc; the first extensibility element of
		// the binding is the SOAPBinding that quotesWsdl added.
		WebServiceDSO rpc = consumer(quotesWsdl());
		((SOAPBinding) binding(rpc).getExtensibilityElements().get(0)).setStyle(literal("rpc"));
		assertEquals(List.of("BINDING_OPERATION_NOT_DOC_LITERAL"), constraints(rpc));

		// An extra response port whose path applies the cookie function to the response root; the
		// check is on the message text, which quotes the path as written.
		WebServiceDSO cookie = consumer(quotesWsdl());
		cookie.getOutput().getGroups().get(0).getPorts().add(port("INFA:WSCookieOutput(" + RESPONSE + ")", "cookie"));
		assertEquals(List.of("The XPath INFA:WSCookieOutput(" + RESPONSE + ") cannot use the function WSCookieOutput here."),
				messages(cookie));

		// A second namespace that reuses prefix q for a different URI.
		NamespaceContent other = namespace("urn:other", "q", "other.xsd",
				"<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:other'/>");
		// Added to the WSDL whose consumer passed above, so the prefix clash is the only new
		// problem.
		wsdl.getDefinition().getAnonymousSchema().getNamespaceContents().add(other);
		assertEquals(List.of("DUPLICATE_PREFIX_CONSTRAINT"), constraints(wsdl));
	}

	@Test
	void virtualSchemaHoldsOnlyTheOperationsMessagesAndFaults() throws Exception {
		// a response port on the request's element is not in the response; its path is shown from (Response)
		WebServiceDSO wrongPart = consumer(quotesWsdl());
		// GetQuote exists in the schema, so the error comes from its sitting under the response
		// root, where only the response message's element belongs.
		wrongPart.getOutput().getGroups().get(0).getPorts().get(0).getPath().setPath(RESPONSE + "/q:GetQuote/q:symbol");
		assertEquals(List.of("The XPath (Response)/q:GetQuote/q:symbol does not lead to an element or attribute of the schema."),
				messages(wrongPart));

		// the fault's element lies under the SOAP 1.1 detail of a virtual element named by the fault
		WebServiceDSO faulting = consumer(quotesWsdl());
		// A SOAP 1.1 body on the fault keeps the whole binding at one SOAP version, so no
		// diagnostic is expected.
		fault(faulting, SOAPIFactory.I_INSTANCE.createSOAPBody());
		// The group path and both port paths share the QuoteFault root, which is the name fault()
		// gives the binding fault.
		HGroup faultGroup = group("/INFA_VIRTUAL_NS_PREFIX:QuoteFault", port("/INFA_VIRTUAL_NS_PREFIX:QuoteFault/INFA_VIRTUAL_NS_PREFIX:detail/q:QuoteError", "error"));
		// faultstring sits beside detail under the same root and is accepted as well.
		faultGroup.getPorts().add(port("/INFA_VIRTUAL_NS_PREFIX:QuoteFault/INFA_VIRTUAL_NS_PREFIX:faultstring", "reason"));
		faulting.getOutput().getGroups().add(faultGroup);
		assertEquals(List.of(), validate(faulting));

		// a SOAP 1.2 fault in a SOAP 1.1 binding
		WebServiceDSO mixed = consumer(quotesWsdl());
		// The same fault with a SOAP 1.2 extensibility element while the binding itself stays SOAP
		// 1.1.
		fault(mixed, SOAP12IFactory.I_INSTANCE.createSOAP12Fault());
		assertEquals(List.of("BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT"), constraints(mixed));

		// a lookup capability, and a capability without a runtime configuration
		WebServiceDSO lookup = consumer(quotesWsdl());
		// The lookup capability is added with no default config, next to the read capability that
		// has one; the expected list is ordered, so the missing configuration must be reported
		// before the lookup itself.
		lookup.getOperations().add(com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createLookupCapability());
		assertEquals(List.of("NO_RUNTIME_CONFIG", "HAS_LOOKUP_CAPABILITY"), constraints(lookup));
	}

	/**
	 * The consumer is checked inside an external call transformation, and by the validator the
	 * manager creates for an execution environment rather than by the shared one.
	 */
	@Test
	void hiveRejectsTheConsumerTransformation() throws Exception {
		ExternalCallTx call = ExternalcallIFactory.I_INSTANCE.createExternalCallTx();
		call.setName("quotes");
		call.setAnonymousDso(consumer(quotesWsdl()));
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		// The environment is chosen by its class name as a string, and diagnostics are collected
		// into the list passed in.
		ExecutionEnvironmentValidatorManager.getInstance()
				.createValidator("com.valmeto.metadata.common.runtime.hadoop.HiveExecutionEnvironment")
				.evaluateObject(call, diagnostics);
		assertEquals(List.of("WEB_SERVICE_CONSUMER"), diagnostics.stream().map(Diagnostic::getConstraintId).toList());
	}

	/**
	 * The same missing-group rule must fire whether or not the hierarchy belongs to a consumer.
	 */
	@Test
	void hierarchiesOutsideAConsumerKeepTheGeneralRules() throws Exception {
		// the consumer's evaluators are registered for hierarchies in a web service operation only
		HComponent alone = HIERARCHY.createHComponent();
		// The hierarchy has a schema but no groups.
		alone.setSchema(quotesWsdl().getDefinition().getAnonymousSchema());
		assertEquals(List.of("HCOMPONENT_MISSING_GROUP"), constraints(alone));

		WebServiceDSO empty = consumer(quotesWsdl());
		// Clearing the response groups yields that same single id and nothing else from the
		// consumer's own evaluators.
		empty.getOutput().getGroups().clear();
		assertEquals(List.of("HCOMPONENT_MISSING_GROUP"), constraints(empty));
	}

	/**
	 * Collects every diagnostic the shared validator adds for the object into a fresh list;
	 * messages and constraints both build on it.
	 */
	private List<Diagnostic> validate(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	/**
	 * Flattens each diagnostic's error messages in order, so a diagnostic with two messages gives
	 * two entries.
	 */
	private List<String> messages(Object object) throws Exception {
		List<String> messages = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			messages.addAll(d.getErrorMessages());
		}
		return messages;
	}

	/**
	 * One id per diagnostic in report order; duplicates are kept, so a rule that fires twice
	 * appears twice.
	 */
	private List<String> constraints(Object object) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			ids.add(d.getConstraintId());
		}
		return ids;
	}

	/**
	 * A consumer of GetQuote: its response maps GetQuoteResponse/price, its request fills
	 * GetQuote/symbol.
	 */
	private static WebServiceDSO consumer(WSDL wsdl) {
		// quotesWsdl makes exactly one binding with one operation, so index 0 picks them.
		Binding binding = wsdl.getDefinition().getBindings().get(0);
		WebServiceDSO consumer = com.valmeto.metadata.webservices.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createWebServiceDSO();
		consumer.setName("GetQuote");
		consumer.setBindingOperation(binding.getBindingOperations().get(0));
		// The read capability's config is also listed among the consumer's default configs; the
		// lookup capability added in the second test has no such config.
		Capability read = com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createReadCapability();
		WebServiceDSOConfig config = com.valmeto.metadata.webservices.dsoconfig.DsoconfigIFactory.I_INSTANCE
				.createWebServiceDSOConfig();
		consumer.getDefaultConfigs().add(config);
		read.setDefaultConfig(config);
		consumer.getOperations().add(read);

		// Both hierarchies use the WSDL's anonymous schema, so paths with prefix q resolve against
		// urn:quotes.
		Schema schema = wsdl.getDefinition().getAnonymousSchema();
		HComponent response = HIERARCHY.createHComponent();
		response.setSchema(schema);
		// Response side: one group at GetQuoteResponse holding the price port.
		response.getGroups().add(group(RESPONSE + "/q:GetQuoteResponse", port(RESPONSE + "/q:GetQuoteResponse/q:price", "price")));
		consumer.setOutput(response);

		RHComponent request = HIERARCHY.createRHComponent();
		request.setSchema(schema);
		RHGroup group = HIERARCHY.createRHGroup();
		// The request row type and the symbol port hold the same feature object.
		ComplexType row = TypelibraryIFactory.I_INSTANCE.createComplexType();
		row.setName("GetQuoteRequest");
		HPort symbol = port(REQUEST + "/q:GetQuote/q:symbol", "symbol");
		row.getFeatures().add(symbol.getFeature());
		group.setPort(row);
		group.getPorts().add(symbol);
		// The injection point's path is the parent of the symbol port's path.
		InjectionPoint point = HIERARCHY.createInjectionPoint();
		point.setPath(xpath(REQUEST + "/q:GetQuote"));
		group.getInjectionPoints().add(point);
		request.getGroups().add(group);
		consumer.setInput(request);
		return consumer;
	}

	/**
	 * One port at creation; callers add further ports to the returned group when they need them.
	 */
	private static HGroup group(String path, HPort port) {
		HGroup group = HIERARCHY.createHGroup();
		group.setPath(xpath(path));
		group.getPorts().add(port);
		return group;
	}

	/**
	 * Every port gets its own new string-typed feature, so no two ports share one.
	 */
	private static HPort port(String path, String featureName) {
		StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
		feature.setName(featureName);
		feature.setType(Platform.stringDT);
		HPort port = HIERARCHY.createHPort();
		port.setPath(xpath(path));
		port.setFeature(feature);
		return port;
	}

	private static XPath xpath(String path) {
		XPath xpath = HIERARCHY.createXPath();
		xpath.setPath(path);
		return xpath;
	}

	/**
	 * The binding is reached as the container of the consumer's binding operation; the cast
	 * assumes that container is a Binding, as it is for operations built by quotesWsdl.
	 */
	private static Binding binding(WebServiceDSO consumer) {
		return (Binding) com.valmeto.imf.validation.ValidationUtils.getContainer(consumer.getBindingOperation());
	}

	/**
	 * Adds the fault QuoteFault, whose message holds QuoteError, to the consumer's operation, with
	 * the given extensibility element.
	 */
	private static void fault(WebServiceDSO consumer, com.valmeto.metadata.wsdl.ExtensibilityElement element) {
		// One more container step from the binding reaches the Definition, where message()
		// registers the fault's message.
		Definition definition = (Definition) com.valmeto.imf.validation.ValidationUtils.getContainer(binding(consumer));
		BindingFault bindingFault = WSDLS.createBindingFault();
		bindingFault.setName("QuoteFault");
		// The binding fault and its abstract fault both carry the name QuoteFault.
		bindingFault.setFault(WSDLS.createFault());
		bindingFault.getFault().setName("QuoteFault");
		bindingFault.getFault().setMessage(message(definition, "QuoteFault", "QuoteError"));
		bindingFault.getExtensibilityElements().add(element);
		// The fault goes on the operation the consumer itself uses, so the consumer's WSDL changes
		// too.
		consumer.getBindingOperation().getFaults().add(bindingFault);
	}

	/**
	 * A WSDL whose SOAP 1.1 document/literal binding has the operation GetQuote, with its schema
	 * (prefix q for urn:quotes) as the WSDL's schema.
	 */
	private static WSDL quotesWsdl() {
		WSDL wsdl = WSDLS.createWSDL();
		wsdl.setName("quotes");
		Definition definition = WSDLS.createDefinition();
		wsdl.setDefinition(definition);
		Schema schema = XsdIFactory.I_INSTANCE.createSchema();
		schema.setName("quotes");
		// The urn:quotes content is both listed among the namespace contents and set as the main
		// content.
		NamespaceContent quotes = namespace("urn:quotes", "q", "quotes.xsd", QUOTES_XSD);
		schema.getNamespaceContents().add(quotes);
		schema.setMainContent(quotes);
		definition.setAnonymousSchema(schema);

		SOAPIFactory soap = SOAPIFactory.I_INSTANCE;
		Binding binding = WSDLS.createBinding();
		QName name = WSDLS.createQName();
		name.setNamespaceURI("urn:quotes");
		name.setLocalPart("QuotesSoap");
		binding.setQName(name);
		SOAPBinding soapBinding = soap.createSOAPBinding();
		// Document style here, together with literal use on both bodies, makes the operation
		// document/literal; the first test breaks this by setting rpc.
		soapBinding.setStyle(literal("document"));
		binding.getExtensibilityElements().add(soapBinding);
		BindingOperation operation = WSDLS.createBindingOperation();
		operation.setName("GetQuote");
		BindingInput input = WSDLS.createBindingInput();
		input.setInput(WSDLS.createInput());
		// Input message GetQuoteRequest wraps element GetQuote, while the output message wraps the
		// element of the same name, GetQuoteResponse.
		input.getInput().setMessage(message(definition, "GetQuoteRequest", "GetQuote"));
		input.getExtensibilityElements().add(body(soap));
		operation.setInput(input);
		BindingOutput output = WSDLS.createBindingOutput();
		output.setOutput(WSDLS.createOutput());
		output.getOutput().setMessage(message(definition, "GetQuoteResponse", "GetQuoteResponse"));
		output.getExtensibilityElements().add(body(soap));
		operation.setOutput(output);
		binding.getBindingOperations().add(operation);
		definition.getBindings().add(binding);
		return wsdl;
	}

	/**
	 * One namespace holding one XSD file with the given text; the prefix is the one paths such as
	 * q:GetQuote use.
	 */
	private static NamespaceContent namespace(String namespace, String prefix, String fileName, String document) {
		NamespaceContent content = XsdIFactory.I_INSTANCE.createNamespaceContent();
		content.setNamespace(namespace);
		content.setPrefix(prefix);
		XSDContent xsd = XsdIFactory.I_INSTANCE.createXSDContent();
		xsd.setFileName(fileName);
		xsd.setContents(document);
		content.getXsdContents().add(xsd);
		return content;
	}

	/** A message of one part, the element of urn:quotes named elementName. */
	private static Message message(Definition definition, String name, String elementName) {
		// Each call adds a new message to the definition, even for a name already used, and always
		// with one part named parameters.
		Message message = WSDLS.createMessage();
		message.setName(name);
		Part part = WSDLS.createPart();
		part.setName("parameters");
		SchemaElement element = XsdIFactory.I_INSTANCE.createSchemaElement();
		element.setName(elementName);
		element.setNamespace("urn:quotes");
		part.setSchemaElement(element);
		message.getParts().add(part);
		definition.getMessages().add(message);
		return message;
	}

	/**
	 * SOAP 1.1 body with use literal, added to both the input and the output.
	 */
	private static SOAPBody body(SOAPIFactory soap) {
		SOAPBody body = soap.createSOAPBody();
		body.setUse(literal("literal"));
		return body;
	}

	/**
	 * Wraps text in the model's short string value, the type the style and use attributes take.
	 */
	private static ShortStringValue literal(String text) {
		ShortStringValue value = TypesIFactory.I_INSTANCE.createShortStringValue();
		value.setValueLiteral(text);
		return value;
	}
}
