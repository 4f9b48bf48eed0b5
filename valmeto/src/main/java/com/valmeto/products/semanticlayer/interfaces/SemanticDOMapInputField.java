package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.dataobjectmap.InputField;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

/**
 * Semantic extensions for a do map input field
 */
public interface SemanticDOMapInputField extends SemanticTransformationField, InputField {
    /**
     * Sets the field name and its complex type together in one call.
     */
    public void setup (String name, ComplexType complexType);
}
