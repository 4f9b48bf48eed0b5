/*
 * Named element for a user-defined function, made up of a list of input parameters with a
 * hasInputs test, one output parameter and an expression string.
 * UserDefinedFunctionImpl.initIProperties fills its Properties holder when that holder is first
 * loaded.
 */
package com.valmeto.metadata.common.udf;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.udf.impl.UserDefinedFunctionImpl;
import java.util.List;

public interface UserDefinedFunction extends NamedElement {
	IClass ICLASS = UdfIPackage.I_INSTANCE.getUserDefinedFunctionIClass();

	List<Parameter> getInputs();
	boolean hasInputs();

	Parameter getOutput();
	void setOutput(Parameter value);

	String getExpression();
	void setExpression(String value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty INPUTS = null;
		public static IProperty OUTPUT = null;
		public static IProperty EXPRESSION = null;

		static {
			UserDefinedFunctionImpl.initIProperties();
		}
	}
}
