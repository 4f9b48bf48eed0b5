/*
 * Declares the package descriptor: its qualified name, a shared instance, and the metadata class
 * for each of its two model types.
 */
package com.valmeto.metadata.pwx.asooperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.pwx.asooperation.impl.AsooperationIPackageImpl;

public interface AsooperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.pwx.asooperation";

	AsooperationIPackage I_INSTANCE = AsooperationIPackageImpl.init();

	IClass getReadWritePWXASOOperationIClass();
	IClass getPWXASOOperationFieldIClass();
}
