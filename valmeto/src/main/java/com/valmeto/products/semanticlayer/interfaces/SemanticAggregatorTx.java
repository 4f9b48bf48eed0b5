package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.aggregator.AggregatorTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Semantic extensions for an aggregation transform.
 * <div> See {@link SemanticTransformation}, {@link AggregatorTx}</div>
 * <h3>Provides Functionality for:</h3>
 * <ul>
 * <li>get input interface</li>
 * <li>add and remove fields</li>
 * </ul>
 * @see {@link SemanticAggregatorInterface}
 * @see {@link SemanticAggregatorField}
 */
public interface SemanticAggregatorTx extends AggregatorTx, SemanticTransformation {
    /**
     * Get the aggregator interface for this transform.
     * @return a {@link SemanticAggregatorInterface} interface for this transform.
     */
    public SemanticAggregatorInterface getSemanticAggregatorInterface();

    /**
     * Add a semantic field to the transformation.
     * @param field The semantic field to add.
     * @throws SemanticLayerException Any type of exception while adding the field and field relationships.
     */
    public void addField(SemanticAggregatorField field)
        throws SemanticLayerException;

    /**
     * Add a semantic field to the transformation.
     * @param field The semantic field to add.
     * @param overWrite Boolean indicating whether to overwrite an existing field.
     * @return The name of the field after being added (which may be changed if controlling the uniqueness of the names of the fields.
     * @throws SemanticLayerException Any type of exception while adding the field and field relationships.
     */
    public String addField(SemanticAggregatorField field, boolean overWrite)
        throws SemanticLayerException;

    /**
     * Remove a semantic field from the transformation.
     * @param field The semantic field to remove.
     */
    public void removeField(SemanticAggregatorField field);
}
