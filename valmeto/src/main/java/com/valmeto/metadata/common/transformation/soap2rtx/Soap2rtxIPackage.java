/*
 * Gives access to the package metadata: its qualified name, the singleton obtained through
 * Soap2rtxIPackageImpl.init(), and the IClass of each of its three model types.
 */
package com.valmeto.metadata.common.transformation.soap2rtx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.soap2rtx.impl.Soap2rtxIPackageImpl;

public interface Soap2rtxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.soap2rtx";

	Soap2rtxIPackage I_INSTANCE = Soap2rtxIPackageImpl.init();

	IClass getSoap2RTxIClass();
	IClass getSoap2RDataInterfaceIClass();
	IClass getSoap2RFieldIClass();
}
