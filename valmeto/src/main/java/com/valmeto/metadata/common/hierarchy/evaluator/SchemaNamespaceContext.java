/*
 * Makes the xsd utility namespace context available in this package, passing the schema unchanged
 * to its superclass constructor.
 */
package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.metadata.common.xsd.Schema;

public class SchemaNamespaceContext extends com.valmeto.metadata.common.xsd.util.SchemaNamespaceContext {
	public SchemaNamespaceContext( Schema schema ) {
		super( schema );		
	}
}
