/*
 * Forwards the header flag and HTTP name of an HttpField adaptee; both pairs of accessors read and
 * write only the adaptee, so this object keeps no HTTP state.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.httptx.HttpField;

public abstract class AbstractSemanticHttpFieldImpl extends
		SemanticTransformationFieldImpl implements HttpField {

	@Override
	public HttpField getAdaptee() {
		return (HttpField) super.getAdaptee();
	}
	
	@Override
	public boolean isHeaderField()
	{
		return this.getAdaptee().isHeaderField();
	}

	@Override
	public void setHeaderField(boolean headerField)
	{
		this.getAdaptee().setHeaderField(headerField);
	}
	
	@Override
	public String getHttpName()
	{
		return this.getAdaptee().getHttpName();
	}

	@Override
	public void setHttpName(String httpName)
	{
		this.getAdaptee().setHttpName(httpName);
	}
	
}
