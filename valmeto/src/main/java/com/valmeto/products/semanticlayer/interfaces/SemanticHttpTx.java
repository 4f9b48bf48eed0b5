/*
 * Declares a semantic HTTP transformation with separate input and output interfaces and an output
 * field. HTTP fields are added to it and removed from it.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.httptx.HttpTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public abstract interface SemanticHttpTx extends HttpTx, SemanticTransformation {

     SemanticHttpInterface getSemanticHttpInputInterface();
     
     SemanticHttpInterface getSemanticHttpOutputInterface();
     
     void addField(SemanticHttpField field) throws SemanticLayerException;
     
     /**
      * This overload takes two booleans and returns a String; removeField, unlike both adds,
      * declares no checked exception.
      */
     String addField(SemanticHttpField field, boolean validate, boolean returnInMessage) throws SemanticLayerException;
     
     void removeField(SemanticHttpField field);
     
     SemanticHttpField getHttpOutField();
}
