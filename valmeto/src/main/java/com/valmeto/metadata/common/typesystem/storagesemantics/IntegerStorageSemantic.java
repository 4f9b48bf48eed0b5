/*
 * Marker interface for the integer storage semantic, exposing its meta class and an empty
 * Properties holder.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;

public interface IntegerStorageSemantic extends StorageSemantic {
	IClass ICLASS = StoragesemanticsIPackage.I_INSTANCE.getIntegerStorageSemanticIClass();

	public static class Properties extends StorageSemantic.Properties {
	}
}
