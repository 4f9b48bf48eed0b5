/*
 * Declares a summary type that holds a list of FunctionResultFields and can report whether it has
 * any. Its metadata class comes from SummaryIPackage, and its IProperty handle is set when the
 * nested Properties class first calls the implementation's initIProperties.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.RecordFunctionResultSummaryImpl;
import java.util.List;

public interface RecordFunctionResultSummary {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getRecordFunctionResultSummaryIClass();

	List<FunctionResultFields> getResultFields();
	boolean hasResultFields();

	public static class Properties {
		public static IProperty RESULT_FIELDS = null;

		static {
			RecordFunctionResultSummaryImpl.initIProperties();
		}
	}
}
