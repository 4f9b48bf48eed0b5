/*
 * Declares a semantic fault field whose single setup method takes a String and a ComplexType and
 * may throw SemanticLayerException.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public interface SemanticFaultField extends SemanticTransformationField{
	void initialize(String parameter, ComplexType type) throws SemanticLayerException;
}
