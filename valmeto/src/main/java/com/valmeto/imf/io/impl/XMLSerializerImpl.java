package com.valmeto.imf.io.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IRedefinability;
import com.valmeto.imf.icore.impl.UUIDExternalizerImpl;
import com.valmeto.imf.io.IOException;
import com.valmeto.imf.io.IoMsg;
import com.valmeto.imf.io.XMLSerializer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

/**
 * Writes model objects as an IMX document, the XML that XMLDeserializerImpl reads back.
 * <p>
 * The root imx:IMX declares a prefix, a version attribute and a schema location for every
 * package used. Each object given is written as a global element of its package; contained and
 * aggregated objects are nested in an element named after their property, with xsi:type naming
 * their class; every object that is not of a value class carries its imx:id (its identity, or a
 * document-local id). Primitive and enumeration values, and references to other objects, are
 * attributes. Referenced objects outside the given graphs are written after them, or, with
 * SKIP_REFERENCE, as entries of imx:proxies. Blob values go to imx:IBlobs, and with GENERATE_CRC
 * the document ends with imx:crc, the checksum the deserializer recomputes.
 */
public class XMLSerializerImpl implements XMLSerializer {

	private static final String XSI_URI = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * Besides ASCII letters and digits, these are the only bytes encode leaves as they are; every
	 * other byte except a space becomes %XX.
	 */
	private static final String SAFE_CHARACTERS = "-_.:";

	/**
	 * One element of the document: attributes in writing order, child elements and, for a blob,
	 * its text.
	 */
	private static final class Element {
		final String name;
		/**
		 * Attributes keep insertion order, which is both the order they are written in and the
		 * order the checksum reads them.
		 */
		final List<String[]> attributes = new ArrayList<String[]>();
		final List<Element> children = new ArrayList<Element>();
		/**
		 * Set only for a blob. When set, it is the whole content of the element, and its children
		 * are neither written nor checksummed as elements.
		 */
		String text;

		Element(String name) {
			this.name = name;
		}

		Element attribute(String attributeName, String value) {
			attributes.add(new String[] { attributeName, value });
			return this;
		}

		Element child(String childName) {
			Element element = new Element(childName);
			children.add(element);
			return element;
		}
	}

	private final OutputStream outStream;

	private final IMFRuntime runtime = IMFRuntime.getInstance();

	private int options;

	/**
	 * All the fields below are reset at the start of every serialize call, so two calls on one
	 * instance must not overlap.
	 */
	private Map<IPackage, String> prefixes;

	private Set<Object> written;

	private Set<Object> resolvedProxies;

	private Map<Object, String> ids;

	/**
	 * Every reference target in the order it is met, repeats included. It is drained after the
	 * given objects are written.
	 */
	private List<Object> referenced;

	/**
	 * Aggregated children that are referred to by id because SKIP_AGGREGATED_CHILDREN is set.
	 */
	private Set<Object> skippedAggregates;

	/**
	 * Keyed by id and kept in insertion order, so each proxy is listed once, in order of first
	 * reference.
	 */
	private Map<String, Object> proxies;

	private List<Element> blobs;

	private int nextLocalId;

	public XMLSerializerImpl(OutputStream stream) {
		if (stream == null) {
			throw com.valmeto.core.exception.IllegalArgumentException.createNullArgumentException("stream");
		}
		this.outStream = stream;
	}

	@Override
	public void serialize(List<Object> inObjects) throws IOException {
		serialize(inObjects, 0);
	}

