/*
 * Declares constructors for the three aggregator metadata types. I_INSTANCE is one eagerly built
 * AggregatorIFactoryImpl, which AggregatorIPackageImpl also passes to its superclass.
 */
package com.valmeto.metadata.common.transformation.aggregator;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.aggregator.impl.AggregatorIFactoryImpl;

public interface AggregatorIFactory extends IFactory {
	AggregatorIFactory I_INSTANCE = new AggregatorIFactoryImpl();

	AggregatorTx createAggregatorTx();
	AggregatorDataInterface createAggregatorDataInterface();
	AggregatorField createAggregatorField();
}
