/*
 * Declares the lookup package's metadata: four classes, two enumerations and its qualified name.
 * The shared instance comes from LookupIPackageImpl.init() when the interface first initializes,
 * and the ICLASS constants of the lookup types read it.
 */
package com.valmeto.metadata.common.transformation.lookup;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.lookup.impl.LookupIPackageImpl;

public interface LookupIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.lookup";

	LookupIPackage I_INSTANCE = LookupIPackageImpl.init();

	IClass getLookupTxIClass();
	IClass getLookupDataInterfaceIClass();
	IClass getLookupFieldIClass();
	IClass getDynamicCacheFieldIClass();
	IEnumeration getMultiMatchResolutionKindIClass();
	IEnumeration getMasterLookupFieldRoleIClass();
}
