package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.expression.ExpressionDataInterface;
import com.valmeto.metadata.common.transformation.expression.ExpressionTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.products.semanticlayer.interfaces.SemanticExpressionField;
import com.valmeto.products.semanticlayer.interfaces.SemanticExpressionInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticExpressionTx;

/**
 * Semantic view of an expression transformation: one data interface that holds its input, output
 * and variable fields.
 */
public class SemanticExpressionTxImpl extends AbstractSemanticExpressionTxImpl implements SemanticExpressionTx {

	public SemanticExpressionTxImpl() {
	}

	/**
	 * Creates an expression transformation named name, with its data interface (of the same
	 * name), which takes input and gives output.
	 */
	public SemanticExpressionTxImpl(String name) {
		// The data interface is attached before initialize. The view then binds to a
		// transformation that already has the interface that the other methods read at index 0.
		ExpressionTx tx = (ExpressionTx) ExpressionTx.ICLASS.create();
		tx.setName(name);
		ExpressionDataInterface expressionInterface = (ExpressionDataInterface) ExpressionDataInterface.ICLASS.create();
		expressionInterface.setName(name);
		// Input and output are both set because this one interface carries the input, output and
		// variable fields alike.
		expressionInterface.setInput(true);
		expressionInterface.setOutput(true);
		tx.getExpressionInterface().add(expressionInterface);
		initialize(tx);
	}

	@Override
	public SemanticExpressionInterface getSemanticExpressionInterface() {
		// Throws IndexOutOfBoundsException when the bound transformation has no data interface.
		return AdapterUtils.getAdapter(getExpressionInterface().get(0), SemanticExpressionInterface.class);
	}

	/**
	 * Refuses a field whose name the transformation has already.
	 */
	@Override
	public void addField(SemanticExpressionField field) throws SemanticLayerException {
		addField(field, false);
	}

	/**
	 * With overWrite, a field of the same name is replaced; else such a field is refused.
	 */
	@Override
	public String addField(SemanticExpressionField field, boolean overWrite) throws SemanticLayerException {
		// The last argument is false, so a name clash is not resolved by renaming on this path.
		return addField(getExpressionInterface().get(0), field, overWrite, false);
	}

	@Override
	public void removeField(SemanticExpressionField field) {
		removeField((TransformationField) field);
	}
}
