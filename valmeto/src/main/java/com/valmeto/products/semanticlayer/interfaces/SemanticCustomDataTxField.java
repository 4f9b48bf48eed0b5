package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxField;

/**
 * Semantic extensions for a custom data transform field
 */

public interface SemanticCustomDataTxField extends CustomDataTxField, SemanticTransformationField {

}
