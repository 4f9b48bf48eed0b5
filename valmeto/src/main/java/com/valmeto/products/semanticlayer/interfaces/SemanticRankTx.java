package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.rank.RankTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * <p>
 * The Interface SemanticRankTx defines the methods that can be invoked
 * upon a Rank transformation.
 * </p>
 *
 */
public interface SemanticRankTx
    extends RankTx, SemanticTransformation
{

    /**
     * Returns the data interface associated with this Rank transformation.
     *
     * @return semantic Rank data interface
     */
    public SemanticRankInterface getSemanticRankInterface();

    /**
     * Add a field to this transformation.
     *
     * @param field the field
     * @throws SemanticLayerException 
     */
    public void addField(SemanticRankField field) throws SemanticLayerException;

    /**
     * Adds the field.
     *
     * @param field the field
     * @param rebuild the rebuild
     * @return the string
     * @throws SemanticLayerException 
     */
    public String addField(SemanticRankField field, boolean rebuild) throws SemanticLayerException;

    /**
     * Removes a field from this transformation.
     *
     * @param field the field
     */
    public void removeField(SemanticRankField field);
}
