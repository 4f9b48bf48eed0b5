/*
 * Declares the package that describes the SAPASO class; its shared instance comes from
 * AsoIPackageImpl.init(), which returns an already registered package when there is one.
 */
package com.valmeto.metadata.saptable.aso;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.saptable.aso.impl.AsoIPackageImpl;

public interface AsoIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.saptable.aso";

	AsoIPackage I_INSTANCE = AsoIPackageImpl.init();

	IClass getSAPASOIClass();
}
