/*
 * Interface for a rollup value that holds one VariableValue, with its class descriptor and a
 * Properties holder.
 */
package com.valmeto.metadata.common.value;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.AbstractValue;
import com.valmeto.metadata.common.value.impl.RollupLiteralValueImpl;
import com.valmeto.metadata.common.variable.VariableValue;

public interface RollupLiteralValue extends AbstractValue {
	IClass ICLASS = ValueIPackage.I_INSTANCE.getRollupLiteralValueIClass();

	VariableValue getValue();
	void setValue(VariableValue value);

	public static class Properties extends AbstractValue.Properties {
		public static IProperty VALUE = null;

		static {
			// Runs on first use of Properties. Field initializers run first, so VALUE goes from
			// null to the looked-up property before any outside read.
			RollupLiteralValueImpl.initIProperties();
		}
	}
}
