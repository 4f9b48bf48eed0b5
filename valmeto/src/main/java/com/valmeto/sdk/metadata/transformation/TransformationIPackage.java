/*
 * Names the transformation package and holds its shared instance, which init produces on first
 * use. It also declares a getter for the class of each of its five types.
 */
package com.valmeto.sdk.metadata.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.sdk.metadata.transformation.impl.TransformationIPackageImpl;

public interface TransformationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.sdk.metadata.transformation";

	TransformationIPackage I_INSTANCE = TransformationIPackageImpl.init();

	IClass getBasePatternTransformationIClass();
	IClass getDataGroupIClass();
	IClass getFieldIClass();
	IClass getTransformationExtensionIClass();
	IClass getDataElementExtensionIClass();
}
