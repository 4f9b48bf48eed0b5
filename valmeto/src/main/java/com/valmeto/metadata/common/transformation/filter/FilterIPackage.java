/*
 * Declares the filter metadata package; I_INSTANCE comes from FilterIPackageImpl.init(), so first
 * use of the interface registers the package or returns the one already registered.
 */
package com.valmeto.metadata.common.transformation.filter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.filter.impl.FilterIPackageImpl;

public interface FilterIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.filter";

	FilterIPackage I_INSTANCE = FilterIPackageImpl.init();

	IClass getFilterTxIClass();
	IClass getFilterDataInterfaceIClass();
	IClass getFilterFieldIClass();
}
