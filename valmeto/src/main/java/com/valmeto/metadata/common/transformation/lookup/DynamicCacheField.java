/*
 * Identifies dynamic cache fields by their lookup-package metadata class alone, with no properties
 * of their own.
 */
package com.valmeto.metadata.common.transformation.lookup;

import com.valmeto.imf.icore.IClass;

public interface DynamicCacheField {
	IClass ICLASS = LookupIPackage.I_INSTANCE.getDynamicCacheFieldIClass();

	public static class Properties {
	}
}
