/*
 * Wraps a DataGroup and forwards its field list and extension to the adaptee narrowed from the
 * base class. None of these methods is final, so subclasses may override any of them.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.sdk.metadata.transformation.DataGroup;
import com.valmeto.sdk.metadata.transformation.Field;

public abstract class AbstractSemanticBasePatternInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements DataGroup {

	@Override
	public DataGroup getAdaptee() {
		// A held object that is not a DataGroup makes this cast throw ClassCastException.
		return (DataGroup)super.getAdaptee();
	}

	@Override
	public java.util.List<Field> getFields() {
		return getAdaptee().getFields();
	}

	@Override
	public boolean hasFields() {
		return getAdaptee().hasFields();
	}

	@Override
	public com.valmeto.sdk.metadata.transformation.DataElementExtension getExtension() {
		return getAdaptee().getExtension();
	}

	@Override
	public void setExtension(com.valmeto.sdk.metadata.transformation.DataElementExtension extension) {
		getAdaptee().setExtension(extension);
	}
}
