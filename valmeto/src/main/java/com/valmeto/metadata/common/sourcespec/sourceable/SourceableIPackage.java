/*
 * Declares the sourceable package's metadata interface, which exposes the IClass of Sourceable.
 */
package com.valmeto.metadata.common.sourcespec.sourceable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.sourcespec.sourceable.impl.SourceableIPackageImpl;

public interface SourceableIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.sourcespec.sourceable";

	/**
	 * Obtained through init, which returns the already registered package if one exists.
	 */
	SourceableIPackage I_INSTANCE = SourceableIPackageImpl.init();

	IClass getSourceableIClass();
}
