package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.rank.RankField;

/**
 * The Interface SemanticRankField.
 **/
public interface SemanticRankField
    extends RankField, SemanticTransformationField
{

}
