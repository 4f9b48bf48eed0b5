/*
 * Field type joining the update strategy field and semantic transformation field contracts.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.updatestrategy.UpdateStrategyField;

public interface SemanticUpdateStrategyField extends UpdateStrategyField, SemanticTransformationField {

}
