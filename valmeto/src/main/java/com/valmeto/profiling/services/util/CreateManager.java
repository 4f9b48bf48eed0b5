package com.valmeto.profiling.services.util;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.DomainInferenceTuning;
import com.valmeto.metadata.profile.FieldFunction;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.PrimaryKeyInferenceTuning;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileTuning;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.RankTuning;
import com.valmeto.metadata.profile.RecordFunction;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.metadata.profile.VerbosePolicy;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecUtils;
import com.valmeto.platform.utils.sourcespecconverter.impl.SourceSpecUtilsImpl;
import com.valmeto.profiling.services.model.FieldFunctionType;
import com.valmeto.profiling.services.model.FunctionGroup;
import com.valmeto.profiling.services.model.ProfileSummary;
import com.valmeto.profiling.services.model.RecordFunctionType;
import com.valmeto.profiling.services.model.SourceDefinitionContainer;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class provides utility functions to create profile definitions.
 */
public class CreateManager {

	/**
	 * Prefix of every generated function name; the nanosecond time and a running index are
	 * appended to it.
	 */
	public static final String PROFILE_FUNCTION_NAME = "NEWPROFFUNCTION";
	public static final String WORKFLOW_PREFIX = "WF_DP";
	public static final String AUTO_PROFILE_NAME = "AutoProfile_";
	
	/**
	 * Creates a new profile definition based on the parameters passed to the
	 * method.
	 * 
	 * @param profileSummary
	 *            - The basic profile parameters.
	 * @param srcDefnContainer
	 *            - The source definition container i.e., the list of records
	 *            for, which profile definition will be created.
	 * @param functionGroup
	 *            - the function groups which will be included in the profile
	 *            definition
	 * @return The created profile definition.
	 */
	public static ProfileDefinition createProfileDefinition(
			ProfileSummary profileSummary,
			SourceDefinitionContainer srcDefnContainer,
			FunctionGroup functionGroup)
	{
		// The definition is created empty and filled in by the populate overload below, so both
		// entry points share the same checks.
		ProfileDefinition profileDefinition = (ProfileDefinition) ProfileDefinition.ICLASS.create();
		populateProfileDefinition(profileDefinition, profileSummary,
				srcDefnContainer, functionGroup);
		return profileDefinition;
	}

	/**
	 * Populates the given profile definition based on the parameters passed to
	 * the method.
	 * 
	 * @param profileDefinition
	 *            - empty profile definition
	 * @param profileSummary
	 *            - The basic profile parameters.
	 * @param sourceDefinitionContainer
	 *            - The source definition container i.e., the list of records
	 *            for, which profile definition will be created.
	 * @param functionGroup
	 *            - the function groups which will be included in the profile
	 *            definition
	 */
	public static void populateProfileDefinition(ProfileDefinition profileDefinition,
				ProfileSummary profileSummary,
				SourceDefinitionContainer sourceDefinitionContainer,
				FunctionGroup functionGroup)
	{
		
		// Checked before any validator runs, because every later step reads the name, sampling and
		// tunings from the summary.
		if(profileSummary == null) {
			throw IllegalArgumentException.createNullArgumentException("profileSummary");
		}
		
		DataProfileValidator.validateProfileName(profileSummary.getName());
		// The validator's result replaces the argument, so the function group used from here on is
		// the one it returns, not necessarily the one passed in.
		functionGroup = DataProfileValidator.validateFunctionGroupForAutoProfile(functionGroup);
		DataProfileValidator.validateSourceDefinitionContainer(sourceDefinitionContainer, true);
		
		ProfileTask profileTask = (ProfileTask)ProfileTask.ICLASS.create();
		
		profileDefinition.setName(profileSummary.getName());
		
		profileTask.setName(profileSummary.getName());
		
		
		// The task is attached before it is filled, so the definition holds this same task object
		// while its functions are generated.
		profileDefinition.getProfileTasks().add(profileTask);
		
		// set state of stage verbose into the task defn
		profileTask.setStageVerbose(profileSummary.isStageVerbose());
		
		// The definition and the task each get their own save time from separate clock reads.
		profileDefinition.setTimeLastSaved(new Date(System.currentTimeMillis()));
		profileTask.setTimeLastSaved(new Date(System.currentTimeMillis()));
		
		SamplingPolicy currentSampling = null;
		
		// A missing sampling policy falls back to the configured default, which is validated the
		// same way as one supplied by the caller.
		if(profileSummary.getSamplingPolicy() == null)
			currentSampling = getDefaultSamplingPolicy();
		else
			currentSampling = profileSummary.getSamplingPolicy();
		
		DataProfileValidator.validateSamplingPolicy(currentSampling);
			
		profileTask.setSamplingPolicy(currentSampling);
		
		// Default profile tunings are used when the summary has none.
		if(profileSummary.getProfileTunings() == null || profileSummary.getProfileTunings().size() < 1)
			profileTask.getProfileTunings().addAll(createDefaultProfileTuning());
		else
			profileTask.getProfileTunings().addAll(profileSummary.getProfileTunings());
				
		// Generates record and field functions for every record in the container and adds the
		// records to both the definition and the task.
		populateProfileDefinition(profileDefinition,
				profileTask,
				sourceDefinitionContainer,
				functionGroup,
				true);
		
		List<FunctionDefinition> functionDefinitionList = profileTask.getFunctionDefinitions();
		// Reached when no record or field function survived generation, for example when no field
		// passes validation for any selected function type. The definition is then rejected rather
		// than saved with nothing to run.
		if(functionDefinitionList.size() < 1){
			throw IllegalArgumentException.createUnexpectedArgumentValueException("Function Definition", "Function Definition", "Invalid Function Definition");
		}
		// A newly built task never asks for earlier results to be purged.
		profileTask.setPurgePreviousResults(false);
		
	}

