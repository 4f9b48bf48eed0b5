/*
 * Declares a model object that links a RecordFunctionResult with a function definition view and a
 * creation time. The IClass comes from the package singleton. The three Properties constants are
 * filled by RecordRunFunctionResultImpl on first use of that nested class.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.impl.RecordRunFunctionResultImpl;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import java.util.Date;

public interface RecordRunFunctionResult {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getRecordRunFunctionResultIClass();

	/**
	 * Unlike FieldRunFunctionResult, this type has no sampling metrics and no field view.
	 */
	RecordFunctionResult getRecordFunctionResult();
	void setRecordFunctionResult(RecordFunctionResult value);

	FunctionDefinitionView getRecordFunctionDefinitionView();
	void setRecordFunctionDefinitionView(FunctionDefinitionView value);

	Date getTimeCreated();
	void setTimeCreated(Date value);

	public static class Properties {
		public static IProperty RECORD_FUNCTION_RESULT = null;
		public static IProperty RECORD_FUNCTION_DEFINITION_VIEW = null;
		public static IProperty TIME_CREATED = null;

		static {
			RecordRunFunctionResultImpl.initIProperties();
		}
	}
}
