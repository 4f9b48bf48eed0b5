/*
 * Interface for a rollup value that refers to one Variable, with its class descriptor and a
 * Properties holder.
 */
package com.valmeto.metadata.common.value;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.AbstractValue;
import com.valmeto.metadata.common.value.impl.RollupVariableValueImpl;
import com.valmeto.metadata.common.variable.Variable;

public interface RollupVariableValue extends AbstractValue {
	IClass ICLASS = ValueIPackage.I_INSTANCE.getRollupVariableValueIClass();

	Variable getVariable();
	void setVariable(Variable value);

	public static class Properties extends AbstractValue.Properties {
		public static IProperty VARIABLE = null;

		static {
			// Runs on first use of Properties. Field initializers run first, so VARIABLE goes from
			// null to the looked-up property before any outside read.
			RollupVariableValueImpl.initIProperties();
		}
	}
}
