/*
 * Exposes the model object of a mapplet output group as its own type and forwards the output field
 * accessors to it, so both the list of output fields and the check for any being present come from
 * the model.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletOutputInterface;

import java.util.List;

/**
 * Semantic view of a group of the output transformation of a mapplet.
 */
public class SemanticMappletOutputInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements SemanticMappletOutputInterface {

	@Override
	public MappletOutputInterface getAdaptee() {
		return (MappletOutputInterface) super.getAdaptee();
	}

	@Override public List<MappletOutputField> getOutputFields() { return getAdaptee().getOutputFields(); }
	@Override public boolean hasOutputFields() { return getAdaptee().hasOutputFields(); }
}
