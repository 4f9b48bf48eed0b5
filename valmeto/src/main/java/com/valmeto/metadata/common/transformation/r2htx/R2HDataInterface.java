/*
 * Declares the R2HDataInterface model type, a TransformationDataInterface with no properties of
 * its own, and exposes its metaclass as ICLASS.
 */
package com.valmeto.metadata.common.transformation.r2htx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

public interface R2HDataInterface extends TransformationDataInterface {
	IClass ICLASS = R2htxIPackage.I_INSTANCE.getR2HDataInterfaceIClass();

	public static class Properties extends TransformationDataInterface.Properties {
	}
}
