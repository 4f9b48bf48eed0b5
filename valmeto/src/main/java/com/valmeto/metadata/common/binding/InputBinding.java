/*
 * Declares a binding that pairs a TaskInput with an AbstractValue. The static block of its
 * Properties holder, which follows the null field initializers, runs
 * InputBindingImpl.initIProperties on first use.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.impl.InputBindingImpl;

public interface InputBinding {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getInputBindingIClass();

	TaskInput getInput();
	void setInput(TaskInput value);

	AbstractValue getValue();
	void setValue(AbstractValue value);

	public static class Properties {
		public static IProperty INPUT = null;
		public static IProperty VALUE = null;

		static {
			InputBindingImpl.initIProperties();
		}
	}
}
