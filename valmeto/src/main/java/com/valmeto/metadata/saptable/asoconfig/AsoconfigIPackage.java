/*
 * Declares the runtime-config package's qualified name, its shared instance obtained from
 * AsoconfigIPackageImpl.init(), and the lookup for the SAPASORuntimeConfig class descriptor.
 */
package com.valmeto.metadata.saptable.asoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.saptable.asoconfig.impl.AsoconfigIPackageImpl;

public interface AsoconfigIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.saptable.asoconfig";

	AsoconfigIPackage I_INSTANCE = AsoconfigIPackageImpl.init();

	IClass getSAPASORuntimeConfigIClass();
}
