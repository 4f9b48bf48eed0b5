/*
 * Joins the fault interface model with the semantic transformation data interface, adding no
 * methods.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.operation.FaultInterface;

public interface SemanticFaultInterface extends FaultInterface, SemanticTransformationDataInterface {}
