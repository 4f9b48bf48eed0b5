/*
 * Declares the mapping metadata package and its eight class handles; I_INSTANCE is obtained
 * through MappingIPackageImpl.init when the interface is first initialized.
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;

public interface MappingIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.mapping";

	MappingIPackage I_INSTANCE = MappingIPackageImpl.init();

	IClass getMappingIClass();
	IClass getCharacteristicIClass();
	IClass getInstanceIClass();
	IClass getOutlineLinkIClass();
	IClass getPortIClass();
	IClass getTransformationFieldPortIClass();
	IClass getNestedPortIClass();
	IClass getTargetGroupIClass();
}
