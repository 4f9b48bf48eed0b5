package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.readdataobject.ReadInterface;

/**
 * Semantic extensions for a cdo read interface.
 * See {@link SemanticTransformationDataInterface}
 */

public interface SemanticCDOReadInterface extends SemanticTransformationDataInterface, ReadInterface {

}
