package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.source.SourceTxField;

/**
 * The Interface SemanticSourceTxField.
 **/
public interface SemanticSourceTxField
    extends SemanticTransformationField, SourceTxField
{

}