	/**
	 * Builds a stand-alone task with the same checks and defaults as the definition builder, but
	 * attaches the records only to the task.
	 */
	public static ProfileTask createProfileTask(
			ProfileSummary profileSummary,
			SourceDefinitionContainer srcDefnContainer,
			FunctionGroup functionGroup)
	{
		
		if(profileSummary == null) {
			throw IllegalArgumentException.createNullArgumentException("profileSummary");
		}
		
		DataProfileValidator.validateProfileName(profileSummary.getName());
		functionGroup = DataProfileValidator.validateFunctionGroupForAutoProfile(functionGroup);
		DataProfileValidator.validateSourceDefinitionContainer(srcDefnContainer, true);
		
		
		ProfileTask profileTask = (ProfileTask)ProfileTask.ICLASS.create();
		
		profileTask.setName(profileSummary.getName());
		
		// set state of stage verbose into the task defn
		profileTask.setStageVerbose(profileSummary.isStageVerbose());
		
		profileTask.setTimeLastSaved(new Date(System.currentTimeMillis()));
		
		SamplingPolicy currentSampling = null;
		
		if(profileSummary.getSamplingPolicy() == null)
			currentSampling = getDefaultSamplingPolicy();
		else
			currentSampling = profileSummary.getSamplingPolicy();
		
		DataProfileValidator.validateSamplingPolicy(currentSampling);
			
		profileTask.setSamplingPolicy(currentSampling);
		
		if(profileSummary.getProfileTunings() == null || profileSummary.getProfileTunings().size() < 1)
			profileTask.getProfileTunings().addAll(createDefaultProfileTuning());
		else
			profileTask.getProfileTunings().addAll(profileSummary.getProfileTunings());
				
		// Unlike the definition path, this also fills the task's previewable fields.
		populateProfileTask(
				profileTask,
				srcDefnContainer.getProfileRecords(),
				functionGroup,
				true);
		
		// As with the definition, a task that yields no function definitions is rejected.
		List<FunctionDefinition> functionDefinitionList = profileTask.getFunctionDefinitions();
		if(functionDefinitionList.size() < 1){
			throw IllegalArgumentException.createUnexpectedArgumentValueException("Function Definition", "Function Definition", "Invalid Function Definition");
		}
		
		return profileTask;
		
	}

	/**
	 * Updates the given profile definition based on the parameters passed to
	 * the method. Its first profile task is refilled with new tunings,
	 * sampling policy, records and function definitions.
	 * 
	 * @param objectToUpdate
	 *            - the profile definition to update
	 * @param profileSummary
	 *            - The basic profile parameters.
	 * @param srcDefinitionContainer
	 *            - the list of records for which the profile definition is
	 *            rebuilt.
	 * @param functionGroup
	 *            - the function groups which will be included in the profile
	 *            definition
	 * @return The updated profile definition.
	 */
	public static ProfileDefinition updateProfileDefinition(ProfileDefinition objectToUpdate,
			ProfileSummary profileSummary,
			SourceDefinitionContainer srcDefinitionContainer,
			FunctionGroup functionGroup)
	{
		// Only the summary is null-checked here. The name is not revalidated, because the existing
		// definition keeps its name.
		if(profileSummary == null) {
			throw IllegalArgumentException.createNullArgumentException("Profile Summary");
		}
		
		DataProfileValidator.validateSourceDefinitionContainer(srcDefinitionContainer, true);
		// The validator's return value is not assigned here, so the function group passed in is
		// used as given.
		DataProfileValidator.validateFunctionGroupForAutoProfile(functionGroup);
		
		ProfileTask profileTask = null;
		// Only the first task of the definition is rebuilt; any further tasks are left untouched.
		if(objectToUpdate.getProfileTasks().size() > 0)
			profileTask = (ProfileTask) objectToUpdate.getProfileTasks().get(0);
		else {
			profileTask = (ProfileTask) ProfileTask.ICLASS.create();
			profileTask.setName(objectToUpdate.getName());
			objectToUpdate.getProfileTasks().add(profileTask);
		}
		
		objectToUpdate.setTimeLastSaved(new Date(System.currentTimeMillis()));
		profileTask.setTimeLastSaved(new Date(System.currentTimeMillis()));
		
		List<ProfileTuning> profileTuningList = profileTask.getProfileTunings();
		// Tunings are replaced, not merged: the old list is emptied before the summary's tunings,
		// or the defaults, are added.
		profileTuningList.clear();
		
		List<ProfileTuning> profileSummaryTuningList = profileSummary.getProfileTunings();
		if(profileSummaryTuningList == null || profileSummaryTuningList.size() < 1)
			profileSummaryTuningList = createDefaultProfileTuning();
		
		// An update copies the summary's own tunings into the task after validating them.
		DataProfileValidator.validateProfileTuning(profileSummaryTuningList);
		profileTuningList.addAll(profileSummaryTuningList);
		
		SamplingPolicy currentSamplingPolicy = null;
		if(profileSummary.getSamplingPolicy() == null)
			currentSamplingPolicy = getDefaultSamplingPolicy();
		else
			currentSamplingPolicy = profileSummary.getSamplingPolicy();
		
		DataProfileValidator.validateSamplingPolicy(currentSamplingPolicy);
		profileTask.setSamplingPolicy(currentSamplingPolicy);
		
		// Old functions and records are cleared from both the task and the definition, so the
		// rebuild below does not append duplicates next to stale entries.
		profileTask.getFunctionDefinitions().clear();
		profileTask.getProfileableRecords().clear();
		objectToUpdate.getProfileableRecords().clear();
		
		// set state of stage verbose into the task defn
		profileTask.setStageVerbose(profileSummary.isStageVerbose());
		
		// The rebuild passes false as the create flag and reuses the existing task.
		try {
			populateProfileDefinition(objectToUpdate, profileTask, srcDefinitionContainer, functionGroup, false);
			return objectToUpdate;
		} catch (OutOfMemoryError ome) {
			// A collection is requested after running out of memory, and the error is then
			// rethrown unchanged so the caller still sees the failure.
			System.gc();
			throw ome;
		}
	}
	
