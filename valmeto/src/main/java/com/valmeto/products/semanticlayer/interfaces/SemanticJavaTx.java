package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.javatx.JavaTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Java transformation seen through the semantic layer, with data interfaces typed as semantic
 * ones.
 */
public interface SemanticJavaTx extends JavaTx, SemanticTransformation{
	
	//Returns getJavaDataInterfaces() with the appropriate type
	public SemanticJavaTxInterface getSemanticJTxInterface(int index);
	
	//Adds a Semantic Info Data Interface to the Java Transformation
	public void addDataInterface(SemanticJavaTxInterface inf) throws SemanticLayerException;
	
	//Returns addDataInterface(String name, boolean isInput, boolean isOutput) with the appropriate type
	public SemanticJavaTxInterface addDataInterface(String name, boolean isInput, boolean isOutput);
	
	}
