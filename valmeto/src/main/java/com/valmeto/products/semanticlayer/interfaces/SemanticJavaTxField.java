/*
 * Merges semantic transformation field behaviour with JavaField, declaring no members of its own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.javatx.JavaField;

public interface SemanticJavaTxField extends SemanticTransformationField, JavaField {

 
}
