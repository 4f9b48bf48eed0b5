/*
 * Joins the filter data interface with the semantic transformation data interface; it declares no
 * methods of its own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;

public abstract interface SemanticFilterInterface extends FilterDataInterface, SemanticTransformationDataInterface
{

}
