package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.products.semanticlayer.interfaces.SemanticNestedPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticStructuralFeature;

/**
 * Semantic view of the port of a feature of a complex field type, nested in its parent port.
 */
public class SemanticNestedPortImpl extends AbstractSemanticNestedPortImpl implements SemanticNestedPort {

	public SemanticNestedPortImpl() {
	}

	/**
	 * Creates the port of feature and adds it to the children of parentPort.
	 */
	public SemanticNestedPortImpl(SemanticPort parentPort, StructuralFeature feature) {
		// Parent and feature are set on the model port before it is bound.
		NestedPort port = (NestedPort) NestedPort.ICLASS.create();
		port.setStructuralFeature(feature);
		// The parent is the model port behind parentPort, so getParent gives a model object that
		// getSemanticParent adapts back.
		port.setParent((Port) parentPort.getAdaptee());
		// The new port is added to the parent's children here, before it is bound to this view.
		parentPort.getChildren().add(port);
		initialize(port);
	}

	@Override
	public SemanticPort getSemanticParent() {
		return AdapterUtils.getAdapter(getParent(), SemanticPort.class);
	}

	@Override
	public SemanticPort getParentSemanticPort() {
		// A nested port always has a parent, unlike a field port, whose parent is null.
		return getSemanticParent();
	}

	@Override
	public SemanticStructuralFeature getSemanticStructuralFeature() {
		return AdapterUtils.getAdapter(getStructuralFeature(), SemanticStructuralFeature.class);
	}
}
