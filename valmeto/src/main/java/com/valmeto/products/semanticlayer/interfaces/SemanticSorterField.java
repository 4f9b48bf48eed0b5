package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.sorter.SorterField;

/**
 * The Interface SemanticSorterField.
 **/
public interface SemanticSorterField
    extends SorterField, SemanticTransformationField
{
}
