/*
 * Declares a hierarchy group that is also a semantic object and creates a key from a name.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.semantic.core.SemanticObject;

public abstract interface SemanticHGroup extends HGroup, SemanticObject {

	void createKey(String name);
}