	/**
	 * Creates a new profile definition based on the parameters passed to the
	 * method.
	 * 
	 * @param profileSummary
	 *            - The basic profile parameters.
	 * @param srcDefnContainer
	 *            - The source definition container i.e., the list of records
	 *            for, which profile definition will be created.
	 * @param functionDefinitions
	 *            - the list of function definition to include in the profile
	 *            definition.
	 * @return The created profile definition.
	 */
	public static ProfileDefinition createProfileDefinition(
			ProfileSummary profileSummary,
			SourceDefinitionContainer srcDefnContainer,
			List<FunctionDefinition> functionDefinitions)
	{
		// Variant that takes ready-made function definitions instead of generating them from a
		// function group.
		ProfileDefinition profileDefinition = (ProfileDefinition) ProfileDefinition.ICLASS.create();
		
		populateProfileDefinition(profileDefinition, profileSummary, srcDefnContainer, functionDefinitions);
		return profileDefinition;
	}
	
	/**
	 * Populates the given profile definition based on the parameters passed to
	 * the method.
	 * 
	 * @param profileDefinition
	 *            - empty profile definition
	 * @param profileSummary
	 *            - basic profile related parameters.
	 * @param sourceDefinitionContainer
	 *            - the list of records for which profile definition will be
	 *            created.
	 * @param functionDefinitions
	 *            - the list of function definition to include in the profile
	 *            definition.
	 */
	public static void populateProfileDefinition(ProfileDefinition profileDefinition,
					ProfileSummary profileSummary,
					SourceDefinitionContainer sourceDefinitionContainer,
					List<FunctionDefinition> functionDefinitions)
	{
		if(null == profileSummary) {
			throw IllegalArgumentException.createNullArgumentException("profileSummary");
		}
		DataProfileValidator.validateProfileName(profileSummary.getName());
		// The supplied function list is validated as a whole; it is added to the task without
		// regeneration or renaming.
		DataProfileValidator.validateFunctionDefinition(functionDefinitions);
		DataProfileValidator.validateSourceDefinitionContainer(sourceDefinitionContainer, true);
	
		ProfileTask profileTask = (ProfileTask) ProfileTask.ICLASS.create();
		
		profileDefinition.setName(profileSummary.getName());
		
		profileTask.setName(profileSummary.getName());
		
		profileDefinition.setTimeLastSaved(new Date(System.currentTimeMillis()));
		profileTask.setTimeLastSaved(new Date(System.currentTimeMillis()));

		SamplingPolicy currentSampling = null;
		if(profileSummary.getSamplingPolicy() == null)
			currentSampling = getDefaultSamplingPolicy();
		else
			currentSampling = profileSummary.getSamplingPolicy();
		
		DataProfileValidator.validateSamplingPolicy(currentSampling);
		profileTask.setSamplingPolicy(currentSampling);

		if(profileSummary.getProfileTunings() == null || profileSummary.getProfileTunings().size() < 1)
			profileTask.getProfileTunings().addAll(createDefaultProfileTuning());
		else
			profileTask.getProfileTunings().addAll(profileSummary.getProfileTunings());
		
		// Caller-supplied function definitions are used as they are, with their existing names and
		// verbose policies.
		profileTask.getFunctionDefinitions().addAll(functionDefinitions);
		
		// Each record goes into both the definition and the task, keeping the two record lists in
		// step.
		for (ProfileableRecord profileableRecord : sourceDefinitionContainer.getProfileRecords()) {
			profileDefinition.getProfileableRecords().add(profileableRecord);
			profileTask.getProfileableRecords().add(profileableRecord);
		}
		
		// Runs after the records are attached, and turns verbose on only when some field of these
		// records is verbose.
		setProfileDefinitionForVerbose(profileTask, sourceDefinitionContainer.getProfileRecords());
		
		// The task is attached last, only once it is fully populated.
		profileDefinition.getProfileTasks().add(profileTask);
	}
	
