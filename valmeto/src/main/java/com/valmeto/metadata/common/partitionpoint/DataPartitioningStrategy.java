/*
 * Interface for partitioning strategies that has no properties of its own; its class descriptor
 * comes from the partitionpoint package.
 */
package com.valmeto.metadata.common.partitionpoint;

import com.valmeto.imf.icore.IClass;

public interface DataPartitioningStrategy {
	IClass ICLASS = PartitionpointIPackage.I_INSTANCE.getDataPartitioningStrategyIClass();

	public static class Properties {
	}
}
