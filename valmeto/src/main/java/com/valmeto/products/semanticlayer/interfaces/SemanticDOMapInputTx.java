package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputTx;

/**
 * Semantic extensions for a do map input transform.
 * <div> See {@link SemanticTransformation}, {@link InputTx}</div>
 * <h3>Provides Functionality for:</h3>
 * <ul>
 * <li>set up this transform</li>
 * <li>get the field of this transform</li>
 * </ul>
 * @see {@link SemanticDOMapInputInterface}
 * @see {@link SemanticDOMapInputField}
 */

public interface SemanticDOMapInputTx extends InputTx, SemanticTransformation {
    /**
     * Set up this transform.
     * @param name The name of the transform.
     * @param cdo The CanonicalDataObject tied to this transform.
     */
    public void setup(final String name,
                      final CanonicalDataObject cdo);

    /**
     * Return the field of this transform.
     * @return a {@link SemanticDOMapInputField} which is this transform's field.
     */
    public SemanticDOMapInputField getCDOField();
}
