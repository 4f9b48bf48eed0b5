/*
 * Declares the update strategy field type, adding only an ICLASS handle from the package singleton
 * to TransformationField.
 */
package com.valmeto.metadata.common.transformation.updatestrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface UpdateStrategyField extends TransformationField {
	IClass ICLASS = UpdatestrategyIPackage.I_INSTANCE.getUpdateStrategyFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}
