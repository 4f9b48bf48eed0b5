package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.sorter.SorterDataInterface;

/**
 * The Interface SemanticSorterInterface.
 **/
public interface SemanticSorterInterface
    extends SorterDataInterface, SemanticTransformationDataInterface
{
}
