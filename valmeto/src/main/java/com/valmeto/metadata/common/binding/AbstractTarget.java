/*
 * Declares the base for binding targets: its class metadata and an empty Properties holder that
 * subtypes extend.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;

public interface AbstractTarget {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getAbstractTargetIClass();

	public static class Properties {
	}
}
