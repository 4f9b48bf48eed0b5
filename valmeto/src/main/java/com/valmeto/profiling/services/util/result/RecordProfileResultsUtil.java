/*
 * Turns persisted profiling run results into display summaries for primary-key,
 * functional-dependency, overlap, foreign-key and violation views. Each public method walks the
 * run results, picks result rows by their concrete summary type, and copies their fields into
 * summary info objects. Two private helpers build the primary-key and functional-dependency
 * entries and attach the persisted identity keys. The merge methods first index the results of
 * validation functions by a joined field-name key. They then walk the inferred results and swap in
 * a validation result when it is newer; the primary-key merge can also add keys defined on the
 * record's model. The methods hold no state between calls, and every public method returns null
 * for null input.
 */
package com.valmeto.profiling.services.util.result;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.profile.CandidateKeyEvalFunction;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.FunctionalDependencyFunction;
import com.valmeto.metadata.profile.Key;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.profiling.services.model.persist.result.RecordFunctionResult;
import com.valmeto.profiling.services.model.persist.result.RecordRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.summary.CandidateKeyEvaluationResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultFields;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultSummaryIdentifier;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionalDependencyResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.RecordFunctionResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.RedundancyAnalysisResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.ReferentialIntegrityAnalysisResultSummary;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryData;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryDataIdentifier;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no fields.
 */
public class RecordProfileResultsUtil {

	/**
	 * Collects one primary-key entry per candidate-key row across all runs, in run order and then
	 * row order, marking each as inferred and stamping it with its run's creation time; rows of
	 * other types are skipped. Null input gives null and an empty list gives an empty list.
	 */
	public static List<PrimaryKeyInferenceResultSummaryInfo> getPrimaryKeyInferenceResultSummary(
			List<RecordRunFunctionResult> recordResults) {
		
		if (recordResults == null)
			return null;

		List<PrimaryKeyInferenceResultSummaryInfo> primaryKeyInferenceResultSummaryInfoList = new ArrayList<PrimaryKeyInferenceResultSummaryInfo>();

		for (RecordRunFunctionResult recordRunFunctionResult : recordResults) {

			// Each run must carry a non-null function result whose row list is non-null, or the
			// loops throw NullPointerException; this holds for every collector below.
			RecordFunctionResult result = recordRunFunctionResult
					.getRecordFunctionResult();
			List<RecordFunctionResultSummary> summaryResults = result
					.getResultRows();
			for (RecordFunctionResultSummary recordFunctionResultSummary : summaryResults) {

				if (recordFunctionResultSummary instanceof CandidateKeyEvaluationResultSummary) {
					CandidateKeyEvaluationResultSummary pkResSummary = (CandidateKeyEvaluationResultSummary) recordFunctionResultSummary;
					PrimaryKeyInferenceResultSummaryInfo pkSummary = getPrimaryKeySummaryResult(pkResSummary);
					pkSummary.setProfileRunTime(recordRunFunctionResult.getTimeCreated());
					pkSummary.setInferredResult(true);
					primaryKeyInferenceResultSummaryInfoList.add(pkSummary);
				}
			}

		}
		return primaryKeyInferenceResultSummaryInfoList;
	}

	/**
	 * Follows the same pattern as the primary-key collector but for functional-dependency rows.
	 * The helper does not copy the valid-rows percent, so it is set here from the persisted row.
	 */
	public static List<FunctionalDependencyResultSummaryInfo> getFunctionalDependencyResultSummary(
			List<RecordRunFunctionResult> recordResults) {

		if (recordResults == null)
			return null;

		List<FunctionalDependencyResultSummaryInfo> functionalDependencyResultSummaryinfoList = new ArrayList<FunctionalDependencyResultSummaryInfo>();

		// Reused across iterations, but each match gets a fresh object from the helper, so the
		// list entries are distinct.
		FunctionalDependencyResultSummaryInfo fdSummaryInfo = null;

		for (RecordRunFunctionResult recordRunFunctionResult : recordResults) {

			RecordFunctionResult result = recordRunFunctionResult
					.getRecordFunctionResult();
			List<RecordFunctionResultSummary> summaryResults = result
					.getResultRows();
			for (RecordFunctionResultSummary recordFunctionResultSummary : summaryResults) {

				if (recordFunctionResultSummary instanceof FunctionalDependencyResultSummary) {
					FunctionalDependencyResultSummary fdResSummary = (FunctionalDependencyResultSummary) recordFunctionResultSummary;
					fdSummaryInfo = getFunctionalDependencySummaryResult(fdResSummary);
					fdSummaryInfo.setValidRowsPercent(fdResSummary
							.getValidRowsPercent());
					fdSummaryInfo.setProfileRunTime(recordRunFunctionResult.getTimeCreated());
					functionalDependencyResultSummaryinfoList
							.add(fdSummaryInfo);
				}

			}
		}
		return functionalDependencyResultSummaryinfoList;
	}

