/*
 * Package contract for set operations: its qualified name, getters for the three classes and the
 * ExecutionMode enumeration.
 */
package com.valmeto.metadata.common.transformation.setops;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.setops.impl.SetopsIPackageImpl;

public interface SetopsIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.setops";

	/**
	 * init returns the package already registered under I_QUALIFIED_NAME if there is one, so this
	 * constant and the registry refer to the same object.
	 */
	SetopsIPackage I_INSTANCE = SetopsIPackageImpl.init();

	IClass getSetOpsTxIClass();
	IClass getSetOpsDataInterfaceIClass();
	IClass getSetOpsFieldIClass();
	IEnumeration getExecutionModeIClass();
}
