package com.valmeto.profiling.services.util.result;

import java.util.ArrayList;
import java.util.List;

/**
 * This holds summary details of Primary key inference and Functional Dependency
 */
public class RecordProfileSummaryResults {

	private List<PrimaryKeyInferenceResultSummaryInfo> primaryKeySummaryDetails;
	private List<FunctionalDependencyResultSummaryInfo> functionalDependencySummaryDetails;

	/**
	 * @return the primaryKeySummaryDetails
	 */
	public List<PrimaryKeyInferenceResultSummaryInfo> getPrimaryKeySummaryDetails() {
		return primaryKeySummaryDetails;
	}

	/**
	 * @param primaryKeySummaryDetails the primaryKeySummaryDetails to set
	 */
	public void setPrimaryKeySummaryDetails(
			List<PrimaryKeyInferenceResultSummaryInfo> primaryKeySummaryDetails) {
		this.primaryKeySummaryDetails = primaryKeySummaryDetails;
	}

	/**
	 * Utility method to add a primary key inference result summary.
	 * @param primaryKeyInferenceResultSummary
	 */
	public void addPrimaryKeyInferenceResultSummaryDetail(
			PrimaryKeyInferenceResultSummaryInfo primaryKeyInferenceResultSummary) {

		if (this.primaryKeySummaryDetails == null) {
			this.primaryKeySummaryDetails = new ArrayList<PrimaryKeyInferenceResultSummaryInfo>();
		}

		this.primaryKeySummaryDetails.add(primaryKeyInferenceResultSummary);
	}

	/**
	 * @return the functionalDependencySummaryDetails
	 */
	public List<FunctionalDependencyResultSummaryInfo> getFunctionalDependencySummaryDetails() {
		return functionalDependencySummaryDetails;
	}

	/**
	 * @param functionalDependencySummaryDetails the functionalDependencySummaryDetails to set
	 */
	public void setFunctionalDependencySummaryDetails(
			List<FunctionalDependencyResultSummaryInfo> functionalDependencySummaryDetails) {
		this.functionalDependencySummaryDetails = functionalDependencySummaryDetails;
	}

	/**
	 * Utility method to add a functional dependency result summary.
	 * @param functionalDependencyResultSummary
	 */
	public void addFunctionalDependencyResultSummaryDetail(
			FunctionalDependencyResultSummaryInfo functionalDependencyResultSummary) {
		if (this.functionalDependencySummaryDetails == null) {
			this.functionalDependencySummaryDetails = new ArrayList<FunctionalDependencyResultSummaryInfo>();
		}

		this.functionalDependencySummaryDetails.add(functionalDependencyResultSummary);
	}

}