	/**
	 * Copies every redundancy-analysis row of every run into an overlap entry field by field and
	 * skips other row types. No identity keys or run time are attached, unlike the key and
	 * dependency collectors.
	 */
	public static List<OverlapResultSummaryInfo> getOverlapResultSummary(
			List<RecordRunFunctionResult> recordResults) {

		if (recordResults == null)
			return null;

		List<OverlapResultSummaryInfo> overlapResultSummaryInfoList = new ArrayList<OverlapResultSummaryInfo>();

		for (RecordRunFunctionResult recordRunFunctionResult : recordResults) {
			for (RecordFunctionResultSummary recordFunctionResultSummary : recordRunFunctionResult
					.getRecordFunctionResult().getResultRows()) {
				if (!(recordFunctionResultSummary instanceof RedundancyAnalysisResultSummary))
					continue;
				RedundancyAnalysisResultSummary redundancyAnalysisResultSummary = (RedundancyAnalysisResultSummary) recordFunctionResultSummary;
				OverlapResultSummaryInfo overlapResultSummaryInfo = new OverlapResultSummaryInfo();
				overlapResultSummaryInfo
						.setChildColumnName(redundancyAnalysisResultSummary
								.getChildColumnName());
				overlapResultSummaryInfo
						.setChildSourceName(redundancyAnalysisResultSummary
								.getChildSourceName());
				overlapResultSummaryInfo
						.setChildTotalRows(redundancyAnalysisResultSummary
								.getChildTotalRows());
				overlapResultSummaryInfo
						.setOverlapPercent(redundancyAnalysisResultSummary
								.getOverlapPercent());
				overlapResultSummaryInfo
						.setParentColumnName(redundancyAnalysisResultSummary
								.getParentColumnName());
				overlapResultSummaryInfo
						.setParentSourceName(redundancyAnalysisResultSummary
								.getParentSourceName());
				overlapResultSummaryInfo
						.setParentTotalRows(redundancyAnalysisResultSummary
								.getParentTotalRows());
				overlapResultSummaryInfoList.add(overlapResultSummaryInfo);
			}
		}
		return overlapResultSummaryInfoList;
	}

