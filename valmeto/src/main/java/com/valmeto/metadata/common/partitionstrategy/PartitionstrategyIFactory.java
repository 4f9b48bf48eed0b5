/*
 * Factory interface for the partitionstrategy package, offering only the IFactory methods through
 * its shared I_INSTANCE.
 */
package com.valmeto.metadata.common.partitionstrategy;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.partitionstrategy.impl.PartitionstrategyIFactoryImpl;

public interface PartitionstrategyIFactory extends IFactory {
	PartitionstrategyIFactory I_INSTANCE = new PartitionstrategyIFactoryImpl();
}
