/*
 * Declares the operations on scorecard results: fetching latest and trend summaries, column or
 * group trends and historical valid values, plus migrating and deleting stored results. Every
 * fetch throws ScoreSummaryResultsException.
 */
package com.valmeto.profiling.services.api;

import com.valmeto.profiling.services.model.HistoricalValidValues;
import com.valmeto.profiling.services.model.ProfileTaskIdentifier;
import com.valmeto.profiling.services.model.persist.result.ScorecardIdentifier;
import com.valmeto.profiling.services.model.persist.result.ScorecardSummaryResult;
import com.valmeto.profiling.services.model.persist.result.TrendSummaryResult;
import com.valmeto.profiling.services.model.persist.scorecard.Scorecard;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public interface ScorecardResultManager {

	public ScorecardSummaryResult fetchLatestScoreSummaryResults(
			ScorecardIdentifier scorecard)
			throws ScoreSummaryResultsException;

	public ScorecardSummaryResult fetchScoreTrendSummaryResults(
			ScorecardIdentifier scorecard)
			throws ScoreSummaryResultsException;

	/**
	 * Column-level trend limited by a day count; the overload below takes a group name and no day
	 * count.
	 */
	public TrendSummaryResult fetchTrendSummaryResult(
			ScorecardIdentifier scorecard, String columnName, int days)
			throws ScoreSummaryResultsException;

	public TrendSummaryResult fetchTrendSummaryResult(
			ScorecardIdentifier scorecard,
			String groupName)
			throws ScoreSummaryResultsException;

	/**
	 * Valid values for one table, requested for the supplied list of time periods.
	 */
	public List<HistoricalValidValues> fetchValidValues(String schemaName,
			String tableName, List<Date> availableTimePeriods)
			throws ScoreSummaryResultsException;

	/**
	 * Unlike the fetches, may also raise SQLException and ScorePersistException.
	 */
	public void migrate(Scorecard targetScorecard, String sID)
			throws ScoreSummaryResultsException, SQLException,
			ScorePersistException;
	
	public void deleteScorecardResults(ProfileTaskIdentifier taskIdentifier, ScorecardIdentifier scorecard) throws InvalidConnectionException, ProfileResultNotFoundException;

	/**
	 * Group-level counterpart of the column trend fetch, with a day count added.
	 */
	public TrendSummaryResult fetchGroupTrendSummaryResult(
			ScorecardIdentifier scorecard,
			String groupName, int days)
			throws ScoreSummaryResultsException;
}