	/**
	 * Creates a new profile task based on the parameters passed to the method.
	 * 
	 * @param profileSummary
	 *            - The basic profile parameters.
	 * @param srcDefnContainer
	 *            - The source definition container i.e., the list of records
	 *            for, which profile task will be created.
	 * @param functionDefinitions
	 *            - the list of function definition to include in the profile
	 *            task.
	 * @return The created profile task.
	 */
	public static ProfileTask createProfileTask(
			ProfileSummary profileSummary,
			SourceDefinitionContainer srcDefnContainer,
			List<FunctionDefinition> functionDefinitions)
	{
		if(null == profileSummary) {
			throw IllegalArgumentException.createNullArgumentException("profileSummary");
		}
		
		DataProfileValidator.validateProfileName(profileSummary.getName());
		DataProfileValidator.validateFunctionDefinition(functionDefinitions);
		DataProfileValidator.validateSourceDefinitionContainer(srcDefnContainer, true);
		
		
		ProfileTask profileTask = (ProfileTask) ProfileTask.ICLASS.create();
					
		profileTask.setName(profileSummary.getName());
		
		profileTask.setTimeLastSaved(new Date(System.currentTimeMillis()));

		SamplingPolicy currentSampling = null;
		if(profileSummary.getSamplingPolicy() == null)
			currentSampling = getDefaultSamplingPolicy();
		else
			currentSampling = profileSummary.getSamplingPolicy();
		
		DataProfileValidator.validateSamplingPolicy(currentSampling);
		profileTask.setSamplingPolicy(currentSampling);

		if(profileSummary.getProfileTunings() == null || profileSummary.getProfileTunings().size() < 1)
			profileTask.getProfileTunings().addAll(createDefaultProfileTuning());
		else
			profileTask.getProfileTunings().addAll(profileSummary.getProfileTunings());
		
		profileTask.getFunctionDefinitions().addAll(functionDefinitions);
		
		// Records go only into the task, because no definition exists on this path.
		for (ProfileableRecord profileableRecord : srcDefnContainer.getProfileRecords()) {
			profileTask.getProfileableRecords().add(profileableRecord);
		}
		
		setProfileDefinitionForVerbose(profileTask, srcDefnContainer.getProfileRecords());
		
		return profileTask;
	}
	
	/**
	 * Creates a new profile task for a single record with the default
	 * tunings and sampling policy.
	 * 
	 * @param profileName
	 *            - the name of the profile task.
	 * @param profileRecord
	 *            - the record for which the profile task will be created.
	 * @param functionGroup
	 *            - the function groups which will be included in the profile
	 *            task
	 * @param stageVerbose
	 *            - whether stage verbose is enabled for the task.
	 * @return The created profile task.
	 */
	public static ProfileTask createProfileTask(String profileName, ProfileableRecord profileRecord, FunctionGroup functionGroup, boolean stageVerbose){
			
		// Uses the configured default tunings and sampling policy, so the caller needs only a
		// name, a record and a function group.
		return createProfileTask(profileName, profileRecord, functionGroup, createDefaultProfileTuning(), getDefaultSamplingPolicy(), stageVerbose);
	}

	/**
	 * Creates a new profile task for a single record.
	 * 
	 * @param profileName
	 *            - the name of the profile task.
	 * @param profileRecord
	 *            - the record for which the profile task will be created.
	 * @param functionGroup
	 *            - the function groups which will be included in the profile
	 *            task
	 * @param profileTunings
	 *            - tunings for this task, ignored if null or empty.
	 * @param samplingPolicy
	 *            - sampling policy for this task, ignored if null.
	 * @param stageVerbose
	 *            - whether stage verbose is enabled for the task.
	 * @return The created profile task.
	 */
	public static ProfileTask createProfileTask(String profileName, ProfileableRecord profileRecord, FunctionGroup functionGroup, 
														List<ProfileTuning> profileTunings, SamplingPolicy samplingPolicy, boolean stageVerbose){
		
		ProfileTask profileTask = (ProfileTask) ProfileTask.ICLASS.create();
		
		profileTask.setName(profileName);
		profileTask.setTimeLastSaved(new Date(System.currentTimeMillis()));
		
		// A null or empty tuning list leaves the task's tunings as they are, and a null sampling
		// policy leaves the task's policy unset.
		if(profileTunings != null && profileTunings.size() > 0)
			profileTask.getProfileTunings().addAll(profileTunings);		
		if(samplingPolicy != null )
			profileTask.setSamplingPolicy(samplingPolicy);
				
		// Tasks built for a single record are always marked as column profiles.
		profileTask.setProfileProperty("ColumnProfile");
		profileTask.setStageVerbose(stageVerbose);
		// The single record is wrapped in a one-element list so the shared populate routine can be
		// reused.
		List<ProfileableRecord> profileableRecordList = new ArrayList<ProfileableRecord>(1);
		profileableRecordList.add(profileRecord);
		
		populateProfileTask(profileTask, profileableRecordList, functionGroup, true);

		return profileTask;
	}
	
