package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.target.TargetDataInterface;

/**
 *
 * @category targetDSO
 */
public interface SemanticTargetInterface
    extends SemanticTransformationDataInterface, TargetDataInterface
{

}
