/*
 * Narrows the adaptee of a semantic transformation field to WriteField and adds no other
 * behaviour.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.writedataobject.WriteField;

public abstract class AbstractSemanticCDOWriteTxFieldImpl extends
		SemanticTransformationFieldImpl implements WriteField {

	@Override
	public WriteField getAdaptee() {
		return (WriteField) super.getAdaptee();
	}
	

}