	/**
	 * Creates a list of function definitions based on the parameters passed to
	 * the method.
	 * 
	 * @param profileRecord
	 *            - profile record for which function definitions will be
	 *            created.
	 * @param functionGroup
	 *            - the function groups which will be included in the profile
	 *            definition
	 * @return The created list of function definitions.
	 */
	public static List<FunctionDefinition> createFunctionDefinition(ProfileableRecord profileRecord, FunctionGroup functionGroup) {
		// Generates functions for one record without attaching them to any task; the caller owns
		// the returned list.
		List<FieldFunctionType> selectedFieldFunctionList = functionGroup.getFieldFunctionTypeList();
		List<RecordFunctionType> selectedRecordFunctionList = functionGroup.getRecordFunctionTypeList();

		ProfileFunctionGenerator profileFunctionGenerator = ProfileFunctionGenerator.getInstance();
		ProfileFunctionFactory fieldFunctionFactory = profileFunctionGenerator.getProfileFunctionFactory("FieldFunction");
		ProfileFunctionFactory recordFunctionFactory = profileFunctionGenerator.getProfileFunctionFactory("RecordFunction");

		List<FunctionDefinition> functionDefinitionList = new ArrayList<FunctionDefinition>();
		
		// Running index that keeps generated function names unique.
		int functionIndex = 1;

		// Reset to true for every record function type; only the key and dependency types can
		// clear it.
		boolean addRecordFunction = false; 
	
		for (RecordFunctionType recordFunctionType : selectedRecordFunctionList) {
			FunctionDefinition functionDefinition = recordFunctionFactory.getFunctionDefinition(recordFunctionType.name());
			// Names look like "NEWPROFFUNCTION_<nanoTime>_3". The index keeps them unique even
			// when two calls read the same nanosecond value.
			functionDefinition.setName(PROFILE_FUNCTION_NAME+"_"+System.nanoTime()+"_"+(functionIndex++));
			((RecordFunction) functionDefinition).setProfileRecord(profileRecord); // Add the Record To the Function.
			
			addRecordFunction = true;
			
			// Candidate-key and functional-dependency functions take only the fields the validator
			// accepts. Every other record function takes all of the record's profileable fields.
			if(!"SFN_CANDIDATE_KEY_EVAL".equals((functionDefinition.getFunctionType())) && !"SFN_FN_DEPENDENCY".equals((functionDefinition.getFunctionType()))){
			
				((RecordFunction)functionDefinition).getSelectedFields().addAll(profileRecord.getProfileableFields());
			}
			else{	
				//get all profileable fields here
				List<ProfileableField> selectedFieldList = DataProfileValidator.getValidSelectedFields(profileRecord.getProfileableFields());
				//get all profileable fields ends
				if(selectedFieldList.size() < 1)
					addRecordFunction = false;
					
				((RecordFunction)functionDefinition).getSelectedFields().addAll(selectedFieldList);
			}
			// Record functions never keep row-level verbose data.
			functionDefinition.setVerbosePolicy(VerbosePolicy.NO_ROW);
			
			// A key or dependency function with no valid fields is dropped and never returned.
			if(addRecordFunction)		
				functionDefinitionList.add(functionDefinition);
		}
		
		// FieldFunction Begins.
		
		List<ProfileableField> profileableFieldList = profileRecord.getProfileableFields();

		// Field names here come from the source signature and derived fields; a profileable field
		// whose name is not in this map gets no field functions.
		Map<String, ProfileableFieldInfo> fieldMaps = getProfileFieldMap(profileRecord);

		for (ProfileableField profileableField : profileableFieldList) {
			// Only fields present in the source signature are profiled.
			if(fieldMaps.containsKey(profileableField.getName())){
				ProfileableFieldInfo fInfo = fieldMaps.get(profileableField.getName());
				for (FieldFunctionType fieldFunctionType : selectedFieldFunctionList) {
					// A field must be both flagged profileable and accepted by the validator for
					// this function type, given its source type and precision.
					if(profileableField.isProfileable() && 
						DataProfileValidator.validateFieldFunctionProfileableField(fieldFunctionType, profileableField, fInfo.getFieldType(), fInfo.getFieldPrecision())) {
	
						FieldFunction functionDefinition = (FieldFunction) fieldFunctionFactory.getFunctionDefinition(fieldFunctionType.name());
						functionDefinition.setName(PROFILE_FUNCTION_NAME+"_"+System.nanoTime()+"_"+(functionIndex++));
						functionDefinition.setProfileField(profileableField);
	
						// The verbose policy depends on the function type: distinct keeps all
						// rows, domain inference keeps valid rows, and aggregate and all other
						// types keep none.
						if ("CFN_DISTINCT".equals(functionDefinition.getFunctionType())) {
							functionDefinition.setVerbosePolicy(VerbosePolicy.ALL_ROWS);
						} else if ("CFN_AGGREGATE".equals(functionDefinition.getFunctionType())) {
							// Aggregate functions are checked against the field's type and
							// precision before use.
							DataProfileValidator.checkAggregate((AggregateFunction) functionDefinition, fInfo.getFieldType(), fInfo.getFieldPrecision());
							functionDefinition.setVerbosePolicy(VerbosePolicy.NO_ROW);
						} else if("CFN_DOMAIN_INFERENCE".equalsIgnoreCase(functionDefinition.getFunctionType())){
							functionDefinition.setVerbosePolicy(VerbosePolicy.VALID_ROWS);
						} else {
							functionDefinition.setVerbosePolicy(VerbosePolicy.NO_ROW);
						}
						functionDefinitionList.add(functionDefinition);
					}
				}
			}
		}

		return functionDefinitionList;
	}

