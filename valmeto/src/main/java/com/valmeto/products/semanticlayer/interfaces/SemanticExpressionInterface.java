package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.expression.ExpressionDataInterface;

/**
 * Semantic extensions for an expression interface.
 * See {@link SemanticTransformationDataInterface}
 */
public interface SemanticExpressionInterface extends ExpressionDataInterface, SemanticTransformationDataInterface { }
