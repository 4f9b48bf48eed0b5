/*
 * Narrows the adaptee to the data object map InputField type and adds no behaviour of its own.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.dataobjectmap.InputField;

public abstract class AbstractSemanticDOMapInputFieldImpl extends SemanticTransformationFieldImpl implements InputField {

	@Override
	public InputField getAdaptee() {
		return (InputField) super.getAdaptee();
	}
	

}
