/*
 * Interface for the source package metadata, giving its qualified name and one IClass for each of
 * its three classes.
 */
package com.valmeto.metadata.common.transformation.source;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.source.impl.SourceIPackageImpl;

public interface SourceIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.source";

	/**
	 * Built by SourceIPackageImpl.init(), which returns the package already registered under
	 * I_QUALIFIED_NAME if there is one.
	 */
	SourceIPackage I_INSTANCE = SourceIPackageImpl.init();

	IClass getSourceTxIClass();
	IClass getSourceDataInterfaceIClass();
	IClass getSourceTxFieldIClass();
}
