/*
 * Declares the update strategy package: its qualified name, an I_INSTANCE from
 * UpdatestrategyIPackageImpl.init(), which reuses any package already registered under that name,
 * and IClass accessors for its three types.
 */
package com.valmeto.metadata.common.transformation.updatestrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.updatestrategy.impl.UpdatestrategyIPackageImpl;

public interface UpdatestrategyIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.updatestrategy";

	UpdatestrategyIPackage I_INSTANCE = UpdatestrategyIPackageImpl.init();

	IClass getUpdateStrategyTxIClass();
	IClass getUpdateStrategyDataInterfaceIClass();
	IClass getUpdateStrategyFieldIClass();
}
