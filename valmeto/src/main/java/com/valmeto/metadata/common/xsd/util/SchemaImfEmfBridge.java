package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.utils.xpath.XPathBuilder;
import com.valmeto.utils.xpath.impl.XPathNodeUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.eclipse.xsd.util.XSDResourceImpl;

/**
 * The XML schema documents of a schema of the model (its namespace contents and those of the
 * schemas it imports) read as Eclipse XSD schemas, for resolving XPaths in them. Each document is
 * read under its file name, so the documents import and include each other by the file names
 * their schemaLocation attributes give.
 */
public class SchemaImfEmfBridge {

	/**
	 * Gives the bridge of a schema; a resolver may also give the schema itself another form before
	 * it is bridged.
	 */
	public interface SchemaResolver {
		public SchemaImfEmfBridge getBridge(Schema schema);
	}

	/**
	 * VirtualSchemaUtils strips this prefix from a schemaLocation to recover the file name a
	 * document was read under.
	 */
	static final String URI_SCHEME = "schema:/";
	/**
	 * Matches only an XML declaration at the start of the document, after optional whitespace;
	 * group 1 is the encoding name.
	 */
	private static final Pattern ENCODING = Pattern.compile("^\\s*<\\?xml[^>]*encoding\\s*=\\s*[\"']([^\"']+)[\"']");

	/**
	 * Filled in the order collectContents finds documents: the schema's own before those of its
	 * imports, depth first. getEmfSchema returns the first match, so the schema's own declarations
	 * win.
	 */
	private final List<XSDSchema> emfSchemas = new ArrayList<XSDSchema>();
	private final Map<XSDSchema, XPathBuilder> xpathBuilders = new HashMap<XSDSchema, XPathBuilder>();

	/**
	 * @param schema the schema to read; null for none
	 */
	public SchemaImfEmfBridge(Schema schema) {
		if (schema == null) {
			return;
		}
		ResourceSet resourceSet = new ResourceSetImpl();
		// Maps the default extension to the XSD factory, so every schema:/ URI loads as XSD
		// whatever extension its file name has.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION,
				new XSDResourceFactoryImpl());
		List<XSDContent> contents = new ArrayList<XSDContent>();
		// The identity set stops import cycles and keeps a schema imported twice from being read
		// twice.
		collectContents(schema, contents, Collections.newSetFromMap(new IdentityHashMap<Schema, Boolean>()));
		List<XSDResourceImpl> resources = new ArrayList<XSDResourceImpl>();
		for (int i = 0; i < contents.size(); i++) {
			XSDContent content = contents.get(i);
			// A document without a file name is named by its index among the kept documents; the
			// third kept one becomes content2.xsd.
			String fileName = content.getFileName() == null || content.getFileName().length() == 0
					? "content" + i + ".xsd" : content.getFileName();
			XSDResourceImpl resource = (XSDResourceImpl) resourceSet.createResource(URI.createURI(URI_SCHEME + fileName));
			try {
				// The text is encoded in the charset its own declaration names, so the parser
				// decodes the bytes as the declaration says.
				resource.load(new ByteArrayInputStream(content.getContents().getBytes(getEncoding(content.getContents()))),
						Collections.emptyMap());
			} catch (IOException e) {
				// a document that does not parse is left out; paths into it do not resolve
				continue;
			}
			resources.add(resource);
		}
		for (XSDResourceImpl resource : resources) {
			XSDSchema emfSchema = resource.getSchema();
			if (emfSchema != null) {
				// resolves again the imports of documents read before the documents they import
				emfSchema.reset();
				emfSchema.validate();
				emfSchemas.add(emfSchema);
			}
		}
	}

	/**
	 * @return the schema document that declares the global element, or null when none does
	 */
	public XSDSchema getEmfSchema(String elementName, String namespace) {
		for (XSDSchema emfSchema : emfSchemas) {
			for (XSDElementDeclaration declaration : emfSchema.getElementDeclarations()) {
				if (declaration.getName().equals(elementName)
						&& XPathNodeUtils.namespaceEquals(namespace, declaration.getTargetNamespace())) {
					return emfSchema;
				}
			}
		}
		return null;
	}

	public XPathBuilder getXPathBuilder(XSDSchema emfSchema) {
		// One builder per document, made on first request and reused afterwards.
		XPathBuilder builder = xpathBuilders.get(emfSchema);
		if (builder == null) {
			builder = new XPathBuilder(emfSchema);
			xpathBuilders.put(emfSchema, builder);
		}
		return builder;
	}

	private static void collectContents(Schema schema, List<XSDContent> contents, java.util.Set<Schema> visited) {
		if (!visited.add(schema)) {
			return;
		}
		for (NamespaceContent namespaceContent : schema.getNamespaceContents()) {
			for (XSDContent content : namespaceContent.getXsdContents()) {
				// Documents with null or empty contents are not kept, so they take no index in the
				// generated file names.
				if (content.getContents() != null && content.getContents().length() > 0) {
					contents.add(content);
				}
			}
		}
		for (Schema imported : schema.getImportedSchemas()) {
			collectContents(imported, contents, visited);
		}
	}

	/**
	 * The encoding the document's XML declaration names, UTF-8 when it names none.
	 */
	private static Charset getEncoding(String document) {
		Matcher matcher = ENCODING.matcher(document);
		if (matcher.find()) {
			try {
				return Charset.forName(matcher.group(1));
			} catch (IllegalArgumentException e) {
				return StandardCharsets.UTF_8;
			}
		}
		return StandardCharsets.UTF_8;
	}
}
