/*
 * Package descriptor interface for partitionstrategy. I_INSTANCE comes from init() and exposes the
 * PartitionStrategy class descriptor.
 */
package com.valmeto.metadata.common.partitionstrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.partitionstrategy.impl.PartitionstrategyIPackageImpl;

public interface PartitionstrategyIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.partitionstrategy";

	PartitionstrategyIPackage I_INSTANCE = PartitionstrategyIPackageImpl.init();

	IClass getPartitionStrategyIClass();
}
