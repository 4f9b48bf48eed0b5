/*
 * Narrows the adaptee of a semantic transformation field to SetOpsField and adds no other
 * behaviour.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.setops.SetOpsField;

public abstract class AbstractSemanticSetOpsFieldImpl extends
		SemanticTransformationFieldImpl implements SetOpsField {

	@Override
	public SetOpsField getAdaptee() {
		return (SetOpsField) super.getAdaptee();
	}
	

}
