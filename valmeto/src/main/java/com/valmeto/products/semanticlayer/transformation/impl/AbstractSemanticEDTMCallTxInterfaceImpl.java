/*
 * Wraps a call-interface data interface and forwards its field list and has-check to the adaptee
 * narrowed from the base class.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxDataInterface;
import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxField;

public abstract class AbstractSemanticEDTMCallTxInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements EDTMCallTxDataInterface {

	@Override
	public EDTMCallTxDataInterface getAdaptee() {
		// A held object that is not an EDTMCallTxDataInterface makes this cast throw
		// ClassCastException.
		return (EDTMCallTxDataInterface)super.getAdaptee();
	}

	@Override
	public java.util.List<EDTMCallTxField> getEdtmCallTxFields() {
		return getAdaptee().getEdtmCallTxFields();
	}

	@Override
	public boolean hasEdtmCallTxFields() {
		return getAdaptee().hasEdtmCallTxFields();
	}
}
