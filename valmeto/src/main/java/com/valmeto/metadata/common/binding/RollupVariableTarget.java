/*
 * Declares a binding target that refers to a Variable. Its Properties holder extends
 * AbstractTarget.Properties and runs RollupVariableTargetImpl.initIProperties from a static block
 * the first time Properties is used.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.impl.RollupVariableTargetImpl;
import com.valmeto.metadata.common.variable.Variable;

public interface RollupVariableTarget extends AbstractTarget {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getRollupVariableTargetIClass();

	Variable getVariable();
	void setVariable(Variable value);

	public static class Properties extends AbstractTarget.Properties {
		public static IProperty VARIABLE = null;

		static {
			RollupVariableTargetImpl.initIProperties();
		}
	}
}
