/*
 * Narrows the adaptee to JoinerField; the class is not declared abstract, so it can be
 * instantiated directly.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.joiner.JoinerField;

public class AbstractSemanticJoinerFieldImpl extends SemanticTransformationFieldImpl implements JoinerField {

	@Override
	public JoinerField getAdaptee(){
		return (JoinerField) super.getAdaptee();
	}

}
