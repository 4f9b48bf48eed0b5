/*
 * Declares the base for task outputs: its class metadata and a Properties holder with no fields.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;

public interface TaskOutput {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getTaskOutputIClass();

	public static class Properties {
	}
}
