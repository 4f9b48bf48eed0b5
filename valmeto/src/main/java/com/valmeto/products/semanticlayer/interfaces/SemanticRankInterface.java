/*
 * Joins the Rank data interface and the semantic data interface, adding no methods.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.rank.RankDataInterface;

public interface SemanticRankInterface
    extends RankDataInterface, SemanticTransformationDataInterface
{

}
