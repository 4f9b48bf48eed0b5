package com.valmeto.profiling.services.api;

import com.valmeto.profiling.services.model.MRSDetail;
import com.valmeto.profiling.services.model.ProfileIdentifier;
import com.valmeto.profiling.services.model.ProfileUpdateStatus;
import com.valmeto.profiling.services.model.ProfilingConfig;
import com.valmeto.profiling.services.model.RelationalSourcesDetail;
import com.valmeto.profiling.services.model.SourceProjectDetail;

import java.util.List;

/**
 * Bulk manager to deal with profile executions
 * 
 * 
 */
public interface BulkProfileMetadataManager {

	/**
	 * Creates profile in metadata repository
	 * 
	 * @param profileId
	 * @param mrsDetail
	 * @param profileConfig
	 * @param descriptor
	 * @param callInvalidation
	 */
	public void createProfile(ProfileIdentifier profileId,
			MRSDetail mrsDetail, ProfilingConfig profileConfig,
			RelationalSourcesDetail descriptor, boolean callInvalidation);

	/**
	 * Creates profile in metadata repository, with a list of projects affected
	 * by this profile creation
	 * 
	 * @param profileId
	 * @param mrsDetail
	 * @param profileConfig
	 * @param descriptor
	 * @param affectedSourceProjects
	 * @param callInvalidation
	 */
	public void createProfile(ProfileIdentifier profileId,
			MRSDetail mrsDetail, ProfilingConfig profileConfig,
			RelationalSourcesDetail descriptor,
			List<SourceProjectDetail> affectedSourceProjects,
			boolean callInvalidation);

	/**
	 * 
	 * @param profileId
	 * @param mrsDetail
	 * @param profileConfig
	 * @param descriptor
	 * @param callInvalidation
	 */
	public void createAndExecuteProfile(ProfileIdentifier profileId,
			MRSDetail mrsDetail, ProfilingConfig profileConfig,
			RelationalSourcesDetail descriptor, boolean callInvalidation);

	/**
	 * 
	 * @param profileId
	 * @param mrsDetail
	 * @param profileConfig
	 * @param descriptor
	 * @param affectedSourceProjects
	 * @param callInvalidation
	 */
	public void createAndExecuteProfile(ProfileIdentifier profileId,
			MRSDetail mrsDetail, ProfilingConfig profileConfig,
			RelationalSourcesDetail descriptor,
			List<SourceProjectDetail> affectedSourceProjects,
			boolean callInvalidation);

	/**
	 * 
	 * @param profileConfig
	 * @param descriptor
	 * @return
	 */
	public ProfileIdentifier createAndExecuteProfile(
			ProfilingConfig profileConfig, RelationalSourcesDetail descriptor);

	/**
	 * 
	 * @param profileId
	 * @param mrsDetail
	 * @param profileConfig
	 * @param callInvalidation
	 */
	public void updateProfile(ProfileIdentifier profileId, MRSDetail mrsDetail,
			ProfilingConfig profileConfig, boolean callInvalidation);

	/**
	 * 
	 * @param profileId
	 * @param mrsDetail
	 * @param profileConfig
	 * @param callInvalidation
	 * @throws InvalidOperationException
	 */
	public void updateAndRunProfile(ProfileIdentifier profileId,
			MRSDetail mrsDetail, ProfilingConfig profileConfig,
			boolean callInvalidation) throws InvalidOperationException;

	/**
	 * 
	 * @param profileId
	 * @return
	 */
	public ProfileUpdateStatus getProfileUpdateStatus(
			ProfileIdentifier profileId);

	/**
	 * 
	 * @param profileId
	 */
	public boolean cancelProfileUpdate(ProfileIdentifier profileId);
}
