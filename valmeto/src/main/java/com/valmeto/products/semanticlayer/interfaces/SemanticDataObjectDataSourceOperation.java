package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.dataobject.datasourceoperation.DataObjectDataSourceOperation;

/**
 * Semantic extensions for a data object data source operation.
 * See {@link SemanticDataSourceOperation}
 */

public interface SemanticDataObjectDataSourceOperation extends DataObjectDataSourceOperation, SemanticDataSourceOperation {
    /**
     * Spelled setUp, unlike setup elsewhere; it ties this operation to the given canonical data
     * object.
     */
    public void setUp(CanonicalDataObject canonicalDataObject);
}
