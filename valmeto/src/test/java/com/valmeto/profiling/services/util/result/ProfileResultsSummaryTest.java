/*
 * Tests ColumnProfileResultsUtil and RecordProfileResultsUtil as they turn persisted result
 * objects into summary infos. The helpers build those objects by hand and give each one an
 * identity through the IMF runtime, and the infos take keys from those identities. One list of
 * record results mixes four kinds of summary row. Each getter is checked to pick out only its own
 * kind, and verbose rows are grouped into violation rows.
 */
package com.valmeto.profiling.services.util.result;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.result.ColumnRunFunctionIdentifier;
import com.valmeto.profiling.services.model.persist.result.FieldFunctionResult;
import com.valmeto.profiling.services.model.persist.result.FieldRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.RecordFunctionResult;
import com.valmeto.profiling.services.model.persist.result.RecordRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.SamplingMetrics;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.CandidateKeyEvaluationResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultFields;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultSummaryIdentifier;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionalDependencyResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.RecordFunctionResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.RedundancyAnalysisResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.ReferentialIntegrityAnalysisResultSummary;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryData;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryDataIdentifier;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FieldFunctionView;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.FieldView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProfileResultsSummaryTest {

	@Test
	void summarisesColumnAndRecordFunctionResults() {
		// column profile: the aggregate of NAME
		AggregateResultSummary aggregate = (AggregateResultSummary) AggregateResultSummary.ICLASS.create();
		aggregate.setMinimumValue("Adams");
		aggregate.setMaximumValue("Young");
		aggregate.setMaximumLength(12);
		aggregate.setNullCount(5);
		aggregate.setNullPercent(5f);
		// The result wraps this one aggregate row together with sampling metrics of 100 profiled
		// rows.
		FieldRunFunctionResult nameResult = fieldResult("NAME", "CFN_AGGREGATE", aggregate);
		ProfileSummaryInfo columns = ColumnProfileResultsUtil.getColumnProfilingResultSummary(List.of(nameResult));
		// One summary per field result, taken from the field view's name and the aggregate row.
		ProfileColumnSummaryInfo name = columns.getAllProfileColumnSummary()[0];
		assertEquals("NAME", name.getProfileColumn());
		assertEquals("Young", name.getMaxValue());
		assertEquals(5, name.getNulls());
		// The row count comes from the sampling metrics set in fieldResult.
		assertEquals(100L, columns.getProfiledRows());
		// The run key 7 is the second value of the ColumnRunFunctionIdentifier set in fieldResult.
		assertEquals(7, columns.getProfileRunKey());

		// record profile: a primary key candidate, a functional dependency, an overlap, a foreign key
		CandidateKeyEvaluationResultSummary key = row(CandidateKeyEvaluationResultSummary.ICLASS.create(), 1, "ID");
		key.setTotalRows(100);
		key.setUniqueCount(100);
		key.setValidRowsPercent(100f);
		FunctionalDependencyResultSummary dependency = row(FunctionalDependencyResultSummary.ICLASS.create(), 2, "ZIP");
		dependency.setDependentField("CITY");
		dependency.setDeterminantSize(1);
		dependency.setTotalRows(8);
		dependency.setNullCount(3);
		dependency.setValidRowsPercent(97.5f);
		RedundancyAnalysisResultSummary overlap = row(RedundancyAnalysisResultSummary.ICLASS.create(), 3);
		overlap.setParentSourceName("CUSTOMERS");
		overlap.setParentColumnName("ID");
		overlap.setChildSourceName("ORDERS");
		overlap.setChildColumnName("CUSTOMER_ID");
		overlap.setOverlapPercent(90f);
		ReferentialIntegrityAnalysisResultSummary foreignKey = row(ReferentialIntegrityAnalysisResultSummary.ICLASS.create(), 4);
		foreignKey.setParentSourceName("CUSTOMERS");
		foreignKey.setChildSourceName("ORDERS");
		foreignKey.setChildUnmatchedRows(2);
		foreignKey.setJoinedRows(48);
		// Each record result mixes two kinds of row. Each getter below yields exactly one entry
		// from both results, so rows of the other kinds are skipped.
		List<RecordRunFunctionResult> results = List.of(recordResult("keys", key, dependency),
				recordResult("overlaps", overlap, foreignKey));

		// The key fields come from the row's result fields, the unique count from
		// setUniqueCount(100), and the result is reported as inferred.
		PrimaryKeyInferenceResultSummaryInfo pk = RecordProfileResultsUtil.getPrimaryKeyInferenceResultSummary(results).get(0);
		assertEquals(List.of("ID"), pk.getKeyFields());
		assertEquals(100, pk.getUniqueRowsCount());
		assertTrue(pk.isInferredResult());
		List<FunctionalDependencyResultSummaryInfo> fds = RecordProfileResultsUtil.getFunctionalDependencyResultSummary(results);
		assertEquals(1, fds.size());
		assertEquals("CITY", fds.get(0).getDependantColumn());
		// The determinant comes from the row's result field ZIP, while the dependent field is set
		// directly on the row.
		assertEquals(List.of("ZIP"), fds.get(0).getDeterminantColumns());
		assertEquals(97.5f, fds.get(0).getValidRowsPercent());
		assertFalse(fds.get(0).isEmptySet());
		List<OverlapResultSummaryInfo> overlaps = RecordProfileResultsUtil.getOverlapResultSummary(results);
		assertEquals(1, overlaps.size());
		assertEquals("CUSTOMER_ID", overlaps.get(0).getChildColumnName());
		assertEquals(90f, overlaps.get(0).getOverlapPercent());
		List<FKInferenceResultSummaryInfo> foreignKeys = RecordProfileResultsUtil.getForeigKeyInferenceResultSummary(results);
		assertEquals(1, foreignKeys.size());
		// The counts are set as ints on the row and read back as longs.
		assertEquals(2L, foreignKeys.get(0).getChildUnmatchedRows());
		assertEquals(48L, foreignKeys.get(0).getJoinedRows());

		// the rows of ORDERS violating the foreign key, one value per field
		List<VerboseSummaryData> violations = new ArrayList<VerboseSummaryData>();
		// Two values for the same row 17 are merged into one violation row, and the column names
		// keep their insertion order.
		violations.add(violation(17, "ORDER_ID", "5001"));
		violations.add(violation(17, "CUSTOMER_ID", null));
		ViolationSummaryInfo violationSummary = RecordProfileResultsUtil.getViolationDetails(violations);
		assertEquals(List.of("ORDER_ID", "CUSTOMER_ID"), violationSummary.getColumns());
		ViolationRowInfo violatingRow = violationSummary.getViolationRows().get(0);
		assertEquals(17, violatingRow.getRowNumber());
		assertEquals("5001", violatingRow.getColumns().get(0).getFieldValue());
		// A null value stays null and is not turned into a string.
		assertEquals(null, violatingRow.getColumns().get(1).getFieldValue());
		// The key 4 is the third value of the VerboseSummaryDataIdentifier set in violation.
		assertEquals(4, violationSummary.getProfileFunctionKey());
	}

	/**
	 * Builds the chain from field view to function view to function result holding one row, and
	 * from there to a run result with sampling metrics and an identity.
	 */
	private static FieldRunFunctionResult fieldResult(String column, String functionType, AggregateResultSummary row) {
		FieldView fieldView = (FieldView) FieldView.ICLASS.create();
		fieldView.setFieldName(column);
		FieldFunctionView view = (FieldFunctionView) FieldFunctionView.ICLASS.create();
		view.setFunctionType(functionType);
		view.setProfileableFieldView(fieldView);
		FieldFunctionResult functionResult = (FieldFunctionResult) FieldFunctionResult.ICLASS.create();
		functionResult.setFunctionDefinitionView(view);
		functionResult.getResultRows().add(row);
		SamplingMetrics sampling = (SamplingMetrics) SamplingMetrics.ICLASS.create();
		sampling.setSamplingType("FIRST_N");
		sampling.setTotalProfiledRows(100);
		FieldRunFunctionResult result = (FieldRunFunctionResult) FieldRunFunctionResult.ICLASS.create();
		result.setFieldFunctionResult(functionResult);
		result.setSamplingMetrics(sampling);
		result.setTimeCreated(new Date());
		identify(result, new ColumnRunFunctionIdentifier(3, 7, 11));
		return result;
	}

	/**
	 * The cast to T is unchecked, so a mismatch between the created row and the caller's variable
	 * type only fails at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends RecordFunctionResultSummary> T row(Object row, long rowKey, String... fields) {
		T summary = (T) row;
		for (String field : fields) {
			FunctionResultFields resultField = (FunctionResultFields) FunctionResultFields.ICLASS.create();
			resultField.setFieldName(field);
			summary.getResultFields().add(resultField);
		}
		// Every row shares the first three identifier values; only the row key differs.
		identify(summary, new FunctionResultSummaryIdentifier(3, 7, 12, rowKey));
		return summary;
	}

	/**
	 * The function name is set only on the view.
	 */
	private static RecordRunFunctionResult recordResult(String function, RecordFunctionResultSummary... rows) {
		FunctionDefinitionView view = (FunctionDefinitionView) FunctionDefinitionView.ICLASS.create();
		view.setFunctionName(function);
		RecordFunctionResult functionResult = (RecordFunctionResult) RecordFunctionResult.ICLASS.create();
		for (RecordFunctionResultSummary row : rows) {
			functionResult.getResultRows().add(row);
		}
		RecordRunFunctionResult result = (RecordRunFunctionResult) RecordRunFunctionResult.ICLASS.create();
		result.setRecordFunctionResult(functionResult);
		result.setRecordFunctionDefinitionView(view);
		result.setTimeCreated(new Date());
		return result;
	}

	private static VerboseSummaryData violation(long rowNumber, String field, String value) {
		VerboseSummaryData data = (VerboseSummaryData) VerboseSummaryData.ICLASS.create();
		data.setRowNumber(rowNumber);
		data.setFieldName(field);
		data.setFieldValue(value);
		// The null flag is derived from the value, so it always agrees with getFieldValue.
		data.setFieldValueNull(value == null);
		data.setOccurenceCount(1);
		identify(data, new VerboseSummaryDataIdentifier(3, 7, 4, 0));
		return data;
	}

	/**
	 * Sets the identity on the object's IMF object info; the summary utilities read keys such as
	 * the run key from it.
	 */
	private static void identify(Object object, IIdentity identity) {
		IMFRuntime.getInstance().getIObjectInfo(object).setIdentity(identity);
	}
}
