/*
 * Declares a model object that pairs a function definition view with a list of
 * RecordFunctionResultSummary rows. The IClass comes from the package singleton. The two property
 * constants are filled by RecordFunctionResultImpl when Properties is first used.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.impl.RecordFunctionResultImpl;
import com.valmeto.profiling.services.model.persist.result.summary.RecordFunctionResultSummary;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import java.util.List;

public interface RecordFunctionResult {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getRecordFunctionResultIClass();

	FunctionDefinitionView getFunctionDefinitionView();
	void setFunctionDefinitionView(FunctionDefinitionView value);

	/**
	 * The rows list is reachable only through this getter, and hasResultRows reports whether it
	 * holds entries.
	 */
	List<RecordFunctionResultSummary> getResultRows();
	boolean hasResultRows();

	public static class Properties {
		public static IProperty FUNCTION_DEFINITION_VIEW = null;
		public static IProperty RESULT_ROWS = null;

		static {
			RecordFunctionResultImpl.initIProperties();
		}
	}
}
