package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XsdIFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * The virtual schema of a web service operation: global elements made for the operation's
 * messages in the namespace VIRTUAL_NAMESPACE (prefix INFA_VIRTUAL_NS_PREFIX in XPaths). Content
 * that is kept as text has the virtual string type.
 * <p>
 * The message element holds the SOAP header elements, then the body elements, of the message;
 * each fault has an element of its own, named by the fault, with the children of a SOAP 1.1 fault
 * (faultcode, faultstring, faultactor, detail) or of a SOAP 1.2 fault (Code, Reason, Node, Role,
 * Detail), whose detail holds the fault's elements. The virtual schema document imports the
 * documents of the original schema that declare these elements, and the virtual schema imports
 * the original schema.
 */
public final class VirtualSchemaUtils {

	public static final String VIRTUAL_NS_PREFIX = "INFA_VIRTUAL_NS_PREFIX";
	public static final String VIRTUAL_NAMESPACE = "http://www.valmeto.com/xsd/virtual";
	public static final String VIRTUAL_STRING_TYPE_NAME = "VirtualString";

	private static final String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
	private static final String[] SOAP_FAULT_TEXT_ELEMENTS = { "faultcode", "faultstring", "faultactor" };
	private static final String SOAP_FAULT_DETAIL_ELEMENT = "detail";
	private static final String[] SOAP12_FAULT_TEXT_ELEMENTS = { "Code", "Reason", "Node", "Role" };
	private static final String SOAP12_FAULT_DETAIL_ELEMENT = "Detail";

	/**
	 * Names the message element of a virtual schema.
	 */
	public interface Callback {
		/**
		 * @param prefix the prefix the caller gives for the message element
		 * @return the name of the message element, an XML name that starts with prefix
		 */
		public String getMessageElementName(String prefix);
	}

	/**
	 * Names the message element by the prefix followed by "MESSAGE".
	 */
	public static class DefaultCallback implements Callback {
		/**
		 * A prefix of Op1_ gives Op1_MESSAGE.
		 */
		public String getMessageElementName(String prefix) {
			return prefix + "MESSAGE";
		}
	}

	/**
	 * A fault of the operation and one element of its message.
	 */
	public static class FaultInfo {
		private final String faultName;
		private final SchemaElement element;

		public FaultInfo(String faultName, SchemaElement element) {
			this.faultName = faultName;
			this.element = element;
		}
	}

	/**
	 * A virtual schema made by getVirtualSchema.
	 */
	public static class VirtualSchema {
		private final Schema schema;

		private VirtualSchema(Schema schema) {
			this.schema = schema;
		}

		public Schema getSchema() {
			return schema;
		}
	}

	private VirtualSchemaUtils() {
	}

	/**
	 * The virtual schema of a SOAP 1.1 message; see the other form.
	 */
	public static VirtualSchema getVirtualSchema(Schema schema, SchemaImfEmfBridge.SchemaResolver schemaResolver,
			List<SchemaElement> bodyElements, List<SchemaElement> headerElements, String prefix, List<FaultInfo> faultInfos,
			Callback callback) {
		return getVirtualSchema(schema, schemaResolver, bodyElements, headerElements, prefix, faultInfos, callback, false);
	}

