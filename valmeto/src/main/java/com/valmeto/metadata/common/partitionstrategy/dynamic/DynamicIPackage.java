/*
 * Exposes the dynamic package's qualified name, its shared instance obtained through
 * DynamicIPackageImpl.init, and the metaclass handles for the three dynamic types.
 */
package com.valmeto.metadata.common.partitionstrategy.dynamic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.partitionstrategy.dynamic.impl.DynamicIPackageImpl;

public interface DynamicIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.partitionstrategy.dynamic";

	DynamicIPackage I_INSTANCE = DynamicIPackageImpl.init();

	IClass getDynamicPartitioningStrategyIClass();
	IClass getDynamicPartitionPointIClass();
	IClass getDynamicTxHandlerConfigAssociationIClass();
}
