/*
 * Declares a model object that pairs a function definition view with a list of
 * FieldFunctionResultSummary rows. The IClass comes from the package singleton. The two property
 * constants are filled by FieldFunctionResultImpl when Properties is first used.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.impl.FieldFunctionResultImpl;
import com.valmeto.profiling.services.model.persist.result.summary.FieldFunctionResultSummary;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import java.util.List;

public interface FieldFunctionResult {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getFieldFunctionResultIClass();

	FunctionDefinitionView getFunctionDefinitionView();
	void setFunctionDefinitionView(FunctionDefinitionView value);

	/**
	 * The rows list is reachable only through this getter, and hasResultRows reports whether it
	 * holds entries.
	 */
	List<FieldFunctionResultSummary> getResultRows();
	boolean hasResultRows();

	public static class Properties {
		public static IProperty FUNCTION_DEFINITION_VIEW = null;
		public static IProperty RESULT_ROWS = null;

		static {
			FieldFunctionResultImpl.initIProperties();
		}
	}
}
