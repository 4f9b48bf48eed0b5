/*
 * Wraps a base-pattern transformation. The data-group list and its has-check are final
 * pass-throughs to the adaptee, while the extension getter and setter stay overridable.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.sdk.metadata.transformation.BasePatternTransformation;
import com.valmeto.sdk.metadata.transformation.DataGroup;
import com.valmeto.sdk.metadata.transformation.TransformationExtension;

public abstract class AbstractSemanticBasePatternTxImpl extends SemanticTransformationImpl
		implements BasePatternTransformation {

	@Override
	public BasePatternTransformation getAdaptee() {
		return (BasePatternTransformation)super.getAdaptee();
	}

	@Override
	public final java.util.List<DataGroup> getDataGroups() {
		return getAdaptee().getDataGroups();
	}

	@Override
	public final boolean hasDataGroups() {
		return getAdaptee().hasDataGroups();
	}
	/**
	 * This returns a TransformationExtension, a different type from the DataElementExtension used
	 * by the DataGroup wrapper; both reach the adaptee unchanged.
	 */
	@Override
	public TransformationExtension getExtension() {
		return getAdaptee().getExtension();
	}
	@Override
	public void setExtension(TransformationExtension extension) {
		getAdaptee().setExtension(extension);
	}
}
