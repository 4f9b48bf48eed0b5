/*
 * Marks a semantic transformation field as a FaultField without overriding any member.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.operation.FaultField;

public abstract class AbstractSemanticFaultFieldImpl extends
		SemanticTransformationFieldImpl implements FaultField {

}
