/*
 * Joins the input interface model with the semantic transformation data interface, declaring no
 * methods.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.operation.InputInterface;

public abstract interface SemanticInputInterface extends InputInterface, SemanticTransformationDataInterface {

}
