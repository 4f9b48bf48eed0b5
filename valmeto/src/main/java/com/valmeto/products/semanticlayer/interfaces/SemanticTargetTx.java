package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * The Interface SemanticTargetTx defines the methods that can be invoked upon
 * Target transformation.
 */
public interface SemanticTargetTx
    extends TargetTx, SemanticResourceAccessTx
{

    /**
     * Returns the data interface of Target transformation as a Semantic
     * interface object.
     *
     * @return the semantic data interface
     */
    public SemanticTargetInterface getSemanticTargetInterface();

    /**
     * Adds the field.
     *
     * @param targetTx the target tx
     */
    public void addField(SemanticTargetTxField targetTx);

    /**
     * Adds the field.
     *
     * @param targetTx the target tx
     * @param rebuildAllCache the rebuild all cache
     * @return the string
     * @throws SemanticLayerException 
     */
    public String addField(SemanticTargetTxField targetTx, boolean rebuildAllCache) throws SemanticLayerException;

    /**
     * Removes a field from the Target transformation.
     *
     * @param targetTx the target tx
     */
    public void removeField(SemanticTargetTxField targetTx);

}
