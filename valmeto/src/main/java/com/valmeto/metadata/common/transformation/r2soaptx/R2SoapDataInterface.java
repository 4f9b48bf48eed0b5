/*
 * Declares the R2SoapDataInterface model type, a TransformationDataInterface that adds no
 * properties and exposes its metaclass through ICLASS.
 */
package com.valmeto.metadata.common.transformation.r2soaptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

public interface R2SoapDataInterface extends TransformationDataInterface {
	IClass ICLASS = R2soaptxIPackage.I_INSTANCE.getR2SoapDataInterfaceIClass();

	public static class Properties extends TransformationDataInterface.Properties {
	}
}