	/**
	 * Turns each referential-integrity row into a foreign-key entry holding the null, unmatched
	 * and total counts and percents for both the child and parent side. The values are copied as
	 * stored, without recomputation.
	 */
	public static List<FKInferenceResultSummaryInfo> getForeigKeyInferenceResultSummary(
			List<RecordRunFunctionResult> recordResults) {

		if (recordResults == null)
			return null;

		List<FKInferenceResultSummaryInfo> fkInferenceResultSummaryInfoList = new ArrayList<FKInferenceResultSummaryInfo>();

		for (RecordRunFunctionResult recordRunFunctionResult : recordResults) {
			for (RecordFunctionResultSummary recordFunctionResultSummary : recordRunFunctionResult
					.getRecordFunctionResult().getResultRows()) {
				if (!(recordFunctionResultSummary instanceof ReferentialIntegrityAnalysisResultSummary))
					continue;
				ReferentialIntegrityAnalysisResultSummary referentialIntegrityAnalysisResultSummary = (ReferentialIntegrityAnalysisResultSummary) recordFunctionResultSummary;
				FKInferenceResultSummaryInfo fkInferenceResultSummaryInfo = new FKInferenceResultSummaryInfo();
				fkInferenceResultSummaryInfo
						.setChildNullCount(referentialIntegrityAnalysisResultSummary
								.getChildNullCount());
				fkInferenceResultSummaryInfo
						.setChildNullPercent(referentialIntegrityAnalysisResultSummary
								.getChildNullPercent());
				fkInferenceResultSummaryInfo
						.setChildSourceName(referentialIntegrityAnalysisResultSummary
								.getChildSourceName());
				fkInferenceResultSummaryInfo
						.setChildTotalRows(referentialIntegrityAnalysisResultSummary
								.getChildTotalRows());
				fkInferenceResultSummaryInfo
						.setChildUnmatchedRows(referentialIntegrityAnalysisResultSummary
								.getChildUnmatchedRows());
				fkInferenceResultSummaryInfo
						.setChildUnmatchedRowsPercent(referentialIntegrityAnalysisResultSummary
								.getChildUnmatchedRowsPercent());
				fkInferenceResultSummaryInfo
						.setJoinedRows(referentialIntegrityAnalysisResultSummary
								.getJoinedRows());
				fkInferenceResultSummaryInfo
						.setParentNullCount(referentialIntegrityAnalysisResultSummary
								.getParentNullCount());
				fkInferenceResultSummaryInfo
						.setParentNullPercent(referentialIntegrityAnalysisResultSummary
								.getParentNullPercent());
				fkInferenceResultSummaryInfo
						.setParentSourceName(referentialIntegrityAnalysisResultSummary
								.getParentSourceName());
				fkInferenceResultSummaryInfo
						.setParentTotalRows(referentialIntegrityAnalysisResultSummary
								.getParentTotalRows());
				fkInferenceResultSummaryInfo
						.setParentUnmatchedRows(referentialIntegrityAnalysisResultSummary
								.getParentUnmatchedRows());
				fkInferenceResultSummaryInfo
						.setParentUnmatchedRowsPercent(referentialIntegrityAnalysisResultSummary
								.getParentUnmatchedRowsPercent());
				fkInferenceResultSummaryInfoList.add(fkInferenceResultSummaryInfo);
			}
		}
		return fkInferenceResultSummaryInfoList;
	}

	/**
	 * Builds the combined summary with no profile definition, so no validation names are collected
	 * and the candidate-key and dependency rows of every run are included.
	 */
	public static RecordProfileSummaryResults getRecordProfileSummaryResults(
			List<RecordRunFunctionResult> results) {
		return getResultSummaryWithValidationEnabled(results, null);
	}

	/**
	 * Gathers the names of validation functions attached to non-validation candidate-key and
	 * functional-dependency functions, then skips the runs of those validation functions. The
	 * candidate-key and dependency rows of the remaining runs go into one summary object, and
	 * other row types are ignored.
	 */
	public static RecordProfileSummaryResults getResultSummaryWithValidationEnabled(
			List<RecordRunFunctionResult> results,
			ProfileDefinition profileDefinition) {

		if (results == null)
			return null;

		RecordProfileSummaryResults recordSummaryInfo = new RecordProfileSummaryResults();

		List<String> validateFuncNames = new ArrayList<String>();

		if (profileDefinition != null) {

			// Only the first profile task of the definition is read, and it must be a ProfileTask
			// or the cast throws. An empty task list throws IndexOutOfBoundsException.
			List<FunctionDefinition> functionDefs = ((ProfileTask) profileDefinition
					.getProfileTasks().get(0)).getFunctionDefinitions();
			for (FunctionDefinition functionDefinition : functionDefs) {
				List<FunctionDefinition> validateFunctions = null;
				// PK validation
				if (functionDefinition instanceof CandidateKeyEvalFunction
						&& !functionDefinition.isValidateFunction()) {

					validateFunctions = functionDefinition
							.getValidateFunctionDefinitions();

				} else if (functionDefinition instanceof FunctionalDependencyFunction
						&& !functionDefinition.isValidateFunction()) {

					validateFunctions = functionDefinition
							.getValidateFunctionDefinitions();

				}

				if (validateFunctions != null) {
					for (FunctionDefinition vfunctionDefinition : validateFunctions) {
						validateFuncNames.add(vfunctionDefinition.getName());
					}
				}

			}

		}

		for (RecordRunFunctionResult recordRunFunctionResult : results) {

			// Runs are matched to validation functions by function name alone, so an inferred
			// function that shares a name with a validation function is skipped too.
			if (validateFuncNames.contains(recordRunFunctionResult.getRecordFunctionDefinitionView().getFunctionName()))
				continue;

			RecordFunctionResult result = recordRunFunctionResult
					.getRecordFunctionResult();
			List<RecordFunctionResultSummary> summaryResults = result
					.getResultRows();
			String functionName = recordRunFunctionResult.getRecordFunctionDefinitionView().getFunctionName();

			for (RecordFunctionResultSummary recordFunctionResultSummary : summaryResults) {

				if (recordFunctionResultSummary instanceof CandidateKeyEvaluationResultSummary) {
					CandidateKeyEvaluationResultSummary pkResSummary = (CandidateKeyEvaluationResultSummary) recordFunctionResultSummary;
					PrimaryKeyInferenceResultSummaryInfo pkSummary = getPrimaryKeySummaryResult(pkResSummary);

					if (validateFuncNames.contains(functionName))
						pkSummary.setValidated(true);

					recordSummaryInfo
							.addPrimaryKeyInferenceResultSummaryDetail(pkSummary);

				}

				else if (recordFunctionResultSummary instanceof FunctionalDependencyResultSummary) {
					FunctionalDependencyResultSummary fdResultSummary = (FunctionalDependencyResultSummary) recordFunctionResultSummary;
					FunctionalDependencyResultSummaryInfo fdSummaryDetails = getFunctionalDependencySummaryResult(fdResultSummary);
					if (validateFuncNames.contains(functionName))
						fdSummaryDetails.setVerified(true);

					recordSummaryInfo.addFunctionalDependencyResultSummaryDetail(fdSummaryDetails);
				}
			}
		}

		return recordSummaryInfo;
	}

