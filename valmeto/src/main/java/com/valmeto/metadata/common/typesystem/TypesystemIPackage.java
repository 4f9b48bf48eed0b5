/*
 * Describes the typesystem package; assigning I_INSTANCE runs TypesystemIPackageImpl.init(), which
 * happens when an ICLASS constant of any of its three classes is first read.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;

public interface TypesystemIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.typesystem";

	TypesystemIPackage I_INSTANCE = TypesystemIPackageImpl.init();

	IClass getAbstractTypeSystemIClass();
	IClass getTypeSystemIClass();
	IClass getDataTypeIClass();
}
