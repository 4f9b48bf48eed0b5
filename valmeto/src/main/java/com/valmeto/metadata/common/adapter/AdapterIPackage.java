/*
 * Declares the adapter package's metadata: its qualified name, the singleton obtained through
 * AdapterIPackageImpl.init(), and accessors for its two classes and one enumeration.
 */
package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.adapter.impl.AdapterIPackageImpl;

public interface AdapterIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.adapter";

	AdapterIPackage I_INSTANCE = AdapterIPackageImpl.init();

	IClass getDataAdapterIClass();
	IClass getAdapterLibraryIClass();
	IEnumeration getOSSupportKindIClass();
}
