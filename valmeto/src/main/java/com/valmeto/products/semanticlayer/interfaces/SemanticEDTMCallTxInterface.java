package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxDataInterface;

/**
 * Semantic extensions for an edtm call transformation interface.
 * <div> See {@link SemanticTransformationDataInterface}, {@link EDTMCallTxDataInterface}.</div>
 *
 * @see {@link SemanticEDTMCallTx}
 * @see {@link SemanticEDTMCallTxField}
 */
public interface SemanticEDTMCallTxInterface extends SemanticTransformationDataInterface, EDTMCallTxDataInterface {}
