/*
 * Joins the HTTP data interface with the semantic transformation data interface without adding
 * methods.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.httptx.HttpDataInterface;

public abstract interface SemanticHttpInterface extends HttpDataInterface, SemanticTransformationDataInterface {

}
