/*
 * Declares a task input that refers to a Parameter. Its Properties holder extends
 * TaskInput.Properties and runs ParameterTaskInputImpl.initIProperties from a static block on
 * first use.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.impl.ParameterTaskInputImpl;
import com.valmeto.metadata.common.parameter.Parameter;

public interface ParameterTaskInput extends TaskInput {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getParameterTaskInputIClass();

	Parameter getParameter();
	void setParameter(Parameter value);

	public static class Properties extends TaskInput.Properties {
		public static IProperty PARAMETER = null;

		static {
			ParameterTaskInputImpl.initIProperties();
		}
	}
}
