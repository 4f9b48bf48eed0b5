/*
 * Update strategy data interface that is also a semantic transformation data interface.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.updatestrategy.UpdateStrategyDataInterface;

public interface SemanticUpdateStrategyInterface extends UpdateStrategyDataInterface, SemanticTransformationDataInterface {

}
