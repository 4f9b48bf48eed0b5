/*
 * Wraps a custom data interface and exposes two field lists from the adaptee, its own custom
 * fields and the resource-access fields, each paired with a has-check. None of the methods is
 * final.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxDataInterface;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxField;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;

public abstract class AbstractSemanticCustomDataTxInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements CustomDataTxDataInterface {

	@Override
	public CustomDataTxDataInterface getAdaptee() {
		return (CustomDataTxDataInterface)super.getAdaptee();
	}

	@Override
	public java.util.List<CustomDataTxField> getCdtFields() {
		return getAdaptee().getCdtFields();
	}

	@Override
	public boolean hasCdtFields() {
		return getAdaptee().hasCdtFields();
	}

	/**
	 * This list is separate from getCdtFields above; each is read from the adaptee on its own.
	 */
	@Override
	public java.util.List<ResourceAccessTxField> getResourceAccessTxFields() {
		return getAdaptee().getResourceAccessTxFields();
	}

	@Override
	public boolean hasResourceAccessTxFields() {
		return getAdaptee().hasResourceAccessTxFields();
	}
}
