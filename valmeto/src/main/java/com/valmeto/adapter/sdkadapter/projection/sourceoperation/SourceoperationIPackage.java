/*
 * Declares the source package; I_INSTANCE comes from SourceoperationIPackageImpl.init(), so first
 * touching this interface builds and registers the package, or returns the registered one.
 */
package com.valmeto.adapter.sdkadapter.projection.sourceoperation;

import com.valmeto.adapter.sdkadapter.projection.sourceoperation.impl.SourceoperationIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface SourceoperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.sdkadapter.projection.sourceoperation";

	SourceoperationIPackage I_INSTANCE = SourceoperationIPackageImpl.init();

	IClass getD_NativeSourceIClass();
}
