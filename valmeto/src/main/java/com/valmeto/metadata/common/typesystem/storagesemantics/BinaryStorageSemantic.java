/*
 * Marker interface for the binary storage semantic, exposing its meta class and an empty
 * Properties holder.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;

public interface BinaryStorageSemantic extends StorageSemantic {
	IClass ICLASS = StoragesemanticsIPackage.I_INSTANCE.getBinaryStorageSemanticIClass();

	public static class Properties extends StorageSemantic.Properties {
	}
}
