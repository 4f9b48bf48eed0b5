/*
 * Marks extension objects attached to pattern transformations; it declares no properties of its
 * own.
 */
package com.valmeto.sdk.metadata.transformation;

import com.valmeto.imf.icore.IClass;

public interface TransformationExtension {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getTransformationExtensionIClass();

	public static class Properties {
	}
}
