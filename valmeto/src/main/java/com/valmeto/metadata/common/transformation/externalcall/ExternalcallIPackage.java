/*
 * Package descriptor contract for the external-call metamodel, giving access to its three classes.
 */
package com.valmeto.metadata.common.transformation.externalcall;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.externalcall.impl.ExternalcallIPackageImpl;

public interface ExternalcallIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.externalcall";

	/**
	 * Obtained through ExternalcallIPackageImpl.init() when the interface is first initialized.
	 */
	ExternalcallIPackage I_INSTANCE = ExternalcallIPackageImpl.init();

	IClass getExternalCallTxIClass();
	IClass getExternalCallDataInterfaceIClass();
	IClass getExternalCallTxFieldIClass();
}
