/*
 * Factory interface for the partitionpoint package; it declares no create methods of its own.
 */
package com.valmeto.metadata.common.partitionpoint;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.partitionpoint.impl.PartitionpointIFactoryImpl;

public interface PartitionpointIFactory extends IFactory {
	PartitionpointIFactory I_INSTANCE = new PartitionpointIFactoryImpl();
}
