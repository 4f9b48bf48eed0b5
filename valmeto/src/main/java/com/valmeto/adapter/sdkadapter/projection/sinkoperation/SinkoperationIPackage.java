/*
 * Declares the sink package; I_INSTANCE comes from SinkoperationIPackageImpl.init(), so first
 * touching this interface builds and registers the package, or returns the registered one.
 */
package com.valmeto.adapter.sdkadapter.projection.sinkoperation;

import com.valmeto.adapter.sdkadapter.projection.sinkoperation.impl.SinkoperationIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface SinkoperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.sdkadapter.projection.sinkoperation";

	SinkoperationIPackage I_INSTANCE = SinkoperationIPackageImpl.init();

	IClass getD_PlatformSinkIClass();
}