	/**
	 * Makes the virtual schema of an operation's message.
	 * @param schema the schema that declares the message's elements; null for none
	 * @param schemaResolver gives the bridge of schema, to find the documents the elements are in
	 * @param bodyElements the elements of the message's body parts
	 * @param headerElements the elements of the message's SOAP headers
	 * @param prefix the prefix of the message element's name
	 * @param faultInfos the elements of the operation's faults; null for none
	 * @param callback names the message element
	 * @param soap12 whether the faults are SOAP 1.2 faults
	 */
	public static VirtualSchema getVirtualSchema(Schema schema, SchemaImfEmfBridge.SchemaResolver schemaResolver,
			List<SchemaElement> bodyElements, List<SchemaElement> headerElements, String prefix, List<FaultInfo> faultInfos,
			Callback callback, boolean soap12) {
		// Without a bridge no document is found for any element, so the references are written but
		// no imports are.
		SchemaImfEmfBridge bridge = schema == null ? null : schemaResolver.getBridge(schema);
		// namespace of an element -> prefix in the virtual document; namespace -> document to import
		Map<String, String> prefixes = new LinkedHashMap<String, String>();
		Map<String, String> locations = new LinkedHashMap<String, String>();
		// Header elements come before body elements in the message element's sequence.
		List<SchemaElement> messageElements = new ArrayList<SchemaElement>(headerElements);
		messageElements.addAll(bodyElements);
		// Faults are grouped by name in first-seen order; FaultInfos sharing a name share one
		// element, holding their elements in the order given.
		Map<String, List<SchemaElement>> faultElements = new LinkedHashMap<String, List<SchemaElement>>();
		if (faultInfos != null) {
			for (FaultInfo faultInfo : faultInfos) {
				List<SchemaElement> elements = faultElements.get(faultInfo.faultName);
				if (elements == null) {
					elements = new ArrayList<SchemaElement>();
					faultElements.put(faultInfo.faultName, elements);
				}
				elements.add(faultInfo.element);
			}
		}
		// The elements are built first because the prefixes and imports the root element needs are
		// only known once every reference has been appended.
		StringBuilder elements = new StringBuilder();
		// The message element name is written without escaping, so the callback must return an XML
		// name.
		elements.append("<xsd:element name=\"").append(callback.getMessageElementName(prefix))
				.append("\"><xsd:complexType><xsd:sequence>");
		appendReferences(elements, messageElements, bridge, prefixes, locations);
		elements.append("</xsd:sequence></xsd:complexType></xsd:element>");
		for (Map.Entry<String, List<SchemaElement>> fault : faultElements.entrySet()) {
			elements.append("<xsd:element name=\"").append(fault.getKey()).append("\"><xsd:complexType><xsd:sequence>");
			// Each text child is optional and has the virtual string type.
			for (String textElement : soap12 ? SOAP12_FAULT_TEXT_ELEMENTS : SOAP_FAULT_TEXT_ELEMENTS) {
				elements.append("<xsd:element name=\"").append(textElement).append("\" type=\"").append(VIRTUAL_NS_PREFIX)
						.append(':').append(VIRTUAL_STRING_TYPE_NAME).append("\" minOccurs=\"0\"/>");
			}
			elements.append("<xsd:element name=\"").append(soap12 ? SOAP12_FAULT_DETAIL_ELEMENT : SOAP_FAULT_DETAIL_ELEMENT)
					.append("\" minOccurs=\"0\"><xsd:complexType><xsd:sequence>");
			appendReferences(elements, fault.getValue(), bridge, prefixes, locations);
			elements.append("</xsd:sequence></xsd:complexType></xsd:element></xsd:sequence></xsd:complexType></xsd:element>");
		}

		StringBuilder document = new StringBuilder();
		// elementFormDefault qualified puts the local children of the message and fault elements
		// in VIRTUAL_NAMESPACE.
		document.append("<xsd:schema xmlns:xsd=\"").append(XSD_NAMESPACE).append("\" xmlns:").append(VIRTUAL_NS_PREFIX)
				.append("=\"").append(VIRTUAL_NAMESPACE).append("\" targetNamespace=\"").append(VIRTUAL_NAMESPACE)
				.append("\" elementFormDefault=\"qualified\"");
		for (Map.Entry<String, String> namespacePrefix : prefixes.entrySet()) {
			document.append(" xmlns:").append(namespacePrefix.getValue()).append("=\"")
					.append(escape(namespacePrefix.getKey())).append('"');
		}
		document.append('>');
		// One import per namespace: the document found for the first element referenced in that
		// namespace.
		for (Map.Entry<String, String> location : locations.entrySet()) {
			document.append("<xsd:import");
			// The empty key stands for no namespace, imported without a namespace attribute.
			if (location.getKey().length() > 0) {
				document.append(" namespace=\"").append(escape(location.getKey())).append('"');
			}
			document.append(" schemaLocation=\"").append(escape(location.getValue())).append("\"/>");
		}
		// isVirtualStringType recognizes this type by its name and VIRTUAL_NAMESPACE.
		document.append("<xsd:simpleType name=\"").append(VIRTUAL_STRING_TYPE_NAME)
				.append("\"><xsd:restriction base=\"xsd:string\"/></xsd:simpleType>");
		document.append(elements).append("</xsd:schema>");

		XsdIFactory factory = XsdIFactory.I_INSTANCE;
		XSDContent content = factory.createXSDContent();
		// The bridge reads this document as schema:/ followed by this name.
		content.setFileName(prefix + ".xsd");
		content.setContents(document.toString());
		NamespaceContent namespaceContent = factory.createNamespaceContent();
		namespaceContent.setNamespace(VIRTUAL_NAMESPACE);
		namespaceContent.setPrefix(VIRTUAL_NS_PREFIX);
		namespaceContent.getXsdContents().add(content);
		Schema virtualSchema = factory.createSchema();
		virtualSchema.setName(prefix);
		virtualSchema.getNamespaceContents().add(namespaceContent);
		virtualSchema.setMainContent(namespaceContent);
		// Importing the original schema makes a bridge of the virtual schema read the original
		// documents too, so the schemaLocation values written above resolve by file name.
		if (schema != null) {
			virtualSchema.getImportedSchemas().add(schema);
		}
		return new VirtualSchema(virtualSchema);
	}