	/**
	 * Shared generator for a definition and its task. Records are added to both, functions only to
	 * the task. The function index restarts at 1 on each call and runs across all records.
	 */
	private static void populateProfileDefinition(ProfileDefinition profileDefinition,
			ProfileTask profileTask, SourceDefinitionContainer srcDefContainer,
			FunctionGroup functionGroup, boolean createFlag) 
	{
	  
		// Set up the data objects.
		List<ProfileableRecord> profileableRecordList = srcDefContainer.getProfileRecords();
		List<FieldFunctionType> selectedFieldFunctionList = functionGroup.getFieldFunctionTypeList();
		List<RecordFunctionType> selectedRecordFunctionList = functionGroup.getRecordFunctionTypeList();
	    
		// Set up the function generator.
		ProfileFunctionGenerator profileFunctionGenerator = ProfileFunctionGenerator.getInstance();
	    ProfileFunctionFactory fieldFunctionFactory = profileFunctionGenerator.getProfileFunctionFactory("FieldFunction");
	    ProfileFunctionFactory recordFunctionFactory = profileFunctionGenerator.getProfileFunctionFactory("RecordFunction");
	    
	    // Set if this is a verbose profile.
	    setProfileDefinitionForVerbose(profileTask, profileableRecordList);
	    
	    
	    // Running index that keeps generated function names unique.
	    int functionIndex = 1;
	    // Reset to true for each record function before it is checked, so one dropped function
	    // does not affect the next.
	    boolean addRecordFunction = false;
	    
		// Iterate Over The Profile Record Items
			
		for (ProfileableRecord profileableRecord : profileableRecordList) {
			// Initialize Profile Record Item.
			profileDefinition.getProfileableRecords().add(profileableRecord);
			// Every record is added even if none of its functions survive generation.
			profileTask.getProfileableRecords().add(profileableRecord);
			
				
			// Record Function Item Begins.
			for (RecordFunctionType recordFunctionType : selectedRecordFunctionList) {
				
				FunctionDefinition functionDefinition = recordFunctionFactory.getFunctionDefinition(recordFunctionType.name());
				functionDefinition.setName(PROFILE_FUNCTION_NAME+"_"+System.nanoTime()+"_"+(functionIndex++));
				((RecordFunction) functionDefinition).setProfileRecord(profileableRecord); // Add the Record To the Function.
				
				addRecordFunction = true;
				
				if(!"SFN_CANDIDATE_KEY_EVAL".equals((functionDefinition.getFunctionType())) && !"SFN_FN_DEPENDENCY".equals((functionDefinition.getFunctionType()))){
				
					((RecordFunction)functionDefinition).getSelectedFields().addAll(profileableRecord.getProfileableFields());
				}
				else{	
					//get all profileable fields here
					List<ProfileableField> selectedFieldList = DataProfileValidator.getValidSelectedFields(profileableRecord.getProfileableFields());
					// With no valid fields, the key or dependency function is built but not added
					// to the task.
					if(selectedFieldList.size() < 1)
						addRecordFunction = false;
					//get all profileable fields ends
					((RecordFunction)functionDefinition).getSelectedFields().addAll(selectedFieldList);
				}
				functionDefinition.setVerbosePolicy(VerbosePolicy.NO_ROW);
				
				if(addRecordFunction)
					profileTask.getFunctionDefinitions().add(functionDefinition);
			}
			// Record Function Item Ends.
			
			
			// FieldFunction Begins.
			
			List<ProfileableField> profileableFieldList = profileableRecord.getProfileableFields();
			
			// Built once per record, because the source signature differs from record to record.
			Map<String, ProfileableFieldInfo> fieldMaps = getProfileFieldMap(profileableRecord);
						
			for (ProfileableField profileableField : profileableFieldList) {
				// Only fields present in the source signature are profiled.
				if(fieldMaps.containsKey(profileableField.getName())){
					ProfileableFieldInfo fInfo = fieldMaps.get(profileableField.getName());
					for (FieldFunctionType fieldFunctionType : selectedFieldFunctionList) {
						if(profileableField.isProfileable() && 
							DataProfileValidator.validateFieldFunctionProfileableField(fieldFunctionType, profileableField, fInfo.getFieldType(), fInfo.getFieldPrecision())) {
	
							FieldFunction functionDefinition = (FieldFunction) fieldFunctionFactory.getFunctionDefinition(fieldFunctionType.name());
							// The index is shared by record and field functions across all
							// records, so names within one call never repeat.
							functionDefinition.setName(PROFILE_FUNCTION_NAME+"_"+System.nanoTime()+"_"+(functionIndex++));
							functionDefinition.setProfileField(profileableField);
	
							if ("CFN_DISTINCT".equals(functionDefinition.getFunctionType())) {
								functionDefinition.setVerbosePolicy(VerbosePolicy.ALL_ROWS);
							} else if ("CFN_AGGREGATE".equals(functionDefinition.getFunctionType())) {
								DataProfileValidator.checkAggregate((AggregateFunction) functionDefinition, fInfo.getFieldType(), fInfo.getFieldPrecision());
								functionDefinition.setVerbosePolicy(VerbosePolicy.NO_ROW);
							} else if("CFN_DOMAIN_INFERENCE".equalsIgnoreCase(functionDefinition.getFunctionType())){
								functionDefinition.setVerbosePolicy(VerbosePolicy.VALID_ROWS);
							} else {
								functionDefinition.setVerbosePolicy(VerbosePolicy.NO_ROW);
							}
							profileTask.getFunctionDefinitions().add(functionDefinition);
						}
					}
				}
			}
			// FieldFunction Ends.
		}
	
		// Iterate Over The Profile Record Items - Ends
	}

