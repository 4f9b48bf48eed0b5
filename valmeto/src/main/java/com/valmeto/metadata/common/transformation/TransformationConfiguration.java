/*
 * Declares only a class descriptor; its Properties class is empty, so it has no property handles
 * and no static initialization.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.IClass;

public interface TransformationConfiguration {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getTransformationConfigurationIClass();

	public static class Properties {
	}
}
