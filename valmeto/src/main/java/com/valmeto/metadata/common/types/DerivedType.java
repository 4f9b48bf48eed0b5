/*
 * Exposes DerivedType, a Type with no properties of its own.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;

public interface DerivedType extends Type {
	IClass ICLASS = TypesIPackage.I_INSTANCE.getDerivedTypeIClass();

	public static class Properties extends Type.Properties {
	}
}
