/*
 * Meta-package contract for storage semantics: its qualified name, a shared instance obtained from
 * StoragesemanticsIPackageImpl.init() when the interface is initialized, and getters for the six
 * storage semantic meta classes.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.StoragesemanticsIPackageImpl;

public interface StoragesemanticsIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.typesystem.storagesemantics";

	StoragesemanticsIPackage I_INSTANCE = StoragesemanticsIPackageImpl.init();

	IClass getStorageSemanticIClass();
	IClass getDecimalStorageSemanticIClass();
	IClass getStringStorageSemanticIClass();
	IClass getIntegerStorageSemanticIClass();
	IClass getDateStorageSemanticIClass();
	IClass getBinaryStorageSemanticIClass();
}
