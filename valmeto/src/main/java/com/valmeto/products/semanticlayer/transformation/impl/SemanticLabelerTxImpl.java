package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.labelertx.LabelerTx;
import com.valmeto.metadata.common.transformation.labelertx.LabelerTxStrategy;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.products.semanticlayer.interfaces.SemanticLabelerField;
import com.valmeto.products.semanticlayer.interfaces.SemanticLabelerTx;

import java.util.List;

/**
 * Semantic view of a labeler transformation. The view is made with its no-argument constructor
 * and bound to a labeler transformation with initialize.
 */
public class SemanticLabelerTxImpl extends SemanticTransformationImpl implements SemanticLabelerTx {

	/**
	 * The view must be bound to a LabelerTx; any other adaptee makes this cast throw
	 * ClassCastException.
	 */
	@Override
	public LabelerTx getAdaptee() {
		return (LabelerTx) super.getAdaptee();
	}

	@Override public List<LabelerTxStrategy> getStrategies() { return getAdaptee().getStrategies(); }
	@Override public boolean hasStrategies() { return getAdaptee().hasStrategies(); }

	/**
	 * A field whose name the transformation has already is refused.
	 */
	@Override
	public void addInputField(SemanticLabelerField field) throws SemanticLayerException {
		// Throws IndexOutOfBoundsException when the transformation has no input data interface.
		addField(getAllInputTransformationDataInterfaces().get(0), field, false, false);
	}

	/**
	 * A field whose name the transformation has already is refused.
	 */
	@Override
	public void addOutputField(SemanticLabelerField field) throws SemanticLayerException {
		// Throws IndexOutOfBoundsException when the transformation has no output data interface.
		addField(getAllOutputTransformationDataInterfaces().get(0), field, false, false);
	}
}
