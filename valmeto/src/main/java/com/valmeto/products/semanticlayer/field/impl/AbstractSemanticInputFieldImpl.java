/*
 * Marks a semantic transformation field as an operation InputField without overriding any member.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.operation.InputField;

public abstract class AbstractSemanticInputFieldImpl extends
		SemanticTransformationFieldImpl implements InputField {

}