	/**
	 * Same generation as the definition variant, but fills only the task. It also records each
	 * field that receives a function as previewable.
	 */
	private static void populateProfileTask(ProfileTask profileTask,
			List<ProfileableRecord> profileableRecordList, FunctionGroup functionGroup, boolean createFlag) 
	{
			List<FieldFunctionType> selectedFieldFunctionList = functionGroup.getFieldFunctionTypeList();
			List<RecordFunctionType> selectedRecordFunctionList = functionGroup.getRecordFunctionTypeList();
			
			// Set up the function generator.
			ProfileFunctionGenerator profileFunctionGenerator = ProfileFunctionGenerator.getInstance();
		    ProfileFunctionFactory fieldFunctionFactory = profileFunctionGenerator.getProfileFunctionFactory("FieldFunction");
		    ProfileFunctionFactory recordFunctionFactory = profileFunctionGenerator.getProfileFunctionFactory("RecordFunction");
		    
		    // Set if this is a verbose profile.
		    setProfileDefinitionForVerbose(profileTask, profileableRecordList);
		    
					    
		    // Running index that keeps generated function names unique.
		    int functionIndex = 1;
		    boolean addRecordFunction = false;
		    
			// Iterate Over The Profile Record Items
				
			for (ProfileableRecord profileableRecord : profileableRecordList) {
				// Initialize Profile Record Item.
				profileTask.getProfileableRecords().add(profileableRecord);
				
					
				// Record Function Item Begins.
				for (RecordFunctionType recordFunctionType : selectedRecordFunctionList) {
					
					FunctionDefinition functionDefinition = recordFunctionFactory.getFunctionDefinition(recordFunctionType.name());
					functionDefinition.setName(PROFILE_FUNCTION_NAME+"_"+System.nanoTime()+"_"+(functionIndex++));
					((RecordFunction) functionDefinition).setProfileRecord(profileableRecord); // Add the Record To the Function.
					
					addRecordFunction = true;
					
					if(!"SFN_CANDIDATE_KEY_EVAL".equals((functionDefinition.getFunctionType())) && !"SFN_FN_DEPENDENCY".equals((functionDefinition.getFunctionType()))){
					
						((RecordFunction)functionDefinition).getSelectedFields().addAll(profileableRecord.getProfileableFields());
					}
					else{	
						//get all profileable fields here
						List<ProfileableField> selectedFieldList = DataProfileValidator.getValidSelectedFields(profileableRecord.getProfileableFields());
						if(selectedFieldList.size() < 1)
							addRecordFunction = false;
						//get all profileable fields ends
						((RecordFunction)functionDefinition).getSelectedFields().addAll(selectedFieldList);
					}
					functionDefinition.setVerbosePolicy(VerbosePolicy.NO_ROW);
					
					if(addRecordFunction)
						profileTask.getFunctionDefinitions().add(functionDefinition);
				}
				// Record Function Item Ends.
				
				
				// FieldFunction Begins.
				
				List<ProfileableField> profileableFieldList = profileableRecord.getProfileableFields();
				
				Map<String, ProfileableFieldInfo> fieldMaps = getProfileFieldMap(profileableRecord);
							
				for (ProfileableField profileableField : profileableFieldList) {
					// Only fields present in the source signature are profiled.
					if(fieldMaps.containsKey(profileableField.getName())){
						ProfileableFieldInfo fInfo = fieldMaps.get(profileableField.getName());
						for (FieldFunctionType fieldFunctionType : selectedFieldFunctionList) {
							if(profileableField.isProfileable() && 
								DataProfileValidator.validateFieldFunctionProfileableField(fieldFunctionType, profileableField, fInfo.getFieldType(), fInfo.getFieldPrecision())) {
									
								// The field is added once for every function type it passes, so a
								// field with several functions appears several times.
								profileTask.getPreviewableFields().add(profileableField);
									
								FieldFunction functionDefinition = (FieldFunction) fieldFunctionFactory.getFunctionDefinition(fieldFunctionType.name());
								functionDefinition.setName(PROFILE_FUNCTION_NAME+"_"+System.nanoTime()+"_"+(functionIndex++));
								functionDefinition.setProfileField(profileableField);
								
								if ("CFN_DISTINCT".equals(functionDefinition.getFunctionType())) {
									functionDefinition.setVerbosePolicy(VerbosePolicy.ALL_ROWS);
								} else if ("CFN_AGGREGATE".equals(functionDefinition.getFunctionType())) {
									DataProfileValidator.checkAggregate((AggregateFunction) functionDefinition, fInfo.getFieldType(), fInfo.getFieldPrecision());
									functionDefinition.setVerbosePolicy(VerbosePolicy.NO_ROW);
								} else if("CFN_DOMAIN_INFERENCE".equalsIgnoreCase(functionDefinition.getFunctionType())){
									functionDefinition.setVerbosePolicy(VerbosePolicy.VALID_ROWS);
								} else {
									functionDefinition.setVerbosePolicy(VerbosePolicy.NO_ROW);
								}
								profileTask.getFunctionDefinitions().add(functionDefinition);
							}
						}
					}
				}
				
			}
	}
	
	/**
	 * The sampling type comes from properties and defaults to "No Sampling". Only First N and
	 * Manual sampling read a value.
	 */
	private static SamplingPolicy getDefaultSamplingPolicy() {

		DPProperties dpProperties = DPProperties.getInstance();
		String samplingPolicyType = dpProperties.getProperty("sampling_policy_type", "No Sampling");

		// Set up the sampling policy data object
		SamplingPolicy samplingPolicy = (SamplingPolicy) SamplingPolicy.ICLASS.create();
		// The type string is stored as read, even if it matches none of the known names.
		samplingPolicy.setSamplingType(samplingPolicyType);

		if ("First N Sampling".equalsIgnoreCase(samplingPolicyType) ||
			"Manual Sampling".equalsIgnoreCase(samplingPolicyType))
		{
			String samplingValue = dpProperties.getProperty(
					"sampling_value");
			// A sampling type that needs a count but has no configured "sampling_value" fails here
			// instead of producing a policy without a value.
			if (samplingValue == null) {
				throw IllegalArgumentException.createNullArgumentException("samplingValue");
			}
			int value;
			try {
				// A non-integer value such as "10k" is reported as an argument error, not as a
				// NumberFormatException.
				value = Integer.parseInt(samplingValue);
			} catch (NumberFormatException e) {
				throw IllegalArgumentException.createUnexpectedArgumentValueException("samplingValue","int",samplingValue);
			}

			samplingPolicy.setSamplingValue(value);
		}

		return samplingPolicy;
	}
	
