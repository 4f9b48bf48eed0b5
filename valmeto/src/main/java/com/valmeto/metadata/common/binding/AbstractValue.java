/*
 * Declares the base for bound values: its class metadata and an empty Properties holder.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;

public interface AbstractValue {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getAbstractValueIClass();

	public static class Properties {
	}
}