	@Override
	public void serialize(List<Object> inObjects, int inOption) throws IOException {
		if (inObjects == null) {
			throw com.valmeto.core.exception.IllegalArgumentException.createNullArgumentException("inObjects");
		}
		// A null entry or a non-modeled object fails the whole call before any state is reset or
		// any identity is assigned.
		for (Object object : inObjects) {
			if (object == null || runtime.getIObjectInfo(object) == null) {
				throw new IOException(IoMsg.BINARY_SERIALIZATION_LIST_HAS_NON_MODELED_OBJECT_EXCEPTION);
			}
		}
		options = inOption;
		prefixes = new LinkedHashMap<IPackage, String>();
		// Identity-based sets: two equal but distinct objects are still written and given ids
		// separately.
		written = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
		resolvedProxies = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
		ids = new IdentityHashMap<Object, String>();
		referenced = new ArrayList<Object>();
		skippedAggregates = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
		proxies = new LinkedHashMap<String, Object>();
		blobs = new ArrayList<Element>();
		nextLocalId = 0;

		List<Element> body = new ArrayList<Element>();
		for (Object object : inObjects) {
			writeRoot(object, body);
		}
		// The list grows while referenced objects are written.
		for (int i = 0; i < referenced.size(); i++) {
			// Targets appended while writing below are reached by this same loop. The written set
			// ends it, because each object is written at most once.
			Object target = referenced.get(i);
			if (written.contains(target) || !isWrittenInFull(target)) {
				continue;
			}
			// Skipped aggregated children, and with SKIP_REFERENCE all referenced objects, stay
			// outside the document as proxies when they can be referred to by identity.
			if (((options & SKIP_REFERENCE) == 0 && !skippedAggregates.contains(target))
					|| !runtime.getIClass(target).isIdentifiableClass()) {
				// A non-identifiable target is written even with SKIP_REFERENCE, because its local
				// id resolves nowhere outside this document.
				writeRoot(target, body);
			} else {
				proxies.put(idOf(target), target);
			}
		}

		// Proxies and blobs come after all object elements, because both are collected while the
		// body is built.
		List<Element> sections = new ArrayList<Element>();
		if (!proxies.isEmpty()) {
			Element proxySection = new Element(IOConstants.IMX_PROXIES);
			for (Map.Entry<String, Object> proxy : proxies.entrySet()) {
				Element element = proxySection.child(IOConstants.IMX_PROXY2)
						.attribute(IOConstants.XSI_TYPE, IOConstants.IMX_PROXY)
						.attribute(IOConstants.IMX_ID, proxy.getKey())
						.attribute(IOConstants.OBJECT_ID, encodeId(proxy.getKey()))
						.attribute(IOConstants.TYPE, qualifiedType(runtime.getIClass(proxy.getValue())));
				addAnnotations(runtime.getIObjectInfo(proxy.getValue()), element);
			}
			sections.add(proxySection);
		}
		if (!blobs.isEmpty()) {
			Element blobSection = new Element(IOConstants.IMX_IBLOBS);
			blobSection.children.addAll(blobs);
			sections.add(blobSection);
		}

		// The root is built last because its prefix declarations come from every qualifiedType
		// call made for the body and the proxies.
		Element root = createRootElement();
		root.children.addAll(body);
		root.children.addAll(sections);
		// The checksum covers the finished tree, so imx:crc must be added after everything else
		// and stay the last child.
		if ((options & GENERATE_CRC) != 0) {
			long crc = checksum(root);
			root.child(IOConstants.IMX_CRC).attribute(IOConstants.CRC_VALUE, Long.toString(crc));
		}

		// The whole document is built in memory and written in one go, so a failure before this
		// point leaves the stream untouched.
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		append(xml, root, 0);
		try {
			// The stream is flushed but not closed; it stays with the caller.
			outStream.write(xml.toString().getBytes(StandardCharsets.UTF_8));
			outStream.flush();
		} catch (java.io.IOException e) {
			throw new IOException(e, IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message, e.getMessage());
		}
	}

	private Element createRootElement() {
		Element root = new Element(IOConstants.IMX_IMX)
				.attribute(IOConstants.XMLNS + IOConstants.IMX, IOConstants.IMX_URI)
				.attribute(IOConstants.XMLNS + IOConstants.XSI, XSI_URI);
		// xsi:schemaLocation holds namespace and location pairs: IMX first, then each package URI
		// with its qualified name plus .xsd.
		StringBuilder schemaLocation = new StringBuilder(IOConstants.IMX_URI).append(' ').append(IOConstants.IMX_XSD);
		for (Map.Entry<IPackage, String> prefix : prefixes.entrySet()) {
			String uri = SerializationUtils.getURI(prefix.getKey());
			root.attribute(IOConstants.XMLNS + prefix.getValue(), uri);
			schemaLocation.append(' ').append(uri).append(' ').append(prefix.getKey().getQualifiedName()).append(".xsd");
		}
		for (Map.Entry<IPackage, String> prefix : prefixes.entrySet()) {
			root.attribute(IOConstants.VERSION + prefix.getValue(), prefix.getKey().getVersion());
		}
		root.attribute(IOConstants.SERIALIZATION_SPEC_VERSION_ATTRIBUTE, IOConstants.SERIALIZATION_SPEC_VERSION_VALUE);
		root.attribute(IOConstants.CRC_ENABLED,
				(options & GENERATE_CRC) != 0 ? IOConstants.CRC_TRUE : IOConstants.CRC_FALSE);
		root.attribute(IOConstants.XSI + ":schemaLocation", schemaLocation.toString());
		return root;
	}

