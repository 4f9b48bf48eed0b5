package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.products.semanticlayer.interfaces.SemanticExpressionInterface;

/**
 * Semantic view of the data interface of an expression transformation.
 */
public class SemanticExpressionInterfaceImpl extends AbstractSemanticExpressionInterfaceImpl implements SemanticExpressionInterface {
}
