/*
 * Marks mapplet input interfaces as a TransformationDataInterface subtype with its own meta-class
 * and no properties of its own.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

public interface MappletInputInterface extends TransformationDataInterface {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletInputInterfaceIClass();

	public static class Properties extends TransformationDataInterface.Properties {
	}
}
