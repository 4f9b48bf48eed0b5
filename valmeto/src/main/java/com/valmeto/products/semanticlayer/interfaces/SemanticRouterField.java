package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.router.RouterField;

/**
 * The Interface SemanticRouterField.
 **/
public interface SemanticRouterField extends RouterField,SemanticTransformationField
{
}
