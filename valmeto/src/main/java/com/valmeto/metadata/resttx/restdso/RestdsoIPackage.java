/*
 * Metadata package interface giving the package's qualified name, the shared instance built by
 * RestdsoIPackageImpl.init(), and accessors for its two classes and two enumerations.
 */
package com.valmeto.metadata.resttx.restdso;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.resttx.restdso.impl.RestdsoIPackageImpl;

public interface RestdsoIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.resttx.restdso";

	RestdsoIPackage I_INSTANCE = RestdsoIPackageImpl.init();

	IClass getRestDSOIClass();
	IClass getRestFieldMetadataIClass();
	IEnumeration getRestMethodIClass();
	IEnumeration getRestDataFormatIClass();
}
