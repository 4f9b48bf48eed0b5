/*
 * Adapts an aggregator data interface by reading its field list and has-check through the adaptee
 * kept by the base class, narrowed here to AggregatorDataInterface; this wrapper holds no field
 * state of its own.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.aggregator.AggregatorDataInterface;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorField;

public abstract class AbstractSemanticAggregatorInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements AggregatorDataInterface {

	@Override
	public AggregatorDataInterface getAdaptee() {
		// A held object of another type makes this cast throw ClassCastException.
		return (AggregatorDataInterface)super.getAdaptee();
	}

	@Override
	public final java.util.List<AggregatorField> getAggregatorFields() {
		return getAdaptee().getAggregatorFields();
	}

	@Override
	public final boolean hasAggregatorFields() {
		return getAdaptee().hasAggregatorFields();
	}
}
