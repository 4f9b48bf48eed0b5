/*
 * Interface for a rollup value that refers to one Parameter, with its class descriptor and a
 * Properties holder.
 */
package com.valmeto.metadata.common.value;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.AbstractValue;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.value.impl.RollupParameterValueImpl;

public interface RollupParameterValue extends AbstractValue {
	IClass ICLASS = ValueIPackage.I_INSTANCE.getRollupParameterValueIClass();

	Parameter getParameter();
	void setParameter(Parameter value);

	public static class Properties extends AbstractValue.Properties {
		public static IProperty PARAMETER = null;

		static {
			// Runs on first use of Properties. Field initializers run first, so PARAMETER goes
			// from null to the looked-up property before any outside read.
			RollupParameterValueImpl.initIProperties();
		}
	}
}
