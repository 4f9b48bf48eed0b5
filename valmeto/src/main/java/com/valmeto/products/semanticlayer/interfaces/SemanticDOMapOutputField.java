package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.dataobjectmap.OutputField;

/**
 * Semantic extensions for a do map output field
 */
public interface SemanticDOMapOutputField extends SemanticTransformationField, OutputField { }
