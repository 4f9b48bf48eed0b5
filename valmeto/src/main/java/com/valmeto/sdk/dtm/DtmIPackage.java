/*
 * Names the dtm package, holds its shared instance from init, and exposes the execution context
 * class.
 */
package com.valmeto.sdk.dtm;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.sdk.dtm.impl.DtmIPackageImpl;

public interface DtmIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.sdk.dtm";

	DtmIPackage I_INSTANCE = DtmIPackageImpl.init();

	IClass getExecutionContextIClass();
}
