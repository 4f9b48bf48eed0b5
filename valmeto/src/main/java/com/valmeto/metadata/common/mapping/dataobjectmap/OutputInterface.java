/*
 * Declares the output interface type as a transformation data interface with no extra members, and
 * binds ICLASS to its metadata class from the package singleton.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

public interface OutputInterface extends TransformationDataInterface {
	IClass ICLASS = DataobjectmapIPackage.I_INSTANCE.getOutputInterfaceIClass();

	public static class Properties extends TransformationDataInterface.Properties {
	}
}
