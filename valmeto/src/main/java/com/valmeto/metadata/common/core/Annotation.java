/*
 * Exposes the core package's Annotation class as a constant.
 */
package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;

public interface Annotation {
	IClass ICLASS = CoreIPackage.I_INSTANCE.getAnnotationIClass();

	public static class Properties {
	}
}
