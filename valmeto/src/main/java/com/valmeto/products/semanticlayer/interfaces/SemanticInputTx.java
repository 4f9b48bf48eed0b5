/*
 * Declares a semantic input transformation that exposes its semantic input interface and a single
 * TransformationField, and adds or removes input fields.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.operation.InputTx;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public abstract interface SemanticInputTx extends InputTx, SemanticTransformation {
	
    SemanticInputInterface getSemanticInputInterface();
    
    void addField(SemanticInputField field) throws SemanticLayerException;

    /**
     * Both add forms declare SemanticLayerException and only this one returns a String; removal
     * declares no checked exception.
     */
    String addField(SemanticInputField field, boolean validate)
    throws SemanticLayerException;

    void removeField(SemanticInputField field);
    
    TransformationField getField();
}
