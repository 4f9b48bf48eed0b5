/*
 * Declares a model object that links a FieldFunctionResult with a function definition view, a
 * field view, the SamplingMetrics and a creation time. The IClass comes from the package
 * singleton. The five Properties constants are filled by FieldRunFunctionResultImpl when that
 * nested class is first used.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.impl.FieldRunFunctionResultImpl;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FieldFunctionView;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import java.util.Date;

public interface FieldRunFunctionResult {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getFieldRunFunctionResultIClass();

	/**
	 * Each of the five properties is a single reference with its own setter; none is a collection,
	 * unlike the result rows of FieldFunctionResult.
	 */
	FieldFunctionResult getFieldFunctionResult();
	void setFieldFunctionResult(FieldFunctionResult value);

	FunctionDefinitionView getFieldFunctionDefinitionView();
	void setFieldFunctionDefinitionView(FunctionDefinitionView value);

	FieldFunctionView getFieldViewDefinition();
	void setFieldViewDefinition(FieldFunctionView value);

	SamplingMetrics getSamplingMetrics();
	void setSamplingMetrics(SamplingMetrics value);

	Date getTimeCreated();
	void setTimeCreated(Date value);

	public static class Properties {
		public static IProperty FIELD_FUNCTION_RESULT = null;
		public static IProperty FIELD_FUNCTION_DEFINITION_VIEW = null;
		public static IProperty FIELD_VIEW_DEFINITION = null;
		public static IProperty SAMPLING_METRICS = null;
		public static IProperty TIME_CREATED = null;

		static {
			FieldRunFunctionResultImpl.initIProperties();
		}
	}
}