	/**
	 * Produces primary-key entries in which a validation run's result replaces the matching
	 * inferred result when the validation is newer. When includeModeledKey is set, it also marks
	 * inferred keys that already exist on the record and appends modeled keys that no inferred run
	 * produced.
	 */
	public static RecordProfileSummaryResults getPKSummaryWithValidationMerged(
			List<RecordRunFunctionResult> results, ProfileTask profileTask,
			boolean includeModeledKey) {

		if (results == null || profileTask == null)
			return null;

		// Joins field names into a single map key
		String fieldSeperator = "!@#$%^$.&*";

		RecordProfileSummaryResults recordSummaryInfo = new RecordProfileSummaryResults();
		List<FunctionDefinition> functionDefs = profileTask
				.getFunctionDefinitions();
		List<FunctionDefinition> validateFunctions = null;

		// If several non-validation candidate-key functions exist, the validation list of the last
		// one in definition order is used, because each match overwrites the variable.
		for (FunctionDefinition functionDefinition : functionDefs) {
			if (functionDefinition instanceof CandidateKeyEvalFunction
					&& !functionDefinition.isValidateFunction()) {

				validateFunctions = functionDefinition
						.getValidateFunctionDefinitions();

			}
		}

		List<String> validateFuncNames = new ArrayList<String>();
		Map<String, CandidateKeyEvaluationResultSummary> functionResultMap = new HashMap<String, CandidateKeyEvaluationResultSummary>();
		Map<String, Date> functionResultTimeMap = new HashMap<String, Date>();

		if (validateFunctions != null)
			for (FunctionDefinition functionDefinition : validateFunctions) {

				validateFuncNames.add(functionDefinition.getName());

			}

		// First pass: index every row of the validation runs by its joined field names. Each such
		// row is cast to CandidateKeyEvaluationResultSummary without a type check and must have at
		// least one result field. For duplicate keys, the row later in the results list wins in
		// both maps, whatever its time.
		for (RecordRunFunctionResult recordRunFunctionResult : results) {

			if (validateFuncNames.contains(recordRunFunctionResult
					.getRecordFunctionDefinitionView().getFunctionName())) {

				RecordFunctionResult result = recordRunFunctionResult
						.getRecordFunctionResult();
				List<RecordFunctionResultSummary> summaryResults = result
						.getResultRows();
				String fnames = "";
				for (RecordFunctionResultSummary recordFunctionResultSummary : summaryResults) {
					List<FunctionResultFields> resfields = recordFunctionResultSummary
							.getResultFields();
					// Field order matters: fields A,B give a different key from B,A, so inferred
					// and validation rows match only when they list their fields in the same
					// order.
					fnames = resfields.get(0).getFieldName();
					for (int i = 1; i < resfields.size(); i++) {
						fnames = fnames + fieldSeperator
								+ resfields.get(i).getFieldName();
					}
					functionResultMap.put(
							fnames,
							(CandidateKeyEvaluationResultSummary) recordFunctionResultSummary);
					functionResultTimeMap.put(fnames, recordRunFunctionResult.getTimeCreated());
				}
			}
		}

		Map<String, Key> keyFields = new HashMap<String, Key>();

		if (includeModeledKey) {

			// Modeled keys come from the first profileable record of the task, and each key must
			// have at least one field. Two keys with the same field list collapse to one map
			// entry, with the later one winning.
			List<Key> keys = ((ProfileableRecord) profileTask.getProfileableRecords().get(0))
					.getKeys();

			for (Key key : keys) {

				List<ProfileableField> fields = key.getKeyFields();

				String fieldNames = fields.get(0).getName();
				for (int i = 1; i < fields.size(); i++) {

					fieldNames = fieldNames + fieldSeperator
							+ fields.get(i).getName();

				}

				keyFields.put(fieldNames, key);
			}
		}

		// Second pass: each candidate-key row of a non-validation run becomes one entry, in
		// results order.
		for (RecordRunFunctionResult recordRunFunctionResult : results) {

			if (validateFuncNames.contains(recordRunFunctionResult
					.getRecordFunctionDefinitionView().getFunctionName())){
				continue;
			}

			RecordFunctionResult result = recordRunFunctionResult
					.getRecordFunctionResult();
			List<RecordFunctionResultSummary> summaryResults = result
					.getResultRows();

			for (RecordFunctionResultSummary recordFunctionResultSummary : summaryResults) {
				if (recordFunctionResultSummary instanceof CandidateKeyEvaluationResultSummary) {

					CandidateKeyEvaluationResultSummary pkResSummary = (CandidateKeyEvaluationResultSummary) recordFunctionResultSummary;
					List<FunctionResultFields> fields = pkResSummary
							.getResultFields();

					String fnames = "";
					fnames = fields.get(0).getFieldName();
					for (int i = 1; i < fields.size(); i++) {

						fnames = fnames + fieldSeperator
								+ fields.get(i).getFieldName();

					}

					// A newer validation result replaces the inferred one
					PrimaryKeyInferenceResultSummaryInfo pkSummary = null;
					// The validation result is used only when its run time is strictly after this
					// inferred run's time. For example, validation at t=5 and inference at t=3
					// yields the validation values marked validated, while equal times keep the
					// inferred values unvalidated.
					if (functionResultMap.containsKey(fnames) && functionResultTimeMap.get(fnames).after(recordRunFunctionResult.getTimeCreated())) {
						pkResSummary = functionResultMap.get(fnames);
						pkSummary = getPrimaryKeySummaryResult(pkResSummary);
						pkSummary.setProfileRunTime(functionResultTimeMap.get(fnames));
						pkSummary.setValidated(true);
					} else {
						pkSummary = getPrimaryKeySummaryResult(pkResSummary);
						pkSummary.setProfileRunTime(recordRunFunctionResult.getTimeCreated());
					}

					// A matching modeled key marks the entry as part of the model and copies the
					// key's type.
					if(keyFields.containsKey(fnames)) {
						pkSummary.setAddedToModel(true);
						pkSummary.setKeyType(keyFields.get(fnames).getType());
						}
					// Removing the key here, matched or not, leaves in keyFields only the modeled
					// keys that had no inferred row, and the last loop adds those. A second
					// inferred row with the same fields finds the key gone and is not marked as
					// added to the model.
					keyFields.remove(fnames);

					pkSummary.setInferredResult(true);
					recordSummaryInfo.addPrimaryKeyInferenceResultSummaryDetail(pkSummary);
				}
			}
		}
		
		// For modeled keys without an inferred row, the validation result for the same fields is
		// used if there is one. Otherwise the entry holds only the field names, with no counts
		// set. Either way the entry is flagged as coming from the model and not inferred.
		if(includeModeledKey) {

			for (String fieldNames : keyFields.keySet()) {

				CandidateKeyEvaluationResultSummary pkResSummary = functionResultMap
						.get(fieldNames);
				PrimaryKeyInferenceResultSummaryInfo pkSummary = null;
				if (pkResSummary != null) {
					pkSummary = getPrimaryKeySummaryResult(pkResSummary);
					pkSummary.setValidated(true);
					pkSummary.setProfileRunTime(functionResultTimeMap.get(fieldNames));

				} else {
					pkSummary = new PrimaryKeyInferenceResultSummaryInfo();
					Key key = keyFields.get(fieldNames);
					for (ProfileableField field : key.getKeyFields()) {
						pkSummary.addKeyField(field.getName());
					}
				}

				pkSummary.setAddedToModel(true);
				pkSummary.setInferredResult(false);
				pkSummary.setKeyType(keyFields.get(fieldNames).getType());
				recordSummaryInfo.addPrimaryKeyInferenceResultSummaryDetail(pkSummary);
			}
		}

		return recordSummaryInfo;
	}

