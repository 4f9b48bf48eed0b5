/*
 * Declares the result of a functional dependency check on records. It holds the dependent field
 * name and the size of the determinant as an int. It also gives satisfied, null and total row
 * counts as longs and the valid row percent as a float. Its handles extend
 * RecordFunctionResultSummary's Properties.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.FunctionalDependencyResultSummaryImpl;

public interface FunctionalDependencyResultSummary extends RecordFunctionResultSummary {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getFunctionalDependencyResultSummaryIClass();

	String getDependentField();
	void setDependentField(String value);

	int getDeterminantSize();
	void setDeterminantSize(int value);

	long getSatisfiedCount();
	void setSatisfiedCount(long value);

	long getNullCount();
	void setNullCount(long value);

	long getTotalRows();
	void setTotalRows(long value);

	float getValidRowsPercent();
	void setValidRowsPercent(float value);

	public static class Properties extends RecordFunctionResultSummary.Properties {
		public static IProperty DEPENDENT_FIELD = null;
		public static IProperty DETERMINANT_SIZE = null;
		public static IProperty SATISFIED_COUNT = null;
		public static IProperty NULL_COUNT = null;
		public static IProperty TOTAL_ROWS = null;
		public static IProperty VALID_ROWS_PERCENT = null;

		static {
			// Runs on the first use of Properties; until it does, the six handles above are null.
			FunctionalDependencyResultSummaryImpl.initIProperties();
		}
	}
}