	/**
	 * Appends a reference to each element, recording the prefix of its namespace and the document
	 * of the original schema that declares it.
	 */
	private static void appendReferences(StringBuilder elements, List<SchemaElement> references, SchemaImfEmfBridge bridge,
			Map<String, String> prefixes, Map<String, String> locations) {
		for (SchemaElement element : references) {
			// An element with no namespace gets an unprefixed reference.
			String namespace = element.getNamespace() == null ? "" : element.getNamespace();
			elements.append("<xsd:element ref=\"");
			if (namespace.length() > 0) {
				String namespacePrefix = prefixes.get(namespace);
				if (namespacePrefix == null) {
					// Prefixes are numbered in first-seen order; the third distinct namespace gets
					// ns2.
					namespacePrefix = "ns" + prefixes.size();
					prefixes.put(namespace, namespacePrefix);
				}
				elements.append(namespacePrefix).append(':');
			}
			elements.append(element.getName()).append("\"/>");
			XSDSchema declaringSchema = bridge == null ? null : bridge.getEmfSchema(element.getName(), namespace);
			if (declaringSchema != null && !locations.containsKey(namespace)) {
				// The declaration's own document is used, which may be an included document rather
				// than the one getEmfSchema returned; no namespace is passed as null.
				String location = declaringSchema.resolveElementDeclaration(namespace.length() > 0 ? namespace : null,
						element.getName()).getSchema().getSchemaLocation();
				// the bridge reads each document under URI_SCHEME followed by its file name
				locations.put(namespace, location.startsWith(SchemaImfEmfBridge.URI_SCHEME)
						? location.substring(SchemaImfEmfBridge.URI_SCHEME.length()) : location);
			}
		}
	}

	/**
	 * Escapes enough for a value placed in a double-quoted attribute.
	 */
	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	public static boolean isVirtualStringType(XSDTypeDefinition type) {
		return type != null && VIRTUAL_STRING_TYPE_NAME.equals(type.getName())
				&& VIRTUAL_NAMESPACE.equals(type.getTargetNamespace());
	}
}
