/*
 * Combines the semantic and source data interfaces and adds one method for adding a source field.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.source.SourceDataInterface;

/**
 * 
 * @category source dSO
 */
public interface SemanticSourceInterface
    extends SemanticTransformationDataInterface, SourceDataInterface
{

    public void addField(SemanticSourceTxField field);

}
