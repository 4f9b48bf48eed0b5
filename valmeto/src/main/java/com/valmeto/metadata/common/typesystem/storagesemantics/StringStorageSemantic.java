/*
 * Marker interface for the string storage semantic, exposing its meta class and an empty
 * Properties holder.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;

public interface StringStorageSemantic extends StorageSemantic {
	IClass ICLASS = StoragesemanticsIPackage.I_INSTANCE.getStringStorageSemanticIClass();

	public static class Properties extends StorageSemantic.Properties {
	}
}
