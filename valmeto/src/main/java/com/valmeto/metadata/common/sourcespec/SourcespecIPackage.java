/*
 * Package descriptor whose singleton comes from SourcespecIPackageImpl.init and hands out the
 * IClass of each of the five types. The ICLASS constants and the subpackages' superclass links
 * read from it.
 */
package com.valmeto.metadata.common.sourcespec;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.sourcespec.impl.SourcespecIPackageImpl;

public interface SourcespecIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.sourcespec";

	SourcespecIPackage I_INSTANCE = SourcespecIPackageImpl.init();

	IClass getSourceSpecIClass();
	IClass getDerivedFieldSetIClass();
	IClass getRuleBindingIClass();
	IClass getRuleFieldBindingIClass();
	IClass getRuleOutputIClass();
}
