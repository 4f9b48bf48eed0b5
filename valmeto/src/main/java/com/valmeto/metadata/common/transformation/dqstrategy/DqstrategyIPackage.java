/*
 * Names the dqstrategy package; I_INSTANCE comes from DqstrategyIPackageImpl.init(), which builds
 * and registers the package on first use and returns the registered one afterwards.
 */
package com.valmeto.metadata.common.transformation.dqstrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.dqstrategy.impl.DqstrategyIPackageImpl;

public interface DqstrategyIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.dqstrategy";

	DqstrategyIPackage I_INSTANCE = DqstrategyIPackageImpl.init();

	IClass getFieldParameterIClass();
}
