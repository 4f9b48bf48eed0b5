/*
 * Declares the factory for mapping metadata objects, with a creator for each of six classes, and
 * holds its one instance, built when the interface is initialized.
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.mapping.impl.MappingIFactoryImpl;

public interface MappingIFactory extends IFactory {
	MappingIFactory I_INSTANCE = new MappingIFactoryImpl();

	Mapping createMapping();
	Instance createInstance();
	OutlineLink createOutlineLink();
	TransformationFieldPort createTransformationFieldPort();
	NestedPort createNestedPort();
	TargetGroup createTargetGroup();
}
