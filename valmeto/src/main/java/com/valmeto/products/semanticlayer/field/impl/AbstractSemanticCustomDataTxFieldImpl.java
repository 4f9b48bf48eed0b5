/*
 * Forwards the passthrough input, its feature and the structural feature of a CustomDataTxField
 * adaptee, so each getter and setter reads or writes the adaptee and this object stores none of
 * these values itself.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxField;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public abstract class AbstractSemanticCustomDataTxFieldImpl extends SemanticTransformationFieldImpl implements CustomDataTxField {

	@Override
	public CustomDataTxField getAdaptee() {
		return (CustomDataTxField) super.getAdaptee();
	}
	
	@Override
	public CustomDataTxField getPassthroughInput(){
		return getAdaptee().getPassthroughInput();
	}
	
	@Override
	public StructuralFeature getPassthroughInputFeature(){
		return getAdaptee().getPassthroughInputFeature();
	}
	
	@Override
	public void setPassthroughInput(CustomDataTxField passthroughInput){
		getAdaptee().setPassthroughInput(passthroughInput);
	}
	
	@Override
	public void setPassthroughInputFeature(StructuralFeature passthroughInputFeature){
		getAdaptee().setPassthroughInputFeature(passthroughInputFeature);
	}
	
	@Override
	public StructuralFeature getStructuratlFeature(){
		return getAdaptee().getStructuratlFeature();
	}
	
	@Override
	public void setStructuratlFeature(StructuralFeature structuratlFeature){
		getAdaptee().setStructuratlFeature(structuratlFeature);
	}


}
