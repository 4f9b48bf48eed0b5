package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletInputInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletInputInterface;

/**
 * Semantic view of a group of the input transformation of a mapplet.
 */
public class SemanticMappletInputInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements SemanticMappletInputInterface {

	/**
	 * Valid only for a view bound to a MappletInputInterface; any other adaptee makes this cast
	 * throw.
	 */
	@Override
	public MappletInputInterface getAdaptee() {
		return (MappletInputInterface) super.getAdaptee();
	}
}
