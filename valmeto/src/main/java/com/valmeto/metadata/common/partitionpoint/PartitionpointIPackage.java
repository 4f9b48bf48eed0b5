/*
 * Package descriptor interface for partitionpoint. I_INSTANCE comes from init(), which reuses an
 * already registered package.
 */
package com.valmeto.metadata.common.partitionpoint;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.partitionpoint.impl.PartitionpointIPackageImpl;

public interface PartitionpointIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.partitionpoint";

	PartitionpointIPackage I_INSTANCE = PartitionpointIPackageImpl.init();

	IClass getDataPartitioningStrategyIClass();
}
