package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.expression.ExpressionField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.products.semanticlayer.interfaces.SemanticExpressionField;

/**
 * Semantic view of a field of an expression transformation: an input, output or variable port,
 * whose value an output or variable field derives from its expression.
 */
public class SemanticExpressionFieldImpl extends AbstractSemanticExpressionFieldImpl implements SemanticExpressionField {

	/**
	 * Leaves the view unbound until initialize is called.
	 */
	public SemanticExpressionFieldImpl() {
	}

	/**
	 * Creates an expression field, not yet in a transformation.
	 */
	public SemanticExpressionFieldImpl(String name, Type type, int precision, int scale, boolean input, boolean output) {
		// The flags set the direction; an output or variable field has output set.
		initialize((ExpressionField) ExpressionField.ICLASS.create(), name, type, precision, scale, input, output);
	}
}
