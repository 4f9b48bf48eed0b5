/*
 * Marker interface for the decimal storage semantic, exposing its meta class and an empty
 * Properties holder.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;

public interface DecimalStorageSemantic extends StorageSemantic {
	IClass ICLASS = StoragesemanticsIPackage.I_INSTANCE.getDecimalStorageSemanticIClass();

	public static class Properties extends StorageSemantic.Properties {
	}
}
