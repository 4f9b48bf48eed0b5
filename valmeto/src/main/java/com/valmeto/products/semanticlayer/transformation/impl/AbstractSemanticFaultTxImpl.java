/*
 * Wraps a fault transformation and forwards its fault-interface list and has-check to the adaptee
 * narrowed from the base class.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.mapping.operation.FaultInterface;
import com.valmeto.metadata.common.mapping.operation.FaultTx;

public abstract class AbstractSemanticFaultTxImpl extends SemanticTransformationImpl
		implements FaultTx {

	@Override
	public FaultTx getAdaptee() {
		// A held object that is not a FaultTx makes this cast throw ClassCastException.
		return (FaultTx)super.getAdaptee();
	}

	@Override
	public java.util.List<FaultInterface> getFaultInterface() {
		return getAdaptee().getFaultInterface();
	}

	@Override
	public boolean hasFaultInterface() {
		return getAdaptee().hasFaultInterface();
	}
}
