/*
 * Forwards the passthrough input and its structural feature of an ExternalCallTxField adaptee,
 * with setters writing straight to the adaptee and getters reading back from it.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTxField;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public abstract class AbstractSemanticExternalCallTxFieldImpl extends
		SemanticTransformationFieldImpl implements ExternalCallTxField {

	@Override
	public ExternalCallTxField getAdaptee() {
		return (ExternalCallTxField) super.getAdaptee();
	}

	@Override
	public ExternalCallTxField getPassthroughInput() {
		return getAdaptee().getPassthroughInput();
	}

	@Override
	public void setPassthroughInput(ExternalCallTxField externalCallTxField) {
		getAdaptee().setPassthroughInput(externalCallTxField);		
	}

	@Override
	public StructuralFeature getPassthroughInputFeature() {
		return getAdaptee().getPassthroughInputFeature();
	}

	@Override
	public void setPassthroughInputFeature(StructuralFeature passthroughInputFeature) {
		getAdaptee().setPassthroughInputFeature(passthroughInputFeature);
	}
}
