/*
 * Combines an input field with a semantic transformation field and adds nothing.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.operation.InputField;

public abstract interface SemanticInputField extends SemanticTransformationField, InputField {

}
