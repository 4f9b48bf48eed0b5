/*
 * Joins the hierarchy port model with the semantic object type, adding no methods.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.semantic.core.SemanticObject;

public abstract interface SemanticHPort extends HPort, SemanticObject {

}
