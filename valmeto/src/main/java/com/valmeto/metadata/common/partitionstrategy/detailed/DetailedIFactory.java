/*
 * Factory interface for the detailed partition strategy package. The shared I_INSTANCE offers one
 * creation method for each of the package's three classes.
 */
package com.valmeto.metadata.common.partitionstrategy.detailed;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.partitionstrategy.detailed.impl.DetailedIFactoryImpl;

public interface DetailedIFactory extends IFactory {
	DetailedIFactory I_INSTANCE = new DetailedIFactoryImpl();

	DetailedPartitioningStrategy createDetailedPartitioningStrategy();
	DetailedPartitionPoint createDetailedPartitionPoint();
	DetailedTxHandlerConfigAssociation createDetailedTxHandlerConfigAssociation();
}
