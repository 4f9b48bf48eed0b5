package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.platform.utils.metadata.genericextension.ExtensionAttribute;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.sdk.metadata.transformation.BasePatternTransformation;

import java.lang.reflect.InvocationTargetException;

/**
 * Semantic extensions for a base pattern transform.
 * <div> See {@link SemanticTransformation}, {@link BasePatternTransformation}</div>
 * <h3>Provides Functionality for:</h3>
 * <ul>
 * <li> add and remove interfaces </li>
 * <li> add and remove fields</li>
 * </ul>
 * @see {@link SemanticBasePatternInterface}
 * @see {@link SemanticBasePatternField}
 */
public interface SemanticBasePatternTx extends BasePatternTransformation, SemanticTransformation  {
    /**
     * Add a data interface to this transform.
     * @param di The semantic data interface to add to the transform.
     */
    public void addDataInterface(SemanticBasePatternInterface di) throws SemanticLayerException;

    /**
     * Remove a data interface from this transform.
     * @param di The semantic data interface to remove from the transform.
     */
    public void removeDataInterface(SemanticBasePatternInterface di);

    /**
     * Add a semantic field to the transformation.
     * @param field The semantic field to add.
     * @param pos The index for the field to add.
     * @throws SemanticLayerException Any type of exception while adding the field and field relationships.
     */
    public void addField(SemanticBasePatternField field, int pos) throws SemanticLayerException;

    /**
     * Add a semantic field to the transformation.
     * @param field The semantic field to add.
     * @param overWrite Boolean indicating whether to overwrite an existing field.
     * @param isPassThrough Boolean indicating whether the field passes through.
     * @param pos The index for the field to add.
     * @return The name of the field after being added (which may be changed if controlling the uniqueness of the names of the fields.
     * @throws SemanticLayerException Any type of exception while adding the field and field relationships.
     */
    public String addField(SemanticBasePatternField field, boolean overWrite, boolean isPassThrough, int pos)
        throws SemanticLayerException;

    /**
     * Remove a semantic field from the transformation.
     * @param field The semantic field to remove.
     * @param pos The index of the field to remove.
     */
    public void removeField(SemanticBasePatternField field, int pos);

    /**
     * Transform-level counterpart of the field and interface setters, with the same reflective
     * exceptions passed on to the caller.
     */
    public boolean setExtensionProperty (ExtensionAttribute ea) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException;
}
