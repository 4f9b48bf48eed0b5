/*
 * Describes the types package by its registry name and one getter per class; assigning I_INSTANCE
 * runs TypesIPackageImpl.init(), so reading any ICLASS constant builds the package.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;

public interface TypesIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.types";

	TypesIPackage I_INSTANCE = TypesIPackageImpl.init();

	IClass getTypeIClass();
	IClass getDerivedTypeIClass();
	IClass getTypedElementIClass();
	IClass getValueIClass();
	IClass getStringValueIClass();
	IClass getShortStringValueIClass();
}
