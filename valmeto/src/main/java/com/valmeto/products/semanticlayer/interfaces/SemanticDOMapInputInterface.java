package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.dataobjectmap.InputInterface;

/**
 * Semantic extensions for a do map input interface.
 * See {@link SemanticTransformationDataInterface}
 */
public interface SemanticDOMapInputInterface extends InputInterface, SemanticTransformationDataInterface {
    /**
     * Assigns only the name; there is nothing else to set on this interface.
     */
    public void setup(final String name);
}
