/*
 * Names the target package and holds its shared instance, which init() creates or fetches from the
 * registry when this interface first loads.
 */
package com.valmeto.metadata.common.txhandlerconfig.target;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.txhandlerconfig.target.impl.TargetIPackageImpl;

public interface TargetIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.txhandlerconfig.target";

	TargetIPackage I_INSTANCE = TargetIPackageImpl.init();

	IClass getTargetTxHandlerConfigIClass();
}
