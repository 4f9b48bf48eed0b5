/*
 * Gives access to the nine class descriptors of the operation model. I_INSTANCE comes from
 * OperationIPackageImpl.init(), which returns the package already registered under
 * I_QUALIFIED_NAME when there is one.
 */
package com.valmeto.metadata.common.mapping.operation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.mapping.operation.impl.OperationIPackageImpl;

public interface OperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.mapping.operation";

	OperationIPackage I_INSTANCE = OperationIPackageImpl.init();

	IClass getInputTxIClass();
	IClass getInputInterfaceIClass();
	IClass getInputFieldIClass();
	IClass getOutputTxIClass();
	IClass getOutputInterfaceIClass();
	IClass getOutputFieldIClass();
	IClass getFaultTxIClass();
	IClass getFaultInterfaceIClass();
	IClass getFaultFieldIClass();
}
