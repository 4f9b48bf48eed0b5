package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.dataobjectmap.OutputTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Semantic extensions for a do map output transform.
 * <div> See {@link SemanticTransformation}, {@link OutputTx}</div>
 * <h3>Provides Functionality for:</h3>
 * <ul>
 * <li>add fields for this transform</li>
 * </ul>
 * @see {@link SemanticDOMapOutputField}
 */
public interface SemanticDOMapOutputTx extends OutputTx, SemanticTransformation {
    /**
     * Add a semantic field to the transformation.
     * @param field The semantic field to add.
     */
    public void addField(SemanticDOMapOutputField field);

    /**
     * Add a semantic field to the transformation.
     * @param field The semantic field to add.
     * @return Name of the field.
     * @throws SemanticLayerException Any type of exception while adding the field and field relationships.
     */
    public String addField(SemanticDOMapOutputField field, boolean autoRenameIfNeeded)
        throws SemanticLayerException;
}
