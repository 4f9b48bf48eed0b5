/*
 * Package contract for sourceview; I_INSTANCE comes from SourceviewIPackageImpl.init, so the first
 * use of this interface registers and initializes the package.
 */
package com.valmeto.profiling.services.model.persist.resultview.sourceview;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.impl.SourceviewIPackageImpl;

public interface SourceviewIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.profiling.services.model.persist.resultview.sourceview";

	SourceviewIPackage I_INSTANCE = SourceviewIPackageImpl.init();

	IClass getFieldViewIClass();
}
