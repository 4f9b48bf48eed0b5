/*
 * Names the setops package and holds its shared instance, which init() creates or fetches from the
 * registry when this interface first loads.
 */
package com.valmeto.metadata.common.txhandlerconfig.setops;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.txhandlerconfig.setops.impl.SetopsIPackageImpl;

public interface SetopsIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.txhandlerconfig.setops";

	SetopsIPackage I_INSTANCE = SetopsIPackageImpl.init();

	IClass getSetOpsHandlerConfigIClass();
}
