package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.platform.sdk.expression.IExprContextImpl;
import com.valmeto.platform.sdk.expression.Type;

/**
 * The parser context of a transformation: the ports (fields) and mapping variables that its
 * expressions may name, each with its expression type and precision. Names match ignoring case.
 */
public class TxParserContextImpl extends IExprContextImpl {

	/**
	 * A field of the transformation, named in expressions as a port.
	 */
	public void addPort(String name, Type type, int precision) {
		// Ports and mapping variables both go through addVariable, so the context keeps no
		// distinction between them.
		addVariable(name, type, precision);
	}

	/**
	 * A mapping variable or parameter.
	 */
	public void addMapVar(String name, Type type, int precision) {
		addVariable(name, type, precision);
	}
}
