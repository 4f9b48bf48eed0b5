package com.valmeto.profiling.services.api;

import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.profiling.services.model.AbstractResultsDrilldownFilter;
import com.valmeto.profiling.services.model.DrilldownInfo;
import com.valmeto.profiling.services.model.ProfileIdentifier;
import com.valmeto.profiling.services.model.ProfileTaskIdentifier;
import com.valmeto.profiling.services.model.ProfileableRecordIdentifier;
import com.valmeto.profiling.services.model.ProfiledSourceDetail;
import com.valmeto.profiling.services.model.ResultsSummaryDetailFilter;
import com.valmeto.profiling.services.model.SourceInfo;
import com.valmeto.profiling.services.model.VerboseRecordResult;
import com.valmeto.profiling.services.model.persist.result.DataDomainIdentifier;
import com.valmeto.profiling.services.model.persist.result.DataDomainInferenceResult;
import com.valmeto.profiling.services.model.persist.result.DataDomainResultDetail;
import com.valmeto.profiling.services.model.persist.result.EntityIdentifier;
import com.valmeto.profiling.services.model.persist.result.EntityResult;
import com.valmeto.profiling.services.model.persist.result.EntityResultDetail;
import com.valmeto.profiling.services.model.persist.result.FieldRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.ProfileRecordGroupDetails;
import com.valmeto.profiling.services.model.persist.result.ProfileRecordGroupIdentifier;
import com.valmeto.profiling.services.model.persist.result.ProfileResultGroup;
import com.valmeto.profiling.services.model.persist.result.ProfileRunResult;
import com.valmeto.profiling.services.model.persist.result.RecordRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.verbose.FieldVerboseSummaryData;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseDetailData;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryData;
import com.valmeto.profiling.services.model.persist.scorecard.Scorecard;

import java.util.List;

/**
 * ProfileResultManager Interface to management of profile results
 * 
 * 
 */
public interface ProfileResultManager {

	/**
	 * Delete profile results for the given profile task
	 * 
	 * @param profileTaskIdentifier
	 * @throws InvalidConnectionException
	 * @throws ProfileResultNotFoundException
	 */
	public void deleteProfileResults(ProfileTaskIdentifier profileTaskIdentifier)
	throws InvalidConnectionException, ProfileResultNotFoundException;


	/**
	 * Deletes the historic profile run data.
	 * 
	 * @param profileTaskIdentifier
	 * @throws InvalidConnectionException
	 * @throws ProfileResultNotFoundException
	 */
	public void deleteHistoricProfileResults(ProfileTaskIdentifier profileTaskIdentifier)
	throws InvalidConnectionException, ProfileResultNotFoundException;
	
	/**
	 * Deletes the profile results for the
	 *  given profile task Id and number of Days
	 * 
	 * @param profileTaskIdentifier
	 * @param noOfDays
	 * @param nullMeAndTD
	 * @param profileTask
	 */
	public void deleteNDaysProfileResults(ProfileTaskIdentifier profileTaskIdentifier,
			int noOfDays, boolean nullMeAndTD, ProfileTask profileTask);
	
	
	/**
	 * Get profile results for the given profile task
	 * 
	 * @param profileTaskIdentifier
	 * @return
	 * @throws InvalidConnectionException
	 */
	public ProfileRunResult getProfileResults(
			ProfileTaskIdentifier profileTaskIdentifier)
			throws InvalidConnectionException;

	/**
	 * Gets the Results Summary Verbose Detail
	 * 
	 * @param filter
	 * @param resultsCnt
	 * @throws InvalidConnectionException
	 */
	public List<FieldVerboseSummaryData> getResultsSummaryDetail(
			ResultsSummaryDetailFilter filter,
			int resultsCnt) throws InvalidConnectionException;

	/**
	 * It  is used to fetch RunFunctionResults for verbose table
	 *
	 * @param profileTaskIdentifier
	 * @param fields
	 * @return
	 */
	 List<FieldRunFunctionResult> getFieldResults(ProfileTaskIdentifier profileTaskIdentifier,
			List<ProfileableField> fields);

	/**
	 * It is used to fetch RunFunctionResults for verbose table
	 *
	 * @param profileTaskIdentifier
	 * @param fields
	 * @param columns
	 * @return
	 */
	 List<FieldRunFunctionResult> getFieldResults(ProfileTaskIdentifier profileTaskIdentifier,
			List<ProfileableRecord> fields, List<String> columns);
	
