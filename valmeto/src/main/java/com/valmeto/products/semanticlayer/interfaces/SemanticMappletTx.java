/*
 * Extends MappletTx with semantic transformation behaviour. It hands out SemanticMappletInterface
 * groups either by index or by creating one with input and output flags. SemanticMappletField
 * fields are added through several addField overloads.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public interface SemanticMappletTx extends
		MappletTx, SemanticTransformation{
	
	public SemanticMappletInterface getSemanticMappletInterface(int index);
	
	public SemanticMappletInterface addDataInterface(String name, boolean isInput, boolean isOutput);
	
	/**
	 * Every addField variant declares SemanticLayerException, so callers must handle a failed
	 * addition.
	 */
	public void addField(SemanticMappletField field) throws SemanticLayerException;
	
	public String addField(SemanticMappletField field, boolean generateUniqueName) throws SemanticLayerException;
	
	public String addField(SemanticMappletField field, boolean swap, SemanticMappletInterface dgroup) throws SemanticLayerException;
	
	/**
	 * This is the widest overload: it adds fromFeature and toFeature flags to the swap and dgroup
	 * arguments of the overload above.
	 */
	public String addField(SemanticMappletField field, boolean swap, 
			SemanticMappletInterface dgroup, boolean fromFeature, boolean toFeature) throws SemanticLayerException;
		
}
