/*
 * Caches a bridge per Schema object, keyed by identity rather than equals, so every getBridge call
 * for one instance returns the first bridge built; null gets a cached empty bridge too.
 */
package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.xsd.Schema;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Bridges each schema as it is, once per resolver.
 */
public class DefaultSchemaResolver implements SchemaImfEmfBridge.SchemaResolver {

	private final Map<Schema, SchemaImfEmfBridge> bridges = new IdentityHashMap<Schema, SchemaImfEmfBridge>();

	public SchemaImfEmfBridge getBridge(Schema schema) {
		SchemaImfEmfBridge bridge = bridges.get(schema);
		if (bridge == null) {
			bridge = new SchemaImfEmfBridge(schema);
			bridges.put(schema, bridge);
		}
		return bridge;
	}
}
