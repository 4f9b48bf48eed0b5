/*
 * Package interface for mapplet source specs; reading I_INSTANCE runs MappletIPackageImpl.init(),
 * which registers the package or returns the one already registered.
 */
package com.valmeto.metadata.common.sourcespec.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.sourcespec.mapplet.impl.MappletIPackageImpl;

public interface MappletIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.sourcespec.mapplet";

	MappletIPackage I_INSTANCE = MappletIPackageImpl.init();

	IClass getMappletSourceSpecIClass();
}
