/*
 * Narrows the adaptee of a semantic transformation field to JavaField, adding nothing else.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.javatx.JavaField;

public abstract class AbstractSemanticJavaTxFieldImpl extends
		SemanticTransformationFieldImpl implements JavaField {

	@Override
	public JavaField getAdaptee() {
		return (JavaField) super.getAdaptee();
	}
	
}
