/*
 * Declares the metadata class handle for a mapping characteristic, which adds no property
 * constants of its own.
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;

public interface Characteristic {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getCharacteristicIClass();

	public static class Properties {
	}
}
