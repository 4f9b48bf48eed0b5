/*
 * Declares a hierarchy component that is also a semantic object and is set up from an XSD Schema.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.semantic.core.SemanticObject;

public abstract interface SemanticHComponent extends HComponent, SemanticObject {

	void setUp(Schema schema);
}
