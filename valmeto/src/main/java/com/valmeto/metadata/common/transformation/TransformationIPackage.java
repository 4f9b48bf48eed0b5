/*
 * Exposes the transformation package's type descriptors, seven classes and two enumerations,
 * through one singleton. TransformationIPackageImpl.init() provides the singleton when this
 * interface is first used.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;

public interface TransformationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation";

	TransformationIPackage I_INSTANCE = TransformationIPackageImpl.init();

	IClass getDataHandlerIClass();
	IClass getAbstractTransformationIClass();
	IClass getTransformationConfigurationIClass();
	IClass getTransformationDataInterfaceIClass();
	IClass getTransformationFieldIClass();
	IClass getDerivableFieldIClass();
	IClass getStructuralFeatureInfoIClass();
	/**
	 * This getter returns an IEnumeration, not an IClass, despite its name.
	 */
	IEnumeration getTransformationScopeIClass();
	IEnumeration getTracingLevelKindIClass();
}
