/*
 * Starts services from an XML config file whose path is the single command-line argument. The file
 * is validated against the bundled starter-config.xsd schema. The starter then walks each service
 * element, reading its component name, instance name, port and optional properties file. Each
 * service becomes a ServiceMetadata that is handed to the ServicesFramework given through
 * setFramework. setFramework must therefore be called before startApp.
 */
package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.componentfw.StandaloneAppStarter;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.service.ServiceMetadata;
import com.valmeto.pcsf.servicesframework.service.ServicesFramework;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * A tool to start the application using a specified config file
 *
 */
public class ServicesFrameworkAppStarter implements StandaloneAppStarter {

	private static final String XML_ROOT = "services";

	private static final String XML_SERVICE = "service";

	private static final String XML_LCH_COMPONENT_NAME = "lchComponentName";

	private static final String XML_SERVICE_INSTANCE_NAME = "serviceInstanceName";

	private static final String XML_PORT = "port";

	private static final String XML_PROPERTIES = "propertiesFile";

	/**
	 * Stays null until setFramework runs. startApp only dereferences it when starting the first
	 * service, so a file with no service elements never touches it.
	 */
	private ServicesFramework framework = null;

	public void setFramework(ServicesFramework framework) {
		this.framework = framework;
	}

	public void startApp(String[] args) throws Exception {

		// Exactly one argument, the config file path, is accepted. Zero or two arguments fail
		// here, before any file is read.
		if (args.length != 1) {
			throw new ServicesFrameworkException(
					JsfMsg.STARTER_INVALID_NUMBER_OF_ARGS);
		}
		File inputFile = new File(args[0]);

		// Set up to parse the input file as a xml file
		DocumentBuilderFactory documentFactory = DocumentBuilderFactory
				.newInstance();
		// With validation on and the schemaLanguage attribute set to W3C XML Schema, the parser
		// validates against the XSD given as schemaSource rather than against a DTD.
		documentFactory.setValidating(true);
		documentFactory.setNamespaceAware(true);
		// do not resolve external entities from the input file
		documentFactory.setFeature(
				"http://xml.org/sax/features/external-general-entities", false);
		documentFactory.setFeature(
				"http://xml.org/sax/features/external-parameter-entities", false);
		documentFactory.setAttribute(
				"http://java.sun.com/xml/jaxp/properties/schemaLanguage",
				"http://www.w3.org/2001/XMLSchema");
		// The schema is loaded as a classpath resource. getResource returns null when it is
		// absent, so toString would then throw NullPointerException.
		String xsdFileUrl = ServicesFrameworkAppStarter.class.getClassLoader()
				.getResource(
						"com/valmeto/pcsf/servicesframework/impl/starter-config.xsd")
				.toString();
		documentFactory.setAttribute(
				"http://java.sun.com/xml/jaxp/properties/schemaSource", xsdFileUrl);

		DocumentBuilder domBuilder = documentFactory.newDocumentBuilder();
		// The handler ends the process on any parse problem, so parse only returns for a document
		// that passed validation.
		domBuilder.setErrorHandler(new MetadataErrorHandler());
		InputStream in = new FileInputStream(inputFile);
		Document inputDoc = domBuilder.parse(in);
		in.close();

		Element rootNode = inputDoc.getDocumentElement();

		// We expect the root node to be of type "services"
		if (!XML_ROOT.equals(rootNode.getNodeName())) {
			throw new ServicesFrameworkException(
					JsfMsg.STARTER_UNEXPECTED_XML_element,
					new Object[] { rootNode.getNodeName() });
		}

		// getElementsByTagName matches all descendants in document order, not only direct
		// children. The lookups on serviceElement below are limited to that one service's subtree.
		NodeList serviceNodes = rootNode.getElementsByTagName(XML_SERVICE);
		for (int i = 0; i < serviceNodes.getLength(); i++) {
			Element serviceElement = (Element) serviceNodes.item(i);
			NodeList lchNodes = serviceElement
					.getElementsByTagName(XML_LCH_COMPONENT_NAME);
			// Each required element must occur exactly once. For example, two port elements raise
			// the error with arguments (port, 1, 2).
			if (lchNodes.getLength() != 1) {
				throw new ServicesFrameworkException(
						JsfMsg.WRONG_NUMBER_elem_expected_found, new Object[] {
								XML_LCH_COMPONENT_NAME, 1, lchNodes.getLength() });
			}
			String lchComponentName = ((Element) lchNodes.item(0))
					.getTextContent();
			NodeList serviceNameNodes = serviceElement
					.getElementsByTagName(XML_SERVICE_INSTANCE_NAME);
			if (serviceNameNodes.getLength() != 1) {
				throw new ServicesFrameworkException(
						JsfMsg.WRONG_NUMBER_elem_expected_found, new Object[] {
								XML_SERVICE_INSTANCE_NAME, 1,
								serviceNameNodes.getLength() });
			}
			String serviceName = ((Element) serviceNameNodes.item(0))
					.getTextContent();

			NodeList portNodes = serviceElement
					.getElementsByTagName(XML_PORT);
			if (portNodes.getLength() != 1) {
				throw new ServicesFrameworkException(
						JsfMsg.WRONG_NUMBER_elem_expected_found, new Object[] {
								XML_PORT, 1, portNodes.getLength() });
			}
			String port = ((Element) portNodes.item(0))
					.getTextContent();
						
			Properties props = new Properties();
			
			NodeList propsNodes = serviceElement
				.getElementsByTagName(XML_PROPERTIES);
			// The properties file is optional: zero occurrences leave props empty, and more than
			// one is an error.
			if (propsNodes.getLength() > 1) {
				throw new ServicesFrameworkException(
						JsfMsg.WRONG_NUMBER_elem_expected_found, new Object[] {
								XML_PROPERTIES, 1, propsNodes.getLength() });
			}
			if ( propsNodes.getLength() == 1 ) {
				String propsFilename = ((Element) propsNodes.item(0)).getTextContent();
				File propsFile = new File(propsFilename);
				// A relative name is resolved against the config file's directory, so
				// /opt/app/services.xml with svc.properties reads /opt/app/svc.properties. If
				// args[0] has no directory part, getParentFile is null and the name is used as
				// given.
				if ( ! propsFile.isAbsolute() ) {
					propsFile = new File(inputFile.getParentFile(), propsFilename);
				}
				FileInputStream propsInput = new FileInputStream(propsFile);
				props.load(propsInput);
				propsInput.close();
			}		
			// The port text is passed untrimmed, so Integer.parseInt throws NumberFormatException
			// for anything but a plain decimal integer, such as " 8080".
			ServiceMetadata sm = new ServiceMetadata(lchComponentName,
					serviceName, Integer.parseInt(port), props);
			System.out
					.println(JsfMsg.STARTING_SERVICE_name_ON_port
							.getInfaMessage(serviceName, port)
							.getMessage());
			// Services start in document order. An exception here ends the loop, and services
			// already started stay running.
			framework.startService(sm);
		}
	}

	/**
	 * Warnings, recoverable errors and fatal errors are all treated alike: the message is printed
	 * to stderr and the JVM exits with status -1.
	 */
	private static class MetadataErrorHandler implements ErrorHandler {
		public void warning(SAXParseException e) {
			System.err.println(JsfMsg.XML_PARSING_ERROR_msg.getInfaMessage(
					e.getMessage()).getMessage());
			System.exit(-1);
		}

		public void error(SAXParseException e) throws SAXException {
			System.err.println(JsfMsg.XML_PARSING_ERROR_msg.getInfaMessage(
					e.getMessage()).getMessage());
			System.exit(-1);
		}

		public void fatalError(SAXParseException e) throws SAXException {
			System.err.println(JsfMsg.XML_PARSING_ERROR_msg.getInfaMessage(
					e.getMessage()).getMessage());
			System.exit(-1);
		}
	}
}
