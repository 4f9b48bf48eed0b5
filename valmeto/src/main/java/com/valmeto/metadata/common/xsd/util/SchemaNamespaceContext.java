package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.utils.xpath.NamespaceContext;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The prefixes of a schema's namespace contents (and those of the schemas it imports, where they
 * do not bind the prefix again), plus the prefix of the XPath functions, INFA, bound to
 * FUNCTION_NAMESPACE unless the schema binds it.
 */
public class SchemaNamespaceContext implements NamespaceContext {

	public static final String FUNCTION_PREFIX = "INFA";
	public static final String FUNCTION_NAMESPACE = "valmeto.com/xpath";

	/**
	 * Insertion order makes getPrefix return the first prefix bound to a namespace: the schema's
	 * own before those of its imports.
	 */
	private final Map<String, String> prefixToNamespace = new LinkedHashMap<String, String>();

	public SchemaNamespaceContext(Schema schema) {
		addPrefixes(schema, java.util.Collections.newSetFromMap(new IdentityHashMap<Schema, Boolean>()));
		// INFA is bound only when no namespace content of the schema or its imports already binds
		// it.
		if (!prefixToNamespace.containsKey(FUNCTION_PREFIX)) {
			prefixToNamespace.put(FUNCTION_PREFIX, FUNCTION_NAMESPACE);
		}
	}

	private void addPrefixes(Schema schema, Set<Schema> visited) {
		if (schema == null || !visited.add(schema)) {
			return;
		}
		for (NamespaceContent content : schema.getNamespaceContents()) {
			// A null prefix is stored as the empty prefix.
			String prefix = content.getPrefix() == null ? "" : content.getPrefix();
			// The first binding of a prefix wins; later ones from imported schemas are ignored.
			if (!prefixToNamespace.containsKey(prefix)) {
				prefixToNamespace.put(prefix, content.getNamespace());
			}
		}
		for (Schema imported : schema.getImportedSchemas()) {
			addPrefixes(imported, visited);
		}
	}

	public String getNamespaceURI(String prefix) {
		return prefixToNamespace.get(prefix);
	}

	public String getPrefix(String namespaceURI) {
		for (Map.Entry<String, String> entry : prefixToNamespace.entrySet()) {
			// Entries with a null namespace never match.
			if (entry.getValue() != null && entry.getValue().equals(namespaceURI)) {
				return entry.getKey();
			}
		}
		return null;
	}
}
