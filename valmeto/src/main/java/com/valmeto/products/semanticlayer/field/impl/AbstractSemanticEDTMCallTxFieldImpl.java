/*
 * Exposes the child mapping field of an EDTMCallTxField adaptee, delegating the getter and setter
 * so the link is held on the adaptee.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxField;

public abstract class AbstractSemanticEDTMCallTxFieldImpl extends
		SemanticTransformationFieldImpl implements EDTMCallTxField {

	@Override
	public EDTMCallTxField getAdaptee() {
		return (EDTMCallTxField) super.getAdaptee();
	}
	
	@Override
	public TransformationField getChildMappingField(){
		return getAdaptee().getChildMappingField();
	}

	@Override
	public void setChildMappingField(TransformationField childMappingField){
		getAdaptee().setChildMappingField(childMappingField);
	}
	
}
