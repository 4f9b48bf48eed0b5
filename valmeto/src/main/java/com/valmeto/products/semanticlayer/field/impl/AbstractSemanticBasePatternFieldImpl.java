/*
 * Forwards the data element extension of a Field adaptee, so reads and writes happen on the
 * adaptee rather than on this object.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.sdk.metadata.transformation.DataElementExtension;
import com.valmeto.sdk.metadata.transformation.Field;

/**
 * Base component to represent components of type BasePatternField
 */
public abstract class AbstractSemanticBasePatternFieldImpl extends SemanticTransformationFieldImpl implements Field {

	@Override
	public Field getAdaptee() {
		return (Field) super.getAdaptee();
	}

	@Override
	public DataElementExtension getExtension(){
		return getAdaptee().getExtension();
	}
	
	@Override
	public void setExtension(DataElementExtension extension) {
		getAdaptee().setExtension(extension);
	}

	
}
