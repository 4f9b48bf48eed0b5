/*
 * Exposes Value, the common parent of both string value classes.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;

public interface Value {
	IClass ICLASS = TypesIPackage.I_INSTANCE.getValueIClass();

	public static class Properties {
	}
}
