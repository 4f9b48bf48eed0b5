/*
 * Declares a semantic fault transformation that is set up from a String, exposes its semantic
 * fault interface and accepts fault fields.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.operation.FaultTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public interface SemanticFaultTx extends SemanticTransformation, FaultTx {
	public void initialize(String param);

	public SemanticFaultInterface getSemanticFaultInterface();

	/**
	 * Both addField overloads declare SemanticLayerException; only the boolean one returns a
	 * String.
	 */
	public void addField(SemanticFaultField field) throws SemanticLayerException;

	public String addField(SemanticFaultField field, boolean validate) throws SemanticLayerException;
}
