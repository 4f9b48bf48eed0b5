/*
 * Narrows the adaptee of a semantic transformation field to Soap2RField and adds no other
 * behaviour.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RField;

public abstract class AbstractSemanticSoap2RFieldImpl extends
		SemanticTransformationFieldImpl implements Soap2RField {

	@Override
	public Soap2RField getAdaptee() {
		return (Soap2RField) super.getAdaptee();
	}
	

}
