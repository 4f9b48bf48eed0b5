package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.platform.sdk.expression.IExprContextImpl;
import com.valmeto.platform.sdk.expression.IOperandMetadata;
import com.valmeto.platform.sdk.expression.IOperandMetadataImpl;
import com.valmeto.platform.sdk.expression.Type;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The parser context of a transformation: the ports (fields) and mapping variables that its
 * expressions may name, each with its expression type and precision. Names match ignoring case.
 */
public class TxParserContextImpl extends IExprContextImpl {

	private final Map<String, IOperandMetadata> operands = new HashMap<String, IOperandMetadata>();

	/**
	 * A field of the transformation, named in expressions as a port.
	 */
	public void addPort(String name, Type type, int precision) {
		addOperand(name, type, precision);
	}

	/**
	 * A mapping variable or parameter.
	 */
	public void addMapVar(String name, Type type, int precision) {
		addOperand(name, type, precision);
	}

	private void addOperand(String name, Type type, int precision) {
		addVariable(name, type);
		operands.put(name.toUpperCase(Locale.ENGLISH), new IOperandMetadataImpl(type, precision));
	}

	@Override
	public IOperandMetadata findOperandMetadata(String name) {
		IOperandMetadata operand = operands.get(name.toUpperCase(Locale.ENGLISH));
		return operand != null ? operand : super.findOperandMetadata(name);
	}
}
