/*
 * Metadata package for the Hive model; I_INSTANCE is built and registered by
 * HiveIPackageImpl.init() on first use.
 */
package com.valmeto.adapter.Hive;

import com.valmeto.adapter.Hive.impl.HiveIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface HiveIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.Hive";

	HiveIPackage I_INSTANCE = HiveIPackageImpl.init();

	IClass getHiveConnectInfoIClass();
}
