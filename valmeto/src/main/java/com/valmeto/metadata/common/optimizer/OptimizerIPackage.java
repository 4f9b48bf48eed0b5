/*
 * Declares the optimizer package's qualified name, its singleton obtained through
 * OptimizerIPackageImpl.init(), and access to the OptimizerCharacteristic IClass.
 */
package com.valmeto.metadata.common.optimizer;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.optimizer.impl.OptimizerIPackageImpl;

public interface OptimizerIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.optimizer";

	OptimizerIPackage I_INSTANCE = OptimizerIPackageImpl.init();

	IClass getOptimizerCharacteristicIClass();
}
