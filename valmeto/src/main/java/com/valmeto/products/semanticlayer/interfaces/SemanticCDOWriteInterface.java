package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.writedataobject.WriteInterface;

/**
 * Semantic extensions for a cdo write interface.
 * See {@link SemanticTransformationDataInterface}
 */

public interface SemanticCDOWriteInterface extends WriteInterface, SemanticTransformationDataInterface {
    /**
     * Prepares this interface in a single call, taking its name and the allow flag together.
     */
    public void setup(String name, boolean allow);
}
