package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.target.TargetTxField;

/**
 * The Interface SemanticTargetTxField.
 **/
public interface SemanticTargetTxField
    extends SemanticTransformationField, TargetTxField
{

}
