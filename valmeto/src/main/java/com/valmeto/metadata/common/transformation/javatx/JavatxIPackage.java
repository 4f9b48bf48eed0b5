/*
 * Exposes the three Java transformation classes through one package instance, taken from
 * JavatxIPackageImpl.init() when this interface is first initialized and shared by every
 * reference.
 */
package com.valmeto.metadata.common.transformation.javatx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.javatx.impl.JavatxIPackageImpl;

public interface JavatxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.javatx";

	JavatxIPackage I_INSTANCE = JavatxIPackageImpl.init();

	IClass getJavaTxIClass();
	IClass getJavaDataInterfaceIClass();
	IClass getJavaFieldIClass();
}
