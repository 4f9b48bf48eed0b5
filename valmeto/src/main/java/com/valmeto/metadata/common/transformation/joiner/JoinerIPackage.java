/*
 * Entry point to the joiner model's runtime description. The qualified name keys the package in
 * the runtime registry. I_INSTANCE is obtained through JoinerIPackageImpl.init() and exposes the
 * package's three classes and two enumerations.
 */
package com.valmeto.metadata.common.transformation.joiner;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.joiner.impl.JoinerIPackageImpl;

public interface JoinerIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.joiner";

	JoinerIPackage I_INSTANCE = JoinerIPackageImpl.init();

	IClass getJoinerTxIClass();
	IClass getJoinerDataInterfaceIClass();
	IClass getJoinerFieldIClass();
	IEnumeration getJoinTypeKindIClass();
	IEnumeration getMasterSortOrderKindIClass();
}
