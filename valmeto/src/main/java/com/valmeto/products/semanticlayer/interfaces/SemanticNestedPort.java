package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.NestedPort;

/**
 * Semantic wrapper around nested port
 *
 */
public interface SemanticNestedPort extends NestedPort, SemanticPort{

	/**
	 * The port this nested port sits under.
	 */
	public SemanticPort getSemanticParent();

	/**
	 * Get the semantic feature representing a nested field
	 * @return
	 */
	public SemanticStructuralFeature getSemanticStructuralFeature();

}
