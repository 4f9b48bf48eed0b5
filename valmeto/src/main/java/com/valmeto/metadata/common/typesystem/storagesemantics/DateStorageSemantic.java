/*
 * Marker interface for the date storage semantic, exposing its meta class and an empty Properties
 * holder.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;

public interface DateStorageSemantic extends StorageSemantic {
	IClass ICLASS = StoragesemanticsIPackage.I_INSTANCE.getDateStorageSemanticIClass();

	public static class Properties extends StorageSemantic.Properties {
	}
}
