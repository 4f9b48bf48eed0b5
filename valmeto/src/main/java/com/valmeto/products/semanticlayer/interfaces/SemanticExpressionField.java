package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.expression.ExpressionField;

/**
 * Semantic extensions for an expression field
 */
public interface SemanticExpressionField extends SemanticTransformationField, ExpressionField { }
