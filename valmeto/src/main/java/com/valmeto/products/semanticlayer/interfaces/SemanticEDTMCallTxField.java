package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Semantic extensions for an edtm call field.
 * <div> See {@link SemanticTransformationField}, {@link EDTMCallTxField}.</div>
 * <h3>Provides Functionality for:</h3>
 * <ul>
 * <li>Set up edtm call fields.</li>
 * </ul>
 *
 * @see {@link SemanticEDTMCallTxInterface}
 * @see {@link SemanticEDTMCallTx}
 */
public interface SemanticEDTMCallTxField extends SemanticTransformationField, EDTMCallTxField {
    /**
     * Set up this edtm call field.
     * @param name The name of this field.
     * @param type The data type of this semantic edtm call field.
     * @param precision The precision of this semantic edtm call field.
     * @param scale The scale of this semantic edtm call field.
     * @param hetero A boolean indicator showing whether the field comes from a CanonicalDataObject.
     * @param asType A boolean indicator showing whether the type is used for this field.
     * @throws SemanticLayerException For any exceptions encountered.
     */
    public void setup(final String name,
                      final Type type,
                      final int precision,
                      final int scale,
                      final boolean hetero,
                      final boolean asType)
        throws SemanticLayerException;
}
