/*
 * Marks extension objects for data groups and fields; it declares no properties.
 */
package com.valmeto.sdk.metadata.transformation;

import com.valmeto.imf.icore.IClass;

public interface DataElementExtension {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getDataElementExtensionIClass();

	public static class Properties {
	}
}
