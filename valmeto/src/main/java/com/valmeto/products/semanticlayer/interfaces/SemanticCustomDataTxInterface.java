package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxDataInterface;

/**
 * Semantic extensions for a custom data transform interface.
 * See {@link SemanticTransformationDataInterface}
 */

public interface SemanticCustomDataTxInterface extends CustomDataTxDataInterface, SemanticTransformationDataInterface {

}
