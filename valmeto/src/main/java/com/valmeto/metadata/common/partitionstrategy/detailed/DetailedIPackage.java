/*
 * Package descriptor interface for the detailed package. I_INSTANCE comes from init(), and the
 * three getters return the class descriptors for type ids 0, 1 and 2.
 */
package com.valmeto.metadata.common.partitionstrategy.detailed;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.partitionstrategy.detailed.impl.DetailedIPackageImpl;

public interface DetailedIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.partitionstrategy.detailed";

	DetailedIPackage I_INSTANCE = DetailedIPackageImpl.init();

	IClass getDetailedPartitioningStrategyIClass();
	IClass getDetailedPartitionPointIClass();
	IClass getDetailedTxHandlerConfigAssociationIClass();
}
