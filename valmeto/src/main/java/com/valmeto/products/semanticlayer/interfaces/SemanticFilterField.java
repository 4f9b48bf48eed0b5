/*
 * Combines a filter field with a semantic transformation field and adds no members.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.filter.FilterField;

public abstract interface SemanticFilterField extends SemanticTransformationField, FilterField
{

}