	/**
	 * Works as the functional-dependency counterpart of the primary-key merge, without modeled
	 * keys. A newer validation row with the same determinants and dependent field replaces the
	 * inferred row and is marked verified.
	 */
	public static RecordProfileSummaryResults getFDSummaryWithValidationMerged(
			List<RecordRunFunctionResult> results, ProfileTask profileTask) {

		if (results == null || profileTask == null)
			return null;

		// Join determinant field names and the dependent field into a single map key
		String fieldSeperator = "!@#$%^&*";
		String dependentSeperator = "!d@#$e%^p&*";

		RecordProfileSummaryResults recordSummaryInfo = new RecordProfileSummaryResults();
		List<FunctionDefinition> functionDefs = profileTask
				.getFunctionDefinitions();
		List<FunctionDefinition> validateFunctions = null;

		List<String> validateFuncNames = new ArrayList<String>();
		// Unlike the primary-key merge, the validation names of every non-validation dependency
		// function are accumulated, not only the last one's.
		for (FunctionDefinition functionDefinition : functionDefs) {
			if (functionDefinition instanceof FunctionalDependencyFunction
					&& !functionDefinition.isValidateFunction()) {

				validateFunctions = functionDefinition
						.getValidateFunctionDefinitions();

				if (validateFunctions != null) {
					for (FunctionDefinition vfunctionDefinition : validateFunctions) {
						validateFuncNames.add(vfunctionDefinition.getName());
					}
				}

			}
		}

		Map<String, FunctionalDependencyResultSummary> functionResultMap = new HashMap<String, FunctionalDependencyResultSummary>();
		Map<String, Date> functionResultTimeMap = new HashMap<String, Date>();
		// Validation rows are cast to FunctionalDependencyResultSummary without a type check, and
		// later rows with the same key overwrite earlier ones.
		for (RecordRunFunctionResult recordRunFunctionResult : results) {

			if (validateFuncNames.contains(recordRunFunctionResult
					.getRecordFunctionDefinitionView().getFunctionName())) {

				RecordFunctionResult result = recordRunFunctionResult
						.getRecordFunctionResult();
				List<RecordFunctionResultSummary> summaryResults = result
						.getResultRows();
				String fnames = "";
				for (RecordFunctionResultSummary recordFunctionResultSummary : summaryResults) {
					FunctionalDependencyResultSummary fdSummary = (FunctionalDependencyResultSummary) recordFunctionResultSummary;
					List<FunctionResultFields> resfields = fdSummary
							.getResultFields();

					fnames = resfields.get(0).getFieldName();
					for (int i = 1; i < resfields.size(); i++) {
						fnames = fnames + fieldSeperator
								+ resfields.get(i).getFieldName();
					}
					// The dependent field is appended after its own separator. Determinants A,B
					// with dependent C give A, separator, B, dependent separator, C, which differs
					// from any key whose determinants are A,B,C.
					fnames = fnames + dependentSeperator
							+ fdSummary.getDependentField();

					functionResultMap.put(fnames, fdSummary);
					functionResultTimeMap.put(fnames, recordRunFunctionResult.getTimeCreated());
				}
			}
		}

		for (RecordRunFunctionResult recordRunFunctionResult : results) {

			if (validateFuncNames.contains(recordRunFunctionResult
					.getRecordFunctionDefinitionView().getFunctionName()))
				continue;

			RecordFunctionResult result = recordRunFunctionResult
					.getRecordFunctionResult();
			List<RecordFunctionResultSummary> summaryResults = result
					.getResultRows();
			for (RecordFunctionResultSummary recordFunctionResultSummary : summaryResults) {
				if (recordFunctionResultSummary instanceof FunctionalDependencyResultSummary) {
					FunctionalDependencyResultSummary fdResSummary = (FunctionalDependencyResultSummary) recordFunctionResultSummary;
					List<FunctionResultFields> fields = fdResSummary
							.getResultFields();
					String fnames = "";
					fnames = fields.get(0).getFieldName();
					for (int i = 1; i < fields.size(); i++) {
						fnames = fnames + fieldSeperator
								+ fields.get(i).getFieldName();
					}
					fnames = fnames + dependentSeperator
							+ fdResSummary.getDependentField();

					FunctionalDependencyResultSummaryInfo fdSummary = null;
					// Uses the same strict-after time test as the primary-key merge; on a tie the
					// inferred row is kept and not marked verified.
					if (functionResultMap.containsKey(fnames) && functionResultTimeMap.get(fnames).after(recordRunFunctionResult.getTimeCreated())) {
						fdResSummary = functionResultMap.get(fnames);
						fdSummary = getFunctionalDependencySummaryResult(fdResSummary);
						fdSummary.setProfileRunTime(functionResultTimeMap.get(fnames));
						fdSummary.setVerified(true);
					} else {
						fdSummary = getFunctionalDependencySummaryResult(fdResSummary);
						fdSummary.setProfileRunTime(recordRunFunctionResult.getTimeCreated());
					}

					recordSummaryInfo
							.addFunctionalDependencyResultSummaryDetail(fdSummary);
				}
			}
		}
		return recordSummaryInfo;
	}

