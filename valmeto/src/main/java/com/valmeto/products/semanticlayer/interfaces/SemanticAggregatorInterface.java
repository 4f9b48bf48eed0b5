package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.aggregator.AggregatorDataInterface;

/**
 * Semantic extensions for an aggregation interface.
 * See {@link SemanticTransformationDataInterface}
 */
public interface SemanticAggregatorInterface extends AggregatorDataInterface, SemanticTransformationDataInterface { }
