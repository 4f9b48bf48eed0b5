/*
 * Declares a binding that pairs a TaskOutput with an AbstractTarget. The static block of its
 * Properties holder, which follows the null field initializers, runs
 * OutputBindingImpl.initIProperties on first use.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.impl.OutputBindingImpl;

public interface OutputBinding {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getOutputBindingIClass();

	TaskOutput getOutput();
	void setOutput(TaskOutput value);

	AbstractTarget getTarget();
	void setTarget(AbstractTarget value);

	public static class Properties {
		public static IProperty OUTPUT = null;
		public static IProperty TARGET = null;

		static {
			OutputBindingImpl.initIProperties();
		}
	}
}
