/*
 * Package contract for the codepage model; loading it runs CodepageIPackageImpl.init, which builds
 * or reuses the registered package holding both classes.
 */
package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.codepage.impl.CodepageIPackageImpl;

public interface CodepageIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.codepage";

	CodepageIPackage I_INSTANCE = CodepageIPackageImpl.init();

	IClass getCodePageSystemIClass();
	IClass getCodePageIClass();
}
