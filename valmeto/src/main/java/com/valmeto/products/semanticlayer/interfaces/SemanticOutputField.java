/*
 * Marks output fields as semantic transformation fields and adds no members; SemanticOutputTx
 * takes this type in addField and removeField.
 */
package com.valmeto.products.semanticlayer.interfaces;

public interface SemanticOutputField extends SemanticTransformationField{
	
}
