package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * The Interface SemanticSourceTx defines the methods that can be invoked upon
 * a Source transformation.
 */
public interface SemanticSourceTx
    extends SourceTx, SemanticResourceAccessTx
{

    /**
     * Return the data interface of the source transformation.
     *
     * @return the semantic data interface associated with the transformation
     */
    public SemanticSourceInterface getSemanticSourceInterface();

    /**
     * Add a field to the transformation.
     *
     * @param field the field
     */
    public void addField(SemanticSourceTxField field);

    /**
     * Adds the field.
     *
     * @param field the field
     * @param rebuild the rebuild
     * @return the string
     * @throws SemanticLayerException 
     */
    public String addField(SemanticSourceTxField field, boolean rebuild) throws SemanticLayerException;

    /**
     * Removes a field from the transformation.
     *
     * @param field the field
     */
    public void removeField(SemanticSourceTxField field);
}
