/*
 * Narrows the adaptee of a semantic transformation field to R2SoapField and adds no other
 * behaviour.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapField;

public abstract class AbstractSemanticR2SoapFieldImpl extends
		SemanticTransformationFieldImpl implements R2SoapField {

	@Override
	public R2SoapField getAdaptee() {
		return (R2SoapField) super.getAdaptee();
	}
	

}
