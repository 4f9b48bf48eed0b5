/*
 * Declares the update strategy data interface type, which adds only an ICLASS handle from the
 * package singleton to TransformationDataInterface.
 */
package com.valmeto.metadata.common.transformation.updatestrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

public interface UpdateStrategyDataInterface extends TransformationDataInterface {
	IClass ICLASS = UpdatestrategyIPackage.I_INSTANCE.getUpdateStrategyDataInterfaceIClass();

	public static class Properties extends TransformationDataInterface.Properties {
	}
}