	/**
	 *  It is used to fetch RunFunctionResult History Verbose Results
	 * 
	 * @param profileTaskIdentifier
	 * @param fields
	 * @param profileRunCount
	 * @return
	 */
	 List<VerboseRecordResult> getFieldHistoricResults(ProfileTaskIdentifier profileTaskIdentifier,
			List<ProfileableField> fields, int profileRunCount);
	

	/**
	 * Gets the Result Verbose Detail
	 * 
	 * @param profileTaskIdentifier
	 * @param fields
	 * @param functionName
	 */
	 List<RecordRunFunctionResult> getRecordSummaryResults(
			 ProfileTaskIdentifier profileTaskIdentifier,
	 List<ProfileableRecord> fields, List<String> functionName);


	/**
	 * Gets the fieldFunction result for 
	 * the given function 
	 * 
	 * @param functionName
	 * @param profileTaskIdentifier
	 */
	 List<FieldRunFunctionResult> getLatestFieldFunctionResult(
			 String functionName,
			 ProfileTaskIdentifier profileTaskIdentifier);

	/**
	 * Gets the fieldFunction result for 
	 * the given function 
	 * 
	 * @param functionName
	 * @param username
	 */
	 List<FieldRunFunctionResult> getLatestFieldFunctionResult(
			 String functionName,
			 String username);

      /**
       * Checks whether a particular profile has been executed at least once
       * or not 
       * 
       * @param taskIduect
       */
 	  boolean isExecuted(
 			  ProfileTaskIdentifier taskIduect);
 	  
 	 
 	 /**
      * To Check whether a particular profile run is the latest Run
      * or not 
      * 
      * @param taskId
      * @param ProfileRunId
      */
	 
	  boolean isLatestProfileRun(ProfileTaskIdentifier taskId, Long ProfileRunId); 
	  
	  
	  /**
 	 * Duplicate profile details of a profile while creating a scorecard.
 	 * @param taskIduect
 	 * @param scorecard
 	 * @param functionName
 	 * @return
 	 */
 	boolean duplicateProfileForScorecard(
 			 ProfileTaskIdentifier taskIduect,
 			Scorecard scorecard, List<String> functionName);
	  
	  
 	 	 
  	 /**
  	 * Deletes the verbose details corresponding to the deleted historic run
  	 * of a table/column
  	 * @param taskIduect
  	 * @param profileRunId
  	 * @param days
  	 * @return
  	 */
  	boolean deleteHistoricVerboseDetails(
   			 ProfileTaskIdentifier taskIduect, Long profileRunId, int days )
   							throws InvalidConnectionException, ProfileResultNotFoundException;

   	/**
   	 * Delete Scorecard results using profileTaskIdentifier
   	 * 
   	 * @param profileTaskIdentifier
   	 * @param days
   	 * @param dryRun
   	 * @throws InvalidConnectionException
   	 * @throws ProfileResultNotFoundException
   	 */
   	void deleteNDaysScorecardResults(
   			ProfileTaskIdentifier profileTaskIdentifier, int days, boolean dryRun)
   					throws InvalidConnectionException,
   					ProfileResultNotFoundException;
   	
	/**
	 * Clean the entire contents of the particular Queue.
	 * 
	 * @param queueName
	 */
	void deleteProfileQueue(String queueName);
	
	/**
	 * Provides list of results grouped by the provided attribute
	 * 
	 * @param profileIdentifier
	 * @param attribute
	 * @return
	 */
	List<ProfileResultGroup> getLatestResultGroups(ProfileIdentifier profileIdentifier, String attribute) 
			throws InvalidOperationException;
	

	/**
	 * Provides list of results grouped by the provided attribute for the given set of targets
	 * 
	 * @param profileIdentifier
	 * @param attribute
	 * @param targets
	 * @return
	 */
	List<ProfileResultGroup> getLatestResultGroups(ProfileIdentifier profileIdentifier, String attribute, 
			List<ProfileTaskIdentifier> targets) 
					throws InvalidOperationException;
	

	/**
	 * Provides the record group details for the given target
	 * 
	 * @param target
	 * @param attributes
	 * @param drilldown
	 * @return
	 */
	ProfileRecordGroupDetails getLatestRecordGroupDetails(ProfileRecordGroupIdentifier target,
			List<ProfileableRecordIdentifier> attributes, boolean drilldown);

	/**
	 * Retrieve the record target info details. 
	 * 
	 * @param groupIdentifier
	 * @param keys
	 * @return
	 */
	ProfileRecordGroupDetails getLatestRecordGroupDetails(ProfileRecordGroupIdentifier groupIdentifier, List<ProfileableRecordIdentifier> keys);

