package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.readdataobject.ReadTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Semantic extensions for a cdo read transform.
 * <div> See {@link SemanticTransformation}, {@link ReadTx}</div>
 * <h3>Provides Functionality for:</h3>
 * <ul>
 * <li>get output interface</li>
 * <li>add fields</li>
 * </ul>
 * @see {@link SemanticCDOReadInterface}
 * @see {@link SemanticCDOReadTxField}
 */
public interface SemanticCDOReadTx extends ReadTx, SemanticTransformation {
    /**
     * Get the read interface for this transform.
     * @return a {@link SemanticCDOReadInterface} interface for this transform.
     */
    public SemanticCDOReadInterface getSemanticCDOReadInterface();

    /**
     * Add a semantic field to the transformation.
     * @param field The semantic field to add.
     * @throws SemanticLayerException Any type of exception while adding the field and field relationships.
     */
    public void addField(SemanticCDOReadTxField field)
        throws SemanticLayerException;

    /**
     * Add a semantic field to the transformation.
     * @param field The semantic field to add.
     * @param overWrite Boolean indicating whether to overwrite an existing field.
     * @return The name of the field after being added (which may be changed if controlling the uniqueness of the names of the fields.
     * @throws SemanticLayerException Any type of exception while adding the field and field relationships.
     */
    public String addField(SemanticCDOReadTxField field, boolean overWrite)
        throws SemanticLayerException;

    /**
     * Set the input interface for this transform.
     * @param input The boolean indicator showing whether to use the input interface for this transform.
     */
    public void setInput(boolean input);

    /**
     * Set the output interface for this transform.
     * @param output The boolean indicator showing whether to use the output interface for this transform.
     */
    public void setOutput(boolean output);

    /**
     * Get the boolean indicator showing whether the input interface is used for this transform.
     * @return true if the input interface is used for this transform and false otherwise
     */
    @Override
    public boolean isInput();

    /**
     * Get the boolean indicator showing whether the output interface is used for this transform.
     * @return true if the output interface is used for this transform and false otherwise
     */
    @Override
    public boolean isOutput();
}