	/**
	 * Tunings are rebuilt from properties on every call, so each task gets its own tuning objects.
	 */
	private static List<ProfileTuning> createDefaultProfileTuning() {
		
		// The order in which the tunings are added to the list is the order
		// in which they are returned.
		
		List<ProfileTuning> profileTunningList = new ArrayList<ProfileTuning>();
		DPProperties dpProperties = DPProperties.getInstance();
		
		//Create Default Tunings
		
		//1. Rank Tuning
		RankTuning rankTuning = (RankTuning) RankTuning.ICLASS.create();
		// The rank count defaults to 3. A non-numeric property throws NumberFormatException,
		// because this parse is not guarded.
		rankTuning.setRankCount(Integer.parseInt(dpProperties.getProperty("MaxRanks", "3")));
		
		//2. Domain Inference Tuning
		DomainInferenceTuning domainInferenceTuning = (DomainInferenceTuning) DomainInferenceTuning.ICLASS.create();
		// Pattern frequency defaults to 30 and maximum patterns to 3; both are read from
		// properties.
		domainInferenceTuning.setMinimumPatternFrequency(Float.parseFloat(dpProperties.getProperty("MinPatternFrequency", "30")));
		domainInferenceTuning.setMaximumPatterns(Integer.parseInt(dpProperties.getProperty("MaxPatterns", "3")));
		
		//3. InferenceKeyTuning
		PrimaryKeyInferenceTuning keyInferenceTuning = (PrimaryKeyInferenceTuning) PrimaryKeyInferenceTuning.ICLASS.create();
		// Key inference values are fixed: at most 1000 rows, up to 3 key columns, and a 99 percent
		// minimum confidence.
		keyInferenceTuning.setMaximumRows(1000L);
		keyInferenceTuning.setMinimumPercentConfidence(true);
		keyInferenceTuning.setMaxKeyColumns(3);
		keyInferenceTuning.setMinimumConfidencePercent(99.0F);

		//Add to list
		profileTunningList.add(domainInferenceTuning);
		profileTunningList.add(rankTuning);
		profileTunningList.add(keyInferenceTuning);
		return profileTunningList;
	}
	
	/*
	 * Enables verbose on the task if any field of the given records is
	 * verbose.
	 */
	private static void setProfileDefinitionForVerbose(ProfileTask profileTask, List<ProfileableRecord> profileableRecordList) {
		// Starts from false so a reused task does not keep verbose from its earlier records.
		profileTask.setEnableVerbose(false);
				
		// Iterate over the profile records.
		for (ProfileableRecord record : profileableRecordList) {
						
			List<ProfileableField> fieldList = record.getProfileableFields();			
			for(ProfileableField field: fieldList) {
				if(field.isVerbose()) {
					profileTask.setEnableVerbose(true);
					// The break leaves only this record's field loop. Later records are still
					// scanned, but the flag can only stay true.
					break;
				}
			}
			
		}
	}
	
	/**
	 * Maps the field names of the record's source signature, including
	 * derived fields, to their type and precision.
	 * @param profileRecord
	 * @return Map of field name to field type and precision
	 */
	
	private static Map<String, ProfileableFieldInfo> getProfileFieldMap(ProfileableRecord profileRecord){
		
		// Keeps the insertion order of the signature fields, followed by the derived fields.
		Map<String, ProfileableFieldInfo> fieldMap = new LinkedHashMap<String, ProfileableFieldInfo>();
			
		// Decides whether signature fields are keyed by their name or by their physical name, to
		// match the names the profileable fields use.
		boolean isUseMangledName = ProfileUtil.isUseMangledName(profileRecord.getSourceSpec());
				
		SourceSpecUtils specUtil = new SourceSpecUtilsImpl();
		Set<SourceSpecSignature.SourceOutputField> fields = specUtil.extractSignature(profileRecord.getSourceSpec()).getSourceOutputFields();
		
		for(SourceSpecSignature.SourceOutputField field:fields){
			ProfileableFieldInfo fInfo = new ProfileableFieldInfo(field.getType().getName(), field.getPrecision());
			String fieldName = isUseMangledName ? field.getName() : field.getPhysicalName();
			// For duplicate source field names the first one wins.
			if(!fieldMap.containsKey(fieldName)){
				fieldMap.put(fieldName, fInfo);
			}
		}
		
		// The signature is extracted a second time to read the derived field sets.
		Set<SourceSpecSignature.FieldProcessor> ruleFields = specUtil.extractSignature(profileRecord.getSourceSpec()).getDerivedFieldSets();
		
		for(SourceSpecSignature.FieldProcessor ruleField:ruleFields){
			for(SourceSpecSignature.ProcessorOutputField ruleOutputField : ruleField.getOutputFields()){
				ProfileableFieldInfo fInfo = new ProfileableFieldInfo(ruleOutputField.getType().getName(), ruleOutputField.getPrecision());
				// Derived fields are put without a check, so a derived field overwrites a source
				// field of the same name.
				fieldMap.put(ruleOutputField.getName(),fInfo);
			}
		}
		
		return fieldMap;
	}
	
	/**
	 * Immutable holder for a field's type name and precision, taken from the source signature.
	 */
	private static class ProfileableFieldInfo {
		
		private final String fieldType;
		private final long fieldPrecision;
		ProfileableFieldInfo(String fieldtype, long precison){
			this.fieldType = fieldtype;
			this.fieldPrecision = precison;
		}
		public String getFieldType() {
			return fieldType;
		}
		public long getFieldPrecision() {
			return fieldPrecision;
		}
		
	}
		
		
}