	/**
	 * Groups verbose violation records by row number into one row each, with one column per
	 * record, and takes the run identity and column headers from the data itself. An empty list
	 * gives a summary with no rows and no identity set.
	 */
	public static ViolationSummaryInfo getViolationDetails(
			List<VerboseSummaryData> summaryDataList) {
		if (summaryDataList == null)
			return null;
		ViolationSummaryInfo violationDetails = new ViolationSummaryInfo();
		HashMap<Long, ViolationRowInfo> violationMap = new HashMap<Long, ViolationRowInfo>();
		if (summaryDataList.size() > 0) {
			// Identity keys are read from the first record only, so records from other runs or
			// functions in the list are not reflected in them.
			VerboseSummaryData verboseSummaryData = summaryDataList.get(0);
			VerboseSummaryDataIdentifier identifier = (VerboseSummaryDataIdentifier) (Object) IMFRuntime
					.getInstance().getIObjectInfo(verboseSummaryData)
					.getIdentity();
			violationDetails.setProfileVersionKey(identifier
					.getProfileVersionKey());
			violationDetails.setProfileRunKey(identifier.getProfileRunKey());
			violationDetails.setProfileFunctionKey(identifier.getFunctionKey());
			// Narrowing the row identifier to int keeps only its low 32 bits when it exceeds the
			// int range.
			violationDetails.setRowIdentifier((int) identifier
					.getRowIdentifier());

		}
		for (VerboseSummaryData verboseSummaryData : summaryDataList) {
			Long rowNumber = verboseSummaryData.getRowNumber();
			ViolationRowInfo row = violationMap.get(rowNumber);

			// The first record seen for a row number creates the row and supplies its occurrence
			// count; later records for that number only add columns.
			if (row == null) {
				row = new ViolationRowInfo();
				row.setRowNumber(rowNumber);
				violationMap.put(rowNumber, row);
				row.setOccurenceCount(verboseSummaryData.getOccurenceCount());

			}
			ViolationColumnInfo culumn = new ViolationColumnInfo();
			culumn.setFieldName(verboseSummaryData.getFieldName());
			// When the record's value is flagged null, the column's value is left unset instead of
			// being copied.
			if (!verboseSummaryData.isFieldValueNull())
				culumn.setFieldValue(verboseSummaryData.getFieldValue());
			row.addColumn(culumn);
		}

		// Rows come out in HashMap iteration order, which is unspecified, and not sorted by row
		// number or by input order.
		violationDetails.setViolationRows(new ArrayList<ViolationRowInfo>(
				violationMap.values()));

		// Column headers are taken from a single row, whichever the map yields first, so rows with
		// other or extra columns add no headers.
		if (violationDetails.getViolationRows().size() > 0) {
			ViolationRowInfo row = (ViolationRowInfo) violationDetails.getViolationRows().get(0);
			List<ViolationColumnInfo> columns = row.getColumns();
			for (ViolationColumnInfo violationColumn : columns) {
				violationDetails.addColumn(violationColumn.getFieldName());
			}
		}

		return violationDetails;
	}

