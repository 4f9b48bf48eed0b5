package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.InfrastructureException;
import com.valmeto.ds.common.BufferBlock;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.VirtualProfileTask;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.profiling.services.model.BatchProfile;
import com.valmeto.profiling.services.model.MRSDetail;
import com.valmeto.profiling.services.model.ProfileContext;
import com.valmeto.profiling.services.model.ProfileIdentifier;
import com.valmeto.profiling.services.model.ProfileStatus;
import com.valmeto.profiling.services.model.ProfileTaskIdentifier;
import com.valmeto.profiling.services.model.SourceInfo;
import com.valmeto.profiling.services.model.persist.scorecard.Scorecard;

import java.util.List;

/**
 * Execute manager Interface to management of profile tasks
 * 
 */
public interface ExecuteManager {

	/**
	 * Runs a profile task with the given profile task, mrs details and profile
	 * context
	 * 
	 * @param profileTaskID
	 * @param mrsDetail
	 * @param context
	 * @throws InvalidOperationException
	 */
	public void runProfile(ProfileIdentifier profileTaskID,
			MRSDetail mrsDetail, ProfileContext context)
			throws InvalidOperationException;

	/**
	 * Runs a profile task with the given profile task and profile context
	 * 
	 * @param taskList
	 * @param context
	 * @throws InvalidOperationException
	 */
	public void runProfile(List<ProfileTask> taskList, ProfileContext context)
			throws InvalidOperationException;

	/**
	 * Runs a profile task with the given set of task identifiers, context and
	 * metadata repository service
	 * 
	 * @param identifiers
	 * @param context
	 * @param mrsDetails
	 * @throws InvalidOperationException
	 */
	public void runProfile(List<ProfileTaskIdentifier> identifiers,
			ProfileContext context, MRSDetail mrsDetails)
			throws InvalidOperationException;

	/**
	 * Runs a profile task with the given set of virtual profile tasks, context
	 * and metadata repository service
	 * 
	 * @param profileTaskList
	 * @param mrsDetail
	 * @param context
	 * @throws InvalidOperationException
	 */
	public void runProfile(List<VirtualProfileTask> profileTaskList,
			MRSDetail mrsDetail, ProfileContext context)
			throws InvalidOperationException;

	/**
	 * Runs the profile with the list of profile tasks.
	 * 
	 * @param taskList
	 * @throws InvalidOperationException
	 */
	void runProfile(List<BatchProfile> taskList)
			throws InvalidOperationException;

	/**
	 * Runs the scorecard with the given context
	 * 
	 * @param context
	 * @param scoreCard
	 * @throws InvalidOperationException
	 */
	public void runScorecard(ProfileContext context, Scorecard scoreCard)
			throws InvalidOperationException;

	/**
	 * Aborts the given profile task
	 * 
	 * @param taskID
	 * @throws InvalidOperationException
	 * @throws InfrastructureException
	 */
	public void abortProfileTask(ProfileTaskIdentifier taskID)
			throws InvalidOperationException, InfrastructureException;

	/**
	 * Aborts the given profile
	 * 
	 * @param profileId
	 * @throws InvalidOperationException
	 * @throws InfrastructureException
	 */
	public void abortProfile(ProfileIdentifier profileId)
			throws InvalidOperationException, InfrastructureException;

	/**
	 * Aborts list of tasks for a given profile
	 * 
	 * @param profId
	 * @param taskIds
	 * @throws InvalidOperationException
	 * @throws InfrastructureException
	 */
	public void abortProfile(ProfileIdentifier profId,
			List<ProfileTaskIdentifier> taskIds)
			throws InvalidOperationException, InfrastructureException;

	/**
	 * Returns the status of the given profile task
	 * 
	 * @param profileTaskIdentifier
	 * @return
	 */
	ProfileStatus getProfileTaskStatus(
			ProfileTaskIdentifier profileTaskIdentifier);

	/**
	 * Returns the status of the given profile
	 * 
	 * @param profileIdentifier
	 * @return
	 */
	ProfileStatus getProfileStatus(ProfileIdentifier profileIdentifier);

	/**
	 * Generates DDL script for the list of data objects in a profile
	 * 
	 * @param profileId
	 * @param mrsDetail
	 * @param profileName
	 * @param dataStream
	 * @param messStream
	 * @throws Exception
	 */
	public void generateDDL(ProfileIdentifier profileId, MRSDetail mrsDetail,
			String profileName, PipedStream<BufferBlock> dataStream,
			PipedStream<BufferBlock> messStream) throws Exception;

	
	/**
	 * Runs Referential Integrity between the list of candidate relationships.
	 * 
	 * @param parentSource
	 * @param parentAttributes
	 * @param childSource
	 * @param childAttributes
	 * @return ProfileTaskIdentifier profileTaskIdentifier
	 * @throws InvalidOperationException
	 */
	public ProfileTaskIdentifier executeFKValidation(SourceInfo parentSource,
			List<String> parentAttributes, SourceInfo childSource,
			List<String> childAttributes) throws InvalidOperationException;

}
