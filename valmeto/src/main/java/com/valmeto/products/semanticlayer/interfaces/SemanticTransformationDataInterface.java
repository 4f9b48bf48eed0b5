package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.platform.sdk.expression.IParserContext;
import com.valmeto.products.semanticlayer.transformation.impl.TxParserContextImpl;
import com.valmeto.semantic.core.SemanticObject;

import java.util.List;

/**
 * Data interface (group of fields) of a semantic transformation, which also feeds expression
 * parsing.
 */
public interface SemanticTransformationDataInterface extends SemanticObject, TransformationDataInterface {
	
	List<SemanticTransformationField> getAllSemanticFields();
	
	IParserContext getParserContext();
	/**
	 * Adds this interface's fields to the given parser context.
	 */
	void addFieldsToParserContext(TxParserContextImpl parserCtx);
	
	public TransformationField getField(String fieldName);
	public SemanticTransformationField getSemanticField(String fieldName);
	
	/**
	 * Returns a field name, derived from the given one, that does not conflict
	 * with the field names already used in this transformation interface.
	 */
	String genUniqueFieldName(String generatedFieldName);

}
