/*
 * Marks a semantic transformation field as an operation OutputField without overriding any member.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.operation.OutputField;

public abstract class AbstractSemanticOutputFieldImpl extends
		SemanticTransformationFieldImpl implements OutputField {

}
