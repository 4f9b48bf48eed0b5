package com.valmeto.profiling.services.api;

import com.valmeto.profiling.services.model.ProfileIdentifier;
import com.valmeto.profiling.services.model.VerboseDataFilter;
import com.valmeto.profiling.services.model.persist.result.ProfileRunResult;
import com.valmeto.profiling.services.model.persist.result.verbose.FieldVerboseSummaryData;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseDetailData;

import java.util.List;

/**
 * Manager responsible for the fetching of
 * Profile Results related information.
 *
 */
public interface ViewResultManager {
	/**
	 * Fetch verbose summary data
	 * The verbose summary data identified by the VerboseDataFilter
	 * @param verboseFilter <class>VerboseDataFilter</class>
	 * @return List of <class>FieldVerboseSummaryData</class>
	 */
	List<FieldVerboseSummaryData> getVerboseSummary(
			VerboseDataFilter verboseFilter) throws InvalidConnectionException;

	/**
	 * Fetch verbose detail data
	 * The verbose detail data identified by the VerboseDataFilter
	 * @param verboseFilter <class>VerboseDataFilter</class>
	 * @return List of <class>VerboseDetailData</class>
	 */
	List<VerboseDetailData> getVerboseDetails(VerboseDataFilter verboseFilter)
			throws InvalidConnectionException;

	/**
	 * Fetch profile results for the given <profileIdentifier>
	 * The ProfileRunResult identified by the ProfileIdentifier
	 * @param profileIdentifier <class>ProfileIdentifier</class>
	 * @return <class>ProfileRunResult</class>
	 */
	ProfileRunResult getProfileResults(ProfileIdentifier profileIdentifier)
			throws InvalidConnectionException;
}
