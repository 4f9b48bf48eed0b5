/*
 * Declares the shared factory for the transformation package, with create methods for pattern
 * transformations, data groups and fields.
 */
package com.valmeto.sdk.metadata.transformation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.sdk.metadata.transformation.impl.TransformationIFactoryImpl;

public interface TransformationIFactory extends IFactory {
	TransformationIFactory I_INSTANCE = new TransformationIFactoryImpl();

	BasePatternTransformation createBasePatternTransformation();
	DataGroup createDataGroup();
	Field createField();
}
