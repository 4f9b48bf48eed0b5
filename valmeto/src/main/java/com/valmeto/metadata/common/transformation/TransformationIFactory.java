/*
 * Declares the creation methods for the four transformation metadata types. I_INSTANCE is one
 * shared factory, built when the interface is first initialized.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.impl.TransformationIFactoryImpl;

public interface TransformationIFactory extends IFactory {
	TransformationIFactory I_INSTANCE = new TransformationIFactoryImpl();

	TransformationConfiguration createTransformationConfiguration();
	TransformationDataInterface createTransformationDataInterface();
	TransformationField createTransformationField();
	StructuralFeatureInfo createStructuralFeatureInfo();
}
