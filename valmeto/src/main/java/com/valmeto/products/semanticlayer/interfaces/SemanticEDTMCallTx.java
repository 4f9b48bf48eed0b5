package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Semantic extensions for an edtm call transform.
 * <div>See {@link SemanticTransformation}, {@link EDTMCallTx}.</div>
 * <h3>Provides Functionality for:</h3>
 * <ul>
 * <li>Set up this transform.</li>
 * <li>Get the input interface for this transform.</li>
 * <li>Get the output interface for this transform</li>
 * <li>Add input fields.</li>
 * <li>Add output fields.</li>
 * </ul>
 *
 * @see {@link SemanticEDTMCallTxField}
 * @see {@link SemanticEDTMCallTxInterface}
 */

public interface SemanticEDTMCallTx extends SemanticTransformation, EDTMCallTx {

    /**
     * Set up the edtm call transform.
     * @param name The name of this transform.
     */
    public void setup(final String name);

    /**
     * Get the semantic input interface for this transform.
     * @return a {@link SemanticEDTMCallTxInterface} which is this transform's input interface.
     */
    public SemanticEDTMCallTxInterface getSemanticInputInterface();

    /**
     * Get the semantic output interface for this transform.
     * @return a {@link SemanticEDTMCallTxInterface} which is this transform's output interface.
     */
    public SemanticEDTMCallTxInterface getSemanticOutputInterface();

    /**
     * Add a semantic edtm call field to the input interface of this transform.
     * @param field The semantic edtm call field to add to this transform.
     * @throws SemanticLayerException For any exceptions encountered while adding the field.
     */
    public void addInputField(SemanticEDTMCallTxField field)
        throws SemanticLayerException;

    /**
     * Add a semantic edtm call field to the input interface of this transform.
     * @param field The semantic field to add.
     * @param overWrite A boolean indicating whether to overwrite an existing input field.
     * @return The name given to the new edtm call field.
     * @throws SemanticLayerException For any exceptions encountered while adding the field.
     */
    public String addInputField(SemanticEDTMCallTxField field, boolean overWrite)
        throws SemanticLayerException;

    /**
     * Add a semantic edtm call field to the output interface of this transform.
     * @param field The semantic field to add.
     * @throws SemanticLayerException For any exceptions encountered while adding the field to this interface.
     */
    public void addOutputField(SemanticEDTMCallTxField field)
        throws SemanticLayerException;

    /**
     * Add a semantic edtm call field to the output interface of this transform.
     * @param field The semantic field to add.
     * @param overWrite A boolean indicating whether to overwrite an existing output field.
     * @return The name given to the new edtm call field.
     * @throws SemanticLayerException For any exceptions encountered while adding the field to this interface.
     */
    public String addOutputField(SemanticEDTMCallTxField field, boolean overWrite)
        throws SemanticLayerException;
}
