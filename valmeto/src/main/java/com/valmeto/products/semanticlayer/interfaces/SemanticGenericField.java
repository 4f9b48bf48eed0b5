/*
 * Declares a generic transformation field with named properties that are set from a Value or a
 * String and read back as a Value.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.generic.GenericTxField;
import com.valmeto.metadata.common.types.Value;

public interface SemanticGenericField extends SemanticTransformationField, GenericTxField {
	void setFieldProperty(String name, Value value);

	void setFieldProperty(String name, String value);

	Value getFieldProperty(String name);
}
