/*
 * Metadata package for the Oracle model; I_INSTANCE is created and registered through
 * OracleIPackageImpl.init() on first use.
 */
package com.valmeto.adapter.Oracle;

import com.valmeto.adapter.Oracle.impl.OracleIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface OracleIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.Oracle";

	OracleIPackage I_INSTANCE = OracleIPackageImpl.init();

	IClass getOracleConnectInfoIClass();
}
