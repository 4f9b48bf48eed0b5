/*
 * Forwards the HPort of an R2HField adaptee through a delegating getter and setter.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.transformation.r2htx.R2HField;

public abstract class AbstractSemanticR2HFieldImpl extends
		SemanticTransformationFieldImpl implements R2HField {

	@Override
	public R2HField getAdaptee() {
		return (R2HField) super.getAdaptee();
	}
	
	@Override
	public HPort getHPort(){
		return getAdaptee().getHPort();
	}
	
	@Override
	public void setHPort(HPort port){
		getAdaptee().setHPort(port);
	}

}
