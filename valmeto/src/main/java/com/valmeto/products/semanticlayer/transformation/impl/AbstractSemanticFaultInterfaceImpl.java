/*
 * Wraps a fault interface and forwards its fault-field list and has-check, both overridable, to
 * the narrowed adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.mapping.operation.FaultField;
import com.valmeto.metadata.common.mapping.operation.FaultInterface;

public abstract class AbstractSemanticFaultInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements FaultInterface {

	@Override
	public FaultInterface getAdaptee() {
		// A held object that is not a FaultInterface makes this cast throw ClassCastException.
		return (FaultInterface)super.getAdaptee();
	}

	@Override
	public java.util.List<FaultField> getFaultFields() {
		return getAdaptee().getFaultFields();
	}

	@Override
	public boolean hasFaultFields() {
		return getAdaptee().hasFaultFields();
	}
}
