/*
 * Declares the operation package's qualified name, its shared instance from
 * AsooperationIPackageImpl.init(), and lookups for its three class descriptors.
 */
package com.valmeto.metadata.saptable.asooperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.saptable.asooperation.impl.AsooperationIPackageImpl;

public interface AsooperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.saptable.asooperation";

	AsooperationIPackage I_INSTANCE = AsooperationIPackageImpl.init();

	IClass getReadSAPASOOperationIClass();
	IClass getSAPRecordInstanceIClass();
	IClass getSAPASOOperationFieldIClass();
}