	/**
	 * Builds a primary-key entry from a candidate-key row: the counts, the valid-rows percent and
	 * the key fields in row order. It adds the version, run and function keys and the row
	 * identifier from the row's persisted identity, and callers set the run time and the flags.
	 */
	private static PrimaryKeyInferenceResultSummaryInfo getPrimaryKeySummaryResult(
			CandidateKeyEvaluationResultSummary pkResSummary) {
		PrimaryKeyInferenceResultSummaryInfo pkSummary = new PrimaryKeyInferenceResultSummaryInfo();
		FunctionResultSummaryIdentifier identifier = (FunctionResultSummaryIdentifier) (Object) IMFRuntime
				.getInstance().getIObjectInfo(pkResSummary).getIdentity();

		pkSummary.setTotalRows(pkResSummary.getTotalRows());
		pkSummary.setNullCount(pkResSummary.getNullCount());
		pkSummary.setUniqueRowsCount(pkResSummary.getUniqueCount());
		pkSummary.setValidRowsPercent(pkResSummary.getValidRowsPercent());
		List<FunctionResultFields> resfields = pkResSummary.getResultFields();
		for (FunctionResultFields functionResultFields : resfields) {
			pkSummary.addKeyField(functionResultFields.getFieldName());
		}

		pkSummary.setProfileVersionKey(identifier.getProfileVersionKey());
		pkSummary.setProfileRunKey(identifier.getProfileRunKey());
		pkSummary.setProfileFunctionKey(identifier.getFunctionKey());
		// The row identifier is narrowed to int, keeping only the low 32 bits if it exceeds that
		// range.
		pkSummary.setRowIdentifier((int) identifier.getRowIdentifier());

		return pkSummary;

	}

