/*
 * Root storage semantic interface, exposing its meta class and an empty Properties holder.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;

public interface StorageSemantic {
	IClass ICLASS = StoragesemanticsIPackage.I_INSTANCE.getStorageSemanticIClass();

	public static class Properties {
	}
}
