/*
 * Names the dsoconfig package and holds its singleton, created or fetched through
 * DsoconfigIPackageImpl.init, plus its one class, DSORuntimeConfig.
 */
package com.valmeto.metadata.common.dsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl;

public interface DsoconfigIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.dsoconfig";

	DsoconfigIPackage I_INSTANCE = DsoconfigIPackageImpl.init();

	IClass getDSORuntimeConfigIClass();
}
