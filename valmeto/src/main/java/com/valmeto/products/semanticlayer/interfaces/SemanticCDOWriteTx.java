package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.transformation.writedataobject.WriteTx;

/**
 * Semantic extensions for a cdo write transform.
 * <div> See {@link SemanticTransformation}, {@link WriteTx}</div>
 * <h3>Provides Functionality for:</h3>
 * <ul>
 * <li>set up this transform</li>
 * <li>get the field for this transform</li>
 * </ul>
 * @see {@link SemanticCDOWriteInterface}
 * @see {@link SemanticCDOWriteTxField}
 */
public interface SemanticCDOWriteTx extends WriteTx, SemanticTransformation {

    /**
     * Set up this transform.
     * @param name The name of the transform.
     * @param cdo The CanonicalDataObject tied to this transform.
     */
    public void setup(final String name,
                      final CanonicalDataObject cdo);

    /**
     * Return the field of this transform.
     * @return a {@link SemanticCDOWriteTxField} which is this transform's field.
     */
    public SemanticCDOWriteTxField getCDOField();
}
