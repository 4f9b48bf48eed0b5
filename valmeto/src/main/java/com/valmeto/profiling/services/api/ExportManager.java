package com.valmeto.profiling.services.api;

import com.valmeto.ds.common.BufferBlock;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.profiling.services.model.AbstractResultsDrilldownFilter;
import com.valmeto.profiling.services.model.ExportFormat;
import com.valmeto.profiling.services.model.ExportStatus;
import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.model.ProfileExportDetail;
import com.valmeto.profiling.services.model.ProfileTaskIdentifier;
import com.valmeto.profiling.services.model.ResultsSummaryDetailFilter;
import com.valmeto.profiling.services.model.persist.result.FieldRunFunctionResult;

import java.util.List;

/**
 * Export Result Manager Interface to management of profile export results
 * 
 * 
 */
public interface ExportManager {
	
	/**
	 * Exports the profile summary or detail results to metadata repository
	 * with the given results filter and working directory name
	 * 
	 * @param resultsDrilldownFilter
	 * @param workingDirName
	 * @param exportFormat
	 * @param codePage
	 * @param isLocal
	 * @return
	 * @throws InsufficientConnectionPermissionException
	 * @throws InvalidOperationException
	 */
	public ProfileExportDetail exportSummaryDetailResults(
			ResultsSummaryDetailFilter resultsDrilldownFilter,
			String workingDirName, ExportFormat exportFormat,
			CodePage codePage, boolean isLocal)
					throws InsufficientConnectionPermissionException,
					InvalidOperationException;
	
	/**
	 * Exports the profile summary or detail results to the given buffered file
	 * with the given results filter and working directory name
	 * 
	 * @param bfileStream
	 * @param resultsDrilldownFilter
	 * @param workingDirName
	 * @param exportFormat
	 * @param codePage
	 * @param isLocal
	 * @throws InsufficientConnectionPermissionException
	 * @throws InvalidOperationException
	 */
	public void exportSummaryDetailResultsData(
			PipedStream<BufferBlock> bfileStream,
			ResultsSummaryDetailFilter resultsDrilldownFilter,
			String workingDirName, ExportFormat exportFormat,
			CodePage codePage, boolean isLocal)
					throws InsufficientConnectionPermissionException,
					InvalidOperationException;
	
	/**
	 * Exports the profile drilldown results to metadata repository
	 * with the given results filter
	 * 
	 * @param resultsDrilldownFilter
	 * @param workingDirName
	 * @param exportFormat
	 * @param codePage
	 * @param isLocal
	 * @return
	 * @throws InsufficientConnectionPermissionException
	 * @throws InvalidOperationException
	 */
	public ProfileExportDetail exportDrilldownResults(
			AbstractResultsDrilldownFilter resultsDrilldownFilter,
			String workingDirName, ExportFormat exportFormat, CodePage codePage,
			boolean isLocal)
					throws InsufficientConnectionPermissionException,
					InvalidOperationException;
	
	/**
	 * Exports the profile drilldown results to the given buffered file
	 * with the given results filter and working directory name
	 * 
	 * @param bfileName
	 * @param resultsDrilldownFilter
	 * @param workingDirName
	 * @param exportFormat
	 * @param codePage
	 * @param isLocal
	 * @throws InsufficientConnectionPermissionException
	 * @throws InvalidOperationException
	 */
	public void exportDrilldownResultsData(
			PipedStream<BufferBlock> bfileName,
			AbstractResultsDrilldownFilter resultsDrilldownFilter,
			String workingDirName, ExportFormat exportFormat,
			CodePage codePage, boolean isLocal)
					throws InsufficientConnectionPermissionException,
					InvalidOperationException;
	
	/**
	 * Aborts the profile drilldown results export
	 * 
	 * @param downloadId - ExportId
	 * @return ExportStatus
	 */
	public ExportStatus abortExport(String downloadId);
	
	/**
	 * Returns the status of the profile drilldown results export
	 * 
	 * @param downloadId - ExportId
	 * @return ExportStatus
	 */
	public ExportStatus getExportStatus(String downloadId);
	
	
	/**
	 *	 Exports the profile summary/detail results to excel file.
	 *
	 * @param profileTaskId
	 * @param details
	 * @param context
	 * @param codePage
	 * @param isLocal
	 * @param filter
	 * @return Returns profile result info.
	 * @throws InsufficientConnectionPermissionException
	 * @throws InvalidOperationException
	 */
	public ProfileExportDetail exportSummaryDataToExcel(
			ProfileTaskIdentifier profileTaskId,
			ProfileableRecord details,ProfileExportContext context,
			CodePage codePage, boolean isLocal,ResultsSummaryDetailFilter filter)
					throws InsufficientConnectionPermissionException,
					InvalidOperationException;
	
    /**
     * It  is used to fetch RunFunctionResults for verbose table
     *
     * @param taskId
     * @param fields
     * @return Returns List<FieldRunFunctionResult>
     */
    List<FieldRunFunctionResult> getFieldResults(
    		ProfileTaskIdentifier taskId, List<ProfileableField> fields);
    
    /**
     * It  is used to fetch RunFunctionResults for verbose table
     *
     * @param taskId
     * @param fields
     * @param functions
     * @return Returns List<FieldRunFunctionResult>
     */
    List<FieldRunFunctionResult> getFieldResults(
    		ProfileTaskIdentifier taskId, List<ProfileableRecord> fields, List<String> functions);

	/**
	 *	Export profile result to a file.
	 *
	 * @param reqInfo
	 * @param profileDef
	 * @return 
	 * @throws Exception
	 */
	ProfileExportDetail exportProfileResultsSummary(ProfileExportContext reqInfo, ProfileDefinition profileDef) throws Exception;
	
	
	/**
	 *
	 * @param profileTask
	 * @return
	 * @throws Exception
	 */
	public List<FieldRunFunctionResult> getProfileDDResults(ProfileTask profileTask) throws Exception;


	/**
	 *
	 * @param reqInfo
	 * @param profileTask
	 * @return
	 * @throws Exception
	 */
	ProfileExportDetail exportProfileResultsSummary(ProfileExportContext reqInfo,
			ProfileTask profileTask) throws Exception;
	

}
