package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.setops.SetOpsField;

/**
 * The Interface SemanticSetOpsField.
 **/
public interface SemanticSetOpsField extends
	SemanticTransformationField,SetOpsField
{

}