	/**
	 * Builds a dependency entry from a row, with identity keys, counts, determinant and dependent
	 * columns and a formatted null percent. The valid-rows percent and run time are left to
	 * callers.
	 */
	private static FunctionalDependencyResultSummaryInfo getFunctionalDependencySummaryResult(
			FunctionalDependencyResultSummary fdResultSummary) {
		FunctionalDependencyResultSummaryInfo fdSummsryDetails = new FunctionalDependencyResultSummaryInfo();
		FunctionResultSummaryIdentifier identifier = (FunctionResultSummaryIdentifier) (Object) IMFRuntime
				.getInstance().getIObjectInfo(fdResultSummary).getIdentity();

		// A new formatter is made per call and fixed at two decimals, so 5 nulls out of 200 rows
		// give 2.5, shown as 2.50, with grouping and decimal symbols from the default locale.
		NumberFormat numFormat = new DecimalFormat();
		numFormat.setMinimumFractionDigits(2);
		numFormat.setMaximumFractionDigits(2);

		fdSummsryDetails.setProfileVersionKey(identifier
				.getProfileVersionKey());
		fdSummsryDetails.setProfileRunKey(identifier.getProfileRunKey());
		fdSummsryDetails.setProfileFunctionKey(identifier.getFunctionKey());
		fdSummsryDetails.setRowIdentifier((int) identifier.getRowIdentifier());

		// A determinant size of zero marks a dependency with no determinant columns.
		fdSummsryDetails.setEmptySet(fdResultSummary.getDeterminantSize() == 0);
		fdSummsryDetails.setSatisfiedCount(fdResultSummary
				.getSatisfiedCount());
		fdSummsryDetails.setTotalRows(fdResultSummary.getTotalRows());
		fdSummsryDetails.setNullCount(fdResultSummary.getNullCount());
		// The division is done in double, so zero total rows yields NaN or infinity, formatted as
		// text, instead of throwing.
		fdSummsryDetails.setNullPercent(numFormat.format((double) fdResultSummary
				.getNullCount()
				/ fdResultSummary.getTotalRows() * 100.0));

		fdSummsryDetails.setDependantColumn(fdResultSummary
				.getDependentField());
		List<FunctionResultFields> resfields = fdResultSummary
				.getResultFields();
		for (FunctionResultFields functionResultFields : resfields) {
			fdSummsryDetails.addDeterminantColumn(
					functionResultFields.getFieldName());
		}

		return fdSummsryDetails;
	}
}
