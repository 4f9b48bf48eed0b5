/*
 * Wraps a custom data transformation on top of the resource-access wrapper. It forwards the
 * data-interface list and the structural-feature overrides, each with its has-check, to the
 * adaptee; none of the methods is final.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.b2b_dt.cdt.CustomDataTx;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxDataInterface;
import com.valmeto.metadata.b2b_dt.cdt.DtStructuralFeatureOverride;

import java.util.List;

public abstract class AbstractSemanticCustomDataTxImpl extends SemanticResourceAccessTxImpl
		implements CustomDataTx {

	@Override
	public CustomDataTx getAdaptee() {
		// Narrows the adaptee kept by SemanticResourceAccessTxImpl to CustomDataTx; a held object
		// of another type makes this cast throw ClassCastException.
		return (CustomDataTx)super.getAdaptee();
	}

	@Override
	public List<CustomDataTxDataInterface> getCdtDataInterfaces() {
		return getAdaptee().getCdtDataInterfaces();
	}

	@Override
	public boolean hasCdtDataInterfaces() {
		return getAdaptee().hasCdtDataInterfaces();
	}

	@Override
	public java.util.List<DtStructuralFeatureOverride> getDtStructuralFeatureOverrides() {
		return getAdaptee().getDtStructuralFeatureOverrides();
	}

	@Override
	public boolean hasDtStructuralFeatureOverrides() {
		return getAdaptee().hasDtStructuralFeatureOverrides();
	}
}
