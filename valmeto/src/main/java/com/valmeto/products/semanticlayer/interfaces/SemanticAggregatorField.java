package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.aggregator.AggregatorField;

/**
 * Semantic extensions for an aggregation field
 */
public interface SemanticAggregatorField extends AggregatorField, SemanticTransformationField { }
