/*
 * Narrows the adaptee of a semantic transformation field to RouterField and adds no other
 * behaviour.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.router.RouterField;

public abstract class AbstractSemanticRouterFieldImpl extends
		SemanticTransformationFieldImpl implements RouterField {

	@Override
	public RouterField getAdaptee() {
		return (RouterField) super.getAdaptee();
	}
	

}
