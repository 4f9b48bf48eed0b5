/*
 * Metadata package interface for the REST config types, giving the package's qualified name, its
 * shared instance and the RestDSOConfig class.
 */
package com.valmeto.metadata.resttx.restdsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.resttx.restdsoconfig.impl.RestdsoconfigIPackageImpl;

public interface RestdsoconfigIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.resttx.restdsoconfig";

	RestdsoconfigIPackage I_INSTANCE = RestdsoconfigIPackageImpl.init();

	IClass getRestDSOConfigIClass();
}