	private void writeRoot(Object object, List<Element> body) {
		if (written.contains(object)) {
			return;
		}
		// A proxy in the given list is only listed under imx:proxies. A seeded object without
		// SERIALIZE_SEEDED_OBJECTS is neither written nor listed.
		if (isProxy(object)) {
			proxies.put(idOf(object), object);
		} else if (isWrittenInFull(object)) {
			body.add(objectElement(object, qualifiedType(runtime.getIClass(object)), false));
		}
	}

	private Element objectElement(Object object, String elementName, boolean typed) {
		// The object is marked written before its properties are walked, so a cycle back to it
		// yields an idref instead of endless recursion.
		written.add(object);
		IObjectInfo info = runtime.getIObjectInfo(object);
		IClass iClass = info.getIClass();
		Element element = new Element(elementName);
		// Nested elements are named after their property and so need xsi:type. Root elements are
		// named by their type.
		if (typed) {
			element.attribute(IOConstants.XSI_TYPE, qualifiedType(iClass));
		}
		if (!iClass.isValueClass()) {
			element.attribute(IOConstants.IMX_ID, encodeId(idOf(object)));
		}
		// An internal id of 0 is never written.
		if (iClass.isInternallyReferable() && info.getInternalId() != 0) {
			element.attribute(IOConstants.IMX_IID, Long.toString(info.getInternalId()));
		}
		addAnnotations(info, element);
		for (IProperty property : iClass.getAllProperties()) {
			addProperty(info, property, element);
		}
		return element;
	}

	private void addProperty(IObjectInfo info, IProperty property, Element element) {
		// Container and aggregator links are given by the nesting, abstract properties hold no value.
		if (property.isContainer() || property.isAggregator()
				|| property.getRedefinability() == IRedefinability.ABSTRACT_PROPERTY
				|| (property.isSensitive() && (options & SKIP_SENSITIVE_DATA) != 0)) {
			return;
		}
		// Only attribute names get '$' replaced by '.'. Child elements below use the property name
		// unchanged.
		String name = property.getName().replace('$', '.');
		boolean isClass = property.getType().isClass();
		// A containment is always nested. An aggregation is nested unless SKIP_AGGREGATED_CHILDREN
		// is set, in which case it becomes an idref child. Any other class-typed property is a
		// reference attribute.
		boolean nested = isClass && (property.isContainment()
				|| (property.isAggregation() && (options & SKIP_AGGREGATED_CHILDREN) == 0));
		boolean asReference = isClass && property.isAggregation() && !nested;

		if (property.isCollection()) {
			if (!info.hasItems(property)) {
				return;
			}
			Collection<?> values = (Collection<?>) info.get(property);
			if (nested || asReference) {
				Element propertyElement = element.child(property.getName());
				for (Object value : values) {
					propertyElement.children.add(nestedElement(value, property.getType().getName(), nested));
				}
				return;
			}
			// Primitive lists and plain references become one attribute of space-separated tokens,
			// which is why strings are encoded so they contain no spaces.
			StringBuilder list = new StringBuilder();
			for (Object value : values) {
				if (list.length() > 0) {
					list.append(' ');
				}
				list.append(isClass ? reference(value) : valueToString(property, value));
			}
			element.attribute(name, list.toString());
			return;
		}

		Object value = property.isPrimitive() ? info.get(property, true) : info.get(property);
		if (value == null || value.equals(property.getDefaultValue())) {
			return;
		}
		if (nested || asReference) {
			element.children.add(nestedElement(value, property.getName(), nested));
		} else if (isClass) {
			element.attribute(name, reference(value));
		} else if (property.getType() == ICoreDatatypes.I_BLOB) {
			// Blob ids run b1, b2, and so on in the order blobs are met. The attribute holds only
			// that id.
			String blobId = "b" + (blobs.size() + 1);
			Element blob = new Element(IOConstants.IMX_IBLOB2)
					.attribute(IOConstants.XSI_TYPE, IOConstants.IMX_IBLOB)
					.attribute(IOConstants.IMX_ID, blobId);
			// The quotes are part of the written text, but the checksum leaves them out.
			blob.text = '"' + ICoreDatatypes.primitiveToString(ICoreDatatypes.I_BLOB, value) + '"';
			blobs.add(blob);
			element.attribute(name, blobId);
		} else {
			element.attribute(name, valueToString(property, value));
		}
	}

