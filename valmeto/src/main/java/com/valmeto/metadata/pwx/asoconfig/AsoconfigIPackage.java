/*
 * Describes the asoconfig package by qualified name and exposes its runtime config class;
 * I_INSTANCE comes from the registering init method.
 */
package com.valmeto.metadata.pwx.asoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.pwx.asoconfig.impl.AsoconfigIPackageImpl;

public interface AsoconfigIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.pwx.asoconfig";

	AsoconfigIPackage I_INSTANCE = AsoconfigIPackageImpl.init();

	IClass getPWXASORuntimeConfigIClass();
}
