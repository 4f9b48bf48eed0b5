/*
 * Exposes the dsoconfig package singleton, created or fetched through DsoconfigIPackageImpl.init()
 * when the interface is initialized, and the lookup for its one class.
 */
package com.valmeto.metadata.webservices.dsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.webservices.dsoconfig.impl.DsoconfigIPackageImpl;

public interface DsoconfigIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.webservices.dsoconfig";

	DsoconfigIPackage I_INSTANCE = DsoconfigIPackageImpl.init();

	IClass getWebServiceDSOConfigIClass();
}