	/**
	 * A contained or aggregated object is written in full where it is first met; a proxy, a
	 * seeded object or an object already written is referred to by its id.
	 */
	private Element nestedElement(Object value, String elementName, boolean inFull) {
		if (inFull && !written.contains(value) && !isProxy(value) && isWrittenInFull(value)) {
			return objectElement(value, elementName, true);
		}
		// Such a child becomes a proxy entry rather than a written object when it is identifiable,
		// even without SKIP_REFERENCE.
		if (!inFull) {
			skippedAggregates.add(value);
		}
		return new Element(elementName).attribute(IOConstants.IMX_IDREF, reference(value));
	}

	private String reference(Object target) {
		referenced.add(target);
		String id = idOf(target);
		if (isProxy(target)) {
			proxies.put(id, target);
		}
		return encodeId(id);
	}

	private void addAnnotations(IObjectInfo info, Element element) {
		List<String> namespaces = info.getAllAnnotationNamespaces();
		if ((options & SKIP_ANNOTATIONS) != 0 || namespaces.isEmpty()) {
			return;
		}
		// Each namespace becomes an element named after it, holding its entries as key1/value1,
		// key2/value2 and so on, in map order.
		Element generic = element.child(IOConstants.IMX_ANNOTATIONS).child(IOConstants.IMX_GENERIC_ANNOTATIONS);
		for (String namespace : namespaces) {
			Element annotation = generic.child(namespace);
			int pair = 0;
			for (Map.Entry<String, String> entry : info.getAnnotations(namespace).entrySet()) {
				pair++;
				annotation.attribute("key" + pair, encode(entry.getKey()));
				annotation.attribute("value" + pair, encode(entry.getValue()));
			}
		}
	}

	/**
	 * A seeded object is written in full only with SERIALIZE_SEEDED_OBJECTS; otherwise it is
	 * referred to by its identity, which the reader looks up in the seed registry.
	 */
	private boolean isWrittenInFull(Object object) {
		return !isProxy(object)
				&& (!runtime.getIClass(object).isSeeded() || (options & SERIALIZE_SEEDED_OBJECTS) != 0);
	}

	private boolean isProxy(Object object) {
		if (!runtime.getIObjectInfo(object).isProxy() || resolvedProxies.contains(object)) {
			return false;
		}
		IMFRuntime.IProxyResolver resolver = runtime.getProxyResolver();
		// Only a successful resolution is cached. After a failure, the resolver is asked again on
		// every later check of the same object.
		if ((options & RESOLVE_PROXY_OBJECTS) != 0 && resolver != null && resolver.resolveProxy(object)) {
			resolvedProxies.add(object);
			return false;
		}
		return true;
	}

	/**
	 * The identity of an identifiable object, generated first when it has none unless
	 * SKIP_IDENTITY_GENERATION is set; otherwise an id that holds only inside this document.
	 */
	private String idOf(Object object) {
		// Cached so that the object's own imx:id and every reference to it agree, and so that an
		// identity or local id is made only once.
		String id = ids.get(object);
		if (id != null) {
			return id;
		}
		IObjectInfo info = runtime.getIObjectInfo(object);
		if (info.getIClass().isIdentifiableClass()) {
			IIdentity identity = info.getIdentity();
			// Generating an identity changes the model object itself. Proxies never get one, and
			// SKIP_IDENTITY_GENERATION leaves such objects with a local id.
			if (identity == null && !info.isProxy() && (options & SKIP_IDENTITY_GENERATION) == 0) {
				identity = runtime.assignUUID(object);
			}
			if (identity != null) {
				id = runtime.identityToString(identity);
			}
		}
		if (id == null) {
			// Local ids run id1, id2, and so on within one document.
			id = "id" + (++nextLocalId);
		}
		ids.put(object, id);
		return id;
	}

	private String qualifiedType(IClass iClass) {
		IPackage iPackage = iClass.getPackage();
		String prefix = prefixes.get(iPackage);
		if (prefix == null) {
			String name = iPackage.getName();
			prefix = name;
			int seed = 0;
			// A clash with imx, xsi, a prefix starting with xml, or a prefix already taken appends
			// 1, 2, and so on. For example, a second package named core gets core1.
			while (prefix.equalsIgnoreCase(IOConstants.IMX) || prefix.equalsIgnoreCase(IOConstants.XSI)
					|| prefix.toLowerCase().startsWith("xml") || prefixes.containsValue(prefix)) {
				prefix = name + ++seed;
			}
			prefixes.put(iPackage, prefix);
		}
		return prefix + ':' + iClass.getName();
	}