	/**
	 *  Retrieves the list of entity targets for the given property
	 *  
	 * @param profileIdentifier
	 * @return
	 * @throws InvalidOperationException
	 */
	List<EntityResult> getEntityResults(ProfileIdentifier profileIdentifier)
			throws InvalidOperationException;

	/**
	 * 
	 * @param profileIdentifier
	 * @param properties
	 * @return
	 * @throws InvalidOperationException
	 */
	List<EntityResult> getEntityResults(ProfileIdentifier profileIdentifier,
			List<ProfileTaskIdentifier> properties)
			throws InvalidOperationException;

	/**
	 * Retrieves the given entity details
	 * 
	 * @param entityIdentifier
	 * @param drilldownAtrrib
	 * @return
	 */
	EntityResultDetail getEntityResultDetails(
			EntityIdentifier entityIdentifier,
			List<ProfileableRecordIdentifier> drilldownAtrrib)
			throws InvalidOperationException;

	/**
	 * Retrieves the list of data domain results
	 *  
	 * @param profileIdentifier
	 * @return
	 * @throws InvalidOperationException
	 */
	DataDomainInferenceResult getDataDomainResults(
			ProfileIdentifier profileIdentifier)
					throws InvalidOperationException;

	/**
	 * Return details of data domain results
	 * 
	 * @param dataDomainIdentifier
	 * @param keys
	 * @param loadResultItems
	 * @return
	 */
	DataDomainResultDetail getDataDomainResultDetails(
			DataDomainIdentifier dataDomainIdentifier,
			List<ProfileableRecordIdentifier> keys, boolean loadResultItems)
					throws InvalidOperationException;

	/**
	 * Retrieve data domain result details
	 * 
	 * @param attribute
	 * @param keys
	 * @return
	 */
	DataDomainResultDetail getDataDomainResultDetails(
			DataDomainIdentifier attribute,
			final List<ProfileableRecordIdentifier> keys)
			throws InvalidOperationException;

	/**
	 * Retrieves the result associated to the specified attribute and profile
	 *  
	 * @param profileIdentifier
	 * @param attribute
	 * @return
	 */
	ProfileTaskIdentifier getProfileTaskIdentifier(ProfileIdentifier profileIdentifier,
			ProfileableRecordIdentifier attribute);

	/**
	 * Returns a detail entry for each source profiled under the given profile.
	 */
	List<ProfiledSourceDetail> getProfiledSourcesDetail(
			ProfileIdentifier profileIdentifier) throws InvalidOperationException;

	/**
	 * Drilldown can throw a permission exception as well as a connection one, because it reads the
	 * source data rather than stored results.
	 */
	List<VerboseDetailData> getResultsDrilldownDetails(
			AbstractResultsDrilldownFilter resultsDrilldownFilter)
			throws InvalidConnectionException, InsufficientConnectionPermissionException, InvalidOperationException;

	/**
	 * Record-level verbose summaries read through the filter; only a connection failure is
	 * declared.
	 */
	List<VerboseSummaryData> getRecordVerboseSummary(
			ResultsSummaryDetailFilter filter) throws InvalidConnectionException;

	/**
	 * Returns true if Enterprise Discovery is licensed
	 * @return
	 */
	boolean hasEnterpriseDiscoveryLicense();

	/**
	 * Deletes the profile results for the given profileIdentifier
	 * 
	 * @param profileIdentifier
	 * @throws InvalidConnectionException
	 * @throws ProfileResultNotFoundException
	 */
	public void deleteProfileResults(ProfileIdentifier profileIdentifier)
	throws InvalidConnectionException, ProfileResultNotFoundException;


	/**
	 * Returns the aggregated value frequency statistic of the given type
	 * 
	 * @param filter
	 * @param functionName
	 * @param aggType
	 * @return
	 * @throws InvalidOperationException 
	 */
	Long getValueFrequencyAggregatedStatistics(
			ResultsSummaryDetailFilter filter, String functionName,
			String aggType) throws InvalidOperationException;

	/**
	 * The average column name chooses the column averaged in the value-frequency detail, and
	 * resultsCnt caps how many rows come back.
	 */
	List<FieldVerboseSummaryData> getValueFrequencyResultsDetail(
			ResultsSummaryDetailFilter filter,
			String averageColumnName, int resultsCnt)
			throws InvalidOperationException;


	/**
	 * Drills down straight from a source description with no profile task identifier, and declares
	 * no checked exceptions.
	 */
	List<VerboseDetailData> getDrilldownResults(SourceInfo sourceInfo,
			DrilldownInfo drilldownInfo);
}
