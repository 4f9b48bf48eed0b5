package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.javatx.JavaDataInterface;
import com.valmeto.metadata.common.types.Type;

/**
 * Java data interface whose added fields come back typed as semantic Java fields.
 */
public interface SemanticJavaTxInterface extends JavaDataInterface,
	SemanticTransformationDataInterface{

	//Returns addField(String name, Type type, int precision, int scale, boolean isInput, boolean isOutput)  with the appropriate type
	public SemanticJavaTxField addField(String name, Type type, int precision, int scale, boolean isInput, boolean isOutput);
	
	//Adds a Semantic Info Field to the Java Data Interface
	public void addField(SemanticJavaTxField field);
	
	//Returns addField(String name, Type type, int precision, int scale, boolean isInput, boolean isOutput, boolean isVariable)  with the appropriate type
	public SemanticJavaTxField addField(String name, Type type, int precision, int scale, boolean isInput, boolean isOutput, boolean isVariable);
	
	//Adds the field and returns the name of the new field created
	public String addField(SemanticJavaTxField field, boolean deleteType);
		
}