	private String valueToString(IProperty property, Object value) {
		IDatatype type = (IDatatype) property.getType();
		// Enumerations go through their package factory. Only strings and characters are
		// percent-encoded; other primitives are written as converted.
		if (property.isEnum()) {
			return type.getPackage().getFactory().datatypeToString(type, value);
		}
		String text = ICoreDatatypes.primitiveToString(type, value);
		if (type == ICoreDatatypes.I_STRING || type == ICoreDatatypes.I_CHARACTER) {
			text = encode(text);
		}
		return text;
	}

	/**
	 * The reader decodes every id except the ones that start like a UUID identity.
	 */
	private static String encodeId(String id) {
		return id.startsWith(UUIDExternalizerImpl.getInstance().getExternalizerId()) ? id : encode(id);
	}

	/**
	 * Percent-encodes the UTF-8 bytes of the text, with '+' for a space, so that it holds no
	 * white space; the reader drops '*', which stands for the empty string.
	 */
	private static String encode(String text) {
		if (text.isEmpty()) {
			return "*";
		}
		// For example, "a b/é" becomes a+b%2F%C3%A9. A literal '*' becomes %2A, so it never
		// collides with the empty-string marker.
		StringBuilder encoded = new StringBuilder(text.length());
		for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
			// Masking gives 0 to 255, so bytes of multi-byte characters are encoded as whole
			// bytes.
			char c = (char) (b & 0xFF);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| SAFE_CHARACTERS.indexOf(c) >= 0) {
				encoded.append(c);
			} else if (c == ' ') {
				encoded.append('+');
			} else {
				encoded.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
						.append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
			}
		}
		return encoded.toString();
	}

	/**
	 * The checksum XMLDeserializerImpl computes while it reads: each element's name and its
	 * attribute names and values, the name again at the end of an element that has children, a
	 * blob's text without its quotes, and last the names of imx:crc, imx:IMX and value.
	 */
	private static long checksum(Element root) {
		CRC32 crc = new CRC32();
		// The end of imx:IMX comes after imx:crc and is not part of the checksum.
		checksum(crc, root, false);
		update(crc, IOConstants.IMX_CRC);
		update(crc, IOConstants.IMX_IMX);
		update(crc, IOConstants.CRC_VALUE);
		return crc.getValue();
	}

	/**
	 * The root is called with withEnd false. An element with neither children nor text adds
	 * nothing at its end.
	 */
	private static void checksum(CRC32 crc, Element element, boolean withEnd) {
		update(crc, element.name);
		for (String[] attribute : element.attributes) {
			update(crc, attribute[0]);
			update(crc, attribute[1]);
		}
		for (Element child : element.children) {
			checksum(crc, child, true);
		}
		if (withEnd && element.text != null) {
			// Strips the two quotes added when the blob element was made.
			update(crc, element.text.substring(1, element.text.length() - 1));
			update(crc, element.name);
		} else if (withEnd && !element.children.isEmpty()) {
			update(crc, element.name);
		}
	}

	private static void update(CRC32 crc, String text) {
		crc.update(text.getBytes());
	}

	/**
	 * Two spaces of indentation per level of depth.
	 */
	private static void append(StringBuilder xml, Element element, int depth) {
		for (int i = 0; i < depth; i++) {
			xml.append("  ");
		}
		xml.append('<').append(element.name);
		for (String[] attribute : element.attributes) {
			xml.append(' ').append(attribute[0]).append("=\"").append(escape(attribute[1])).append('"');
		}
		if (element.text != null) {
			xml.append('>').append(escape(element.text)).append("</").append(element.name).append(">\n");
		} else if (element.children.isEmpty()) {
			xml.append("/>\n");
		} else {
			xml.append(">\n");
			for (Element child : element.children) {
				append(xml, child, depth + 1);
			}
			for (int i = 0; i < depth; i++) {
				xml.append("  ");
			}
			xml.append("</").append(element.name).append(">\n");
		}
	}

	/**
	 * Tab, newline and carriage return become character references; left raw, XML attribute-value
	 * normalization would read them back as spaces.
	 */
	private static String escape(String text) {
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': escaped.append("&amp;"); break;
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '"': escaped.append("&quot;"); break;
			case '\t': escaped.append("&#9;"); break;
			case '\n': escaped.append("&#10;"); break;
			case '\r': escaped.append("&#13;"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
