package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.externalcall.ExternalCallDataInterface;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

/**
 * Semantic extensions for an external call interface.
 * See {@link SemanticTransformationDataInterface}
 */

public interface SemanticExternalCallInterface extends ExternalCallDataInterface, SemanticTransformationDataInterface {
    /**
     * Takes the complex type as a whole, whereas addSimpleFields below works on the simple fields
     * of the same type.
     */
    public void addField(ComplexType cType);
    /**
     * Counterpart to addField above; it works on the simple fields of the complex type rather than
     * on the type as one field.
     */
    public void addSimpleFields(ComplexType cType);
}
