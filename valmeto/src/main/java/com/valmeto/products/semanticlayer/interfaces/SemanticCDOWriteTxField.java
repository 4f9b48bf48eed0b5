/*
 * Joins a write field to the semantic field contract and adds a single setup call.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.writedataobject.WriteField;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

/**
 * Semantic extensions for a cdo write field
 */
public interface SemanticCDOWriteTxField extends WriteField, SemanticTransformationField {
    /**
     * Name, complex type and the hetero flag are all supplied together in this one call.
     */
    public void setup(String name, ComplexType complexType, boolean hetero);

}
