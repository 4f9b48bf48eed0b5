/*
 * Declares what a semantic-layer transformation must offer, joining the transformation and
 * semantic-object contracts. Fields can be looked up by name in plain or semantic form. A field
 * can be passed in to get a data interface in either form. Data interfaces are listed all
 * together, or split into inputs and outputs. Fields can also be added to a given
 * TxParserContextImpl.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.products.semanticlayer.transformation.impl.TxParserContextImpl;
import com.valmeto.semantic.core.SemanticObject;

import java.util.List;

public interface SemanticTransformation extends AbstractTransformation, SemanticObject {
	
	public List<TransformationField> getAllFields();
	public List<SemanticTransformationField> getAllSemanticFields();
	
	public TxParserContextImpl getLocalParserContext();
	
	public TransformationField getField(String fieldName);
	public SemanticTransformationField getSemanticField(String fieldName);
	
	public SemanticTransformationDataInterface getSemanticTransformationDataInterface(TransformationField field);
	public TransformationDataInterface getTxInterface(TransformationField field);
	
	public List<SemanticTransformationDataInterface> getAllSemanticTransformationDataInterfaces();
	
	public List<TransformationDataInterface> getAllInputTransformationDataInterfaces();
	public List<TransformationDataInterface> getAllOutputTransformationDataInterfaces();
	
	public void addFieldsToParserContext(TxParserContextImpl txParserCtx);

	public boolean canBeUnconnected();
	
	public boolean isSource();

}
