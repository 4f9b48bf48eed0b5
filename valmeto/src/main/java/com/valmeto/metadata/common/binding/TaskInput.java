/*
 * Declares the base for task inputs: its class metadata and an empty Properties holder that
 * subtypes extend.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;

public interface TaskInput {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getTaskInputIClass();

	public static class Properties {
	}
}
