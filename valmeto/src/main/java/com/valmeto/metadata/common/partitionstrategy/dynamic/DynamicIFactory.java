/*
 * Declares the factory for the three dynamic partitioning types, with a shared instance built from
 * DynamicIFactoryImpl when the interface initializes.
 */
package com.valmeto.metadata.common.partitionstrategy.dynamic;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.partitionstrategy.dynamic.impl.DynamicIFactoryImpl;

public interface DynamicIFactory extends IFactory {
	DynamicIFactory I_INSTANCE = new DynamicIFactoryImpl();

	DynamicPartitioningStrategy createDynamicPartitioningStrategy();
	DynamicPartitionPoint createDynamicPartitionPoint();
	DynamicTxHandlerConfigAssociation createDynamicTxHandlerConfigAssociation();
}
