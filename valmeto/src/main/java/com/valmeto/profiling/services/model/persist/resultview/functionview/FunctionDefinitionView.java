/*
 * Declares a view of a profiled function with a name and a type. Its Properties constants start as
 * null and are filled by FunctionDefinitionViewImpl.initIProperties when the nested class is first
 * initialized.
 */
package com.valmeto.profiling.services.model.persist.resultview.functionview;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.resultview.functionview.impl.FunctionDefinitionViewImpl;

public interface FunctionDefinitionView {
	IClass ICLASS = FunctionviewIPackage.I_INSTANCE.getFunctionDefinitionViewIClass();

	String getFunctionName();
	void setFunctionName(String value);

	String getFunctionType();
	void setFunctionType(String value);

	public static class Properties {
		public static IProperty FUNCTION_NAME = null;
		public static IProperty FUNCTION_TYPE = null;

		static {
			// Runs once, on first use of Properties, so a caller reading a constant sees the
			// filled value.
			FunctionDefinitionViewImpl.initIProperties();
		}
	}
}
