/*
 * Validates the objects that make up a data profile: function groups, source containers,
 * profileable records and fields, field, record, multi-record and virtual function definitions,
 * profile definitions and tasks, names, connection details, date ranges, sampling, tuning and
 * drilldown filters. Most failures throw the imported core IllegalArgumentException; a few throw
 * RuntimeException or return false. Many checks find a field's type name and precision by
 * extracting the record's source spec signature with the shared SourceSpecUtils and matching the
 * field name. The name is matched against either the source output fields or the outputs of
 * derived field processors. The result is then compared with static type lists and with precision
 * limits that the static initializer reads once from DPProperties. Several methods change their
 * inputs: they drop fields from lists, clear profileable flags, disable functions, switch off
 * aggregate options or overwrite tuning values.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.core.exception.InfrastructureException;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.jdbc.connectinfo.JDBCConnectInfo;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.sourcespec.DerivedFieldSet;
import com.valmeto.metadata.common.sourcespec.RuleBinding;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletSourceSpec;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.DomainInferenceTuning;
import com.valmeto.metadata.profile.FieldFunction;
import com.valmeto.metadata.profile.FieldRecordFunction;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.FunctionType;
import com.valmeto.metadata.profile.FunctionalDependencyFunction;
import com.valmeto.metadata.profile.InterSourceStructuralAnalysisFunction;
import com.valmeto.metadata.profile.InterSourceStructuralInferenceTuning;
import com.valmeto.metadata.profile.Key;
import com.valmeto.metadata.profile.MultiRecordFunction;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileTuning;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.RankTuning;
import com.valmeto.metadata.profile.RecordFunction;
import com.valmeto.metadata.profile.RedundancyAnalysisFunction;
import com.valmeto.metadata.profile.ReferentialIntegrityFunction;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.metadata.profile.VirtualFunctionDefinition;
import com.valmeto.metadata.profile.VirtualProfileTask;
import com.valmeto.metadata.profile.VirtualProfileableRecord;
import com.valmeto.metadata.relational.connectinfo.DB2NativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.ODBCNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.SQLServerNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.SybaseNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.TeradataNativeConnectInfo;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.edit.core.PlatformDataType;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature.FieldProcessor;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature.ProcessorOutputField;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature.SourceOutputField;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecUtils;
import com.valmeto.platform.utils.sourcespecconverter.impl.SourceSpecUtilsImpl;
import com.valmeto.profiling.services.model.FieldFunctionType;
import com.valmeto.profiling.services.model.FunctionGroup;
import com.valmeto.profiling.services.model.LiveResultsDrilldownFilter;
import com.valmeto.profiling.services.model.ModelIFactory;
import com.valmeto.profiling.services.model.MultiRecordFunctionType;
import com.valmeto.profiling.services.model.RecordFunctionType;
import com.valmeto.profiling.services.model.SourceDefinitionContainer;
import com.valmeto.profiling.services.model.TargetConnectInfo;
import com.valmeto.profiling.services.model.persist.result.SamplingType;
import com.valmeto.profiling.services.util.exception.IdpMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the DataProfileValidator class.
 * It validates all the information before creating the InfaProfileDefinition. In case of errors, it will throw
 * IllegalArgument exception.
 */
public class DataProfileValidator {
	
	
	/**
	 * Field function types that auto profiling rejects; any of them in a function group makes
	 * validateFunctionGroupForAutoProfile throw.
	 */
	private static List<FieldFunctionType> invalidFieldAutoFunctionList=new ArrayList<FieldFunctionType>();
	/**
	 * Record function types that auto profiling rejects, checked the same way as the field list
	 * above.
	 */
	private static List<RecordFunctionType> invalidRecordAutoFunctionList=new ArrayList<RecordFunctionType>();
	
	/**
	 * Substrings forbidden in profile names; validateProfileName rejects a name when indexOf finds
	 * any of them.
	 */
	private static List<String> invalidCharList=new ArrayList<String>();
	/**
	 * Type names, matched exactly and case-sensitively against the resolved type name, that a
	 * group-by field may not have.
	 */
	private static List<String> invalidGroupByFieldTypes=new ArrayList<String>();
	/**
	 * Type names that fields checked by validateSelectedFields and getValidSelectedFields may not
	 * have.
	 */
	private static List<String> invalidSelectedFieldTypes=new ArrayList<String>();
	/**
	 * Function type strings whose functions may not carry any group-by fields;
	 * validateFunctionForGroupbyFields compares them with getFunctionType().
	 */
	private static List<String> groupByNotSupportedFunctionTypeList=new ArrayList<String>();
	/**
	 * Type names for which validateProfileableField returns false and isValidProfileableField
	 * reports the field as unusable.
	 */
	private static List<String> invalidProfileFieldType=new ArrayList<String>();//these are fields that can not be used in the profile definition. 
	
	
	/**
	 * Upper bound on profile name length in characters, so a 256-character name is rejected.
	 */
	private static final int MAX_PROFILE_NAME_LENGTH = 255;
	/**
	 * Ceiling for the configured string precision; an out-of-range configured value falls back to
	 * this number.
	 */
	private static final int MAX_ALLOWABLE_STRING_PRECISION = 255; //This value can not be>255 
	/**
	 * Ceiling for the configured numeric precision; unlike the string limit, an out-of-range value
	 * fails class initialization.
	 */
	private static final int MAX_ALLOWABLE_INTEGER_PRECISION = 38; //This value can not be > 38
	/**
	 * Configured limit on numeric precision, read in the static block; numeric fields above it
	 * lose value, rank and domain-inference checks.
	 */
	private static int integerPrecision;
	/**
	 * Configured limit on string precision, kept between 1 and 255 by the static block; string
	 * fields above it are rejected or lose options.
	 */
	private static int stringPrecision;
	/**
	 * Shared signature extractor used by the type lookups; it is set at the end of the static
	 * block, after the property checks have passed.
	 */
	private static SourceSpecUtils specUtil = null;
	
	/**
	 * Static block to initialize all the static variables.
	 */
	static {
	
		// Only business rule validation is barred among field functions for auto profiling.
		invalidFieldAutoFunctionList.add(FieldFunctionType.BUSINESS_RULE_VALIDATION);
		// Record-level business rule validation and row uniqueness are barred for auto profiling.
		invalidRecordAutoFunctionList.add(RecordFunctionType.BUSINESS_RULE_VALIDATION);
		invalidRecordAutoFunctionList.add(RecordFunctionType.ROW_UNIQUENESS);
		
		invalidCharList.add("*");
		invalidCharList.add("?");
		invalidCharList.add("\\");
		invalidCharList.add("/");
		invalidCharList.add("<");
		invalidCharList.add(">");
		invalidCharList.add("[");
		invalidCharList.add("]");
		invalidCharList.add("[");
		invalidCharList.add("\"");
		invalidCharList.add("|");
		invalidCharList.add(":");
		invalidCharList.add("'");
		
		invalidGroupByFieldTypes.add("binary");
		invalidGroupByFieldTypes.add("text");
		invalidGroupByFieldTypes.add("ntext");
		
		invalidSelectedFieldTypes.add("binary");
		invalidSelectedFieldTypes.add("text");
		invalidSelectedFieldTypes.add("ntext");
		
		invalidProfileFieldType.add("binary");
		invalidProfileFieldType.add("text");
		invalidProfileFieldType.add("ntext");
		
		groupByNotSupportedFunctionTypeList.add("CFN_DOMAIN_VALIDATION");
		groupByNotSupportedFunctionTypeList.add("CFN_DOMAIN_INFERENCE");
		groupByNotSupportedFunctionTypeList.add("SFN_CANDIDATE_KEY_EVAL");
		groupByNotSupportedFunctionTypeList.add("SFN_FN_DEPENDENCY");
		
		// Properties are read here once, so later changes to MaxStringLength or
		// MaxNumericPrecision do not affect the limits until the class is loaded again.
		DPProperties dpProperties = DPProperties.getInstance();
		
		// read maximum precision which is below 255 ( max allowable for String) and 38(max allowable for integer) 
		try {
			// Integer.parseInt throws NumberFormatException for a missing or non-numeric value,
			// and the catch below turns that into an InfrastructureException.
			stringPrecision = Integer.parseInt(dpProperties.getProperty("MaxStringLength"));
			integerPrecision = Integer.parseInt(dpProperties.getProperty("MaxNumericPrecision"));
			// A string limit outside 1..255 is clamped to 255; for example, MaxStringLength 0 or
			// 300 both become 255.
			if(stringPrecision < 1 || stringPrecision > MAX_ALLOWABLE_STRING_PRECISION ){
				stringPrecision = MAX_ALLOWABLE_STRING_PRECISION;
			}
			if(integerPrecision < 1 || integerPrecision > MAX_ALLOWABLE_INTEGER_PRECISION){
				// A numeric limit outside 1..38, such as 40, makes static initialization throw, so
				// the class cannot be used until the property is corrected.
				throw IllegalArgumentException.createUnexpectedArgumentValueException(
	                    "Maximum percision for numeric datatype", ">1 and <="+MAX_ALLOWABLE_INTEGER_PRECISION+" ",  integerPrecision);
			}
		} catch(NumberFormatException e) {
			// Wraps the parse failure with the invalid-configuration message; because this is a
			// static initializer, the class fails to load.
			throw new InfrastructureException(e, IdpMsg.INVALID_PC_CONFIGURATION);
		}
		specUtil = (SourceSpecUtils) new SourceSpecUtilsImpl();
	}
	
	/**
	 * This function will validate whether the function group for auto profiling contains any invalid group type
	 * If any invalid function group type, then it will throw IllegalArgumentException and will not validate any
	 * other function type
	 * 
	 * @param functionGroup
	 * @return FunctionGroup 
	 */
	public static FunctionGroup validateFunctionGroupForAutoProfile(FunctionGroup functionGroup){
		// A null group and a group with all three type lists empty are both reported as a null
		// argument.
		if(functionGroup==null){
			throw IllegalArgumentException.createNullArgumentException("Function Group");
		}
		if(functionGroup.getFieldFunctionTypeList().size()<1 && functionGroup.getRecordFunctionTypeList().size()<1
				&& functionGroup.getMultiRecordFunctionTypeList().size()<1){
			throw IllegalArgumentException.createNullArgumentException("Function Group");
		}
		List<FieldFunctionType> fieldFunctionTypeList=null;
		List<RecordFunctionType> recordFunctionTypeList=null;
		List<String> functionList=null;
		// The result is a new group that holds each type name once; the caller's group is not
		// changed.
		FunctionGroup validFunctionGroup=ModelIFactory.I_INSTANCE.createFunctionGroup();
		fieldFunctionTypeList=functionGroup.getFieldFunctionTypeList();
		// Names from field and record types share one list, so a record type whose name equals an
		// earlier field type name is not copied into the result.
		functionList=new ArrayList<String>();
		
		for(FieldFunctionType fieldFunctionType:fieldFunctionTypeList){
			if(fieldFunctionType==null){
				throw IllegalArgumentException.createNullArgumentException("Field Function Type");
			}
			// The duplicate check runs before the invalid-type check, but a barred type still
			// aborts the whole call with an exception rather than being skipped.
			if(!functionList.contains(fieldFunctionType.name())){
				functionList.add(fieldFunctionType.name());
				validFunctionGroup.getFieldFunctionTypeList().add(fieldFunctionType);
			}
			// One barred type, for example BUSINESS_RULE_VALIDATION, rejects the entire group.
			if(invalidFieldAutoFunctionList.contains(fieldFunctionType)){
				throw IllegalArgumentException.createUnexpectedArgumentValueException("Invalid Field Function Group", "Field Function Group", "Invalid Field Function Group"+fieldFunctionType.name());
			}
		}
		
		recordFunctionTypeList=functionGroup.getRecordFunctionTypeList();
		for(RecordFunctionType recordFunctionType:recordFunctionTypeList){
			if(recordFunctionType==null){
				throw IllegalArgumentException.createNullArgumentException("Record Function Type");
			}
			if(!functionList.contains(recordFunctionType.name())){
				functionList.add(recordFunctionType.name());
				validFunctionGroup.getRecordFunctionTypeList().add(recordFunctionType);
			}
			if(invalidRecordAutoFunctionList.contains(recordFunctionType)){
				throw IllegalArgumentException.createUnexpectedArgumentValueException("Invalid Record Function Group", "Record Function Group", "Invalid Record Function Group"+recordFunctionType.name());
			}
		}
		
		// Multi-record functions are never allowed in an auto-profiling group; any entry throws.
		List<MultiRecordFunctionType> multiRecordFunctionTypeList=functionGroup.getMultiRecordFunctionTypeList();
		if(multiRecordFunctionTypeList.size()>0){
			throw IllegalArgumentException.createUnexpectedArgumentValueException("Invalid Function Group", "Multi Record Function should not be part of Function Group", "Invalid Function Group");
		}
		// Returns the de-duplicated field and record types; the multi-record list of the result
		// stays empty.
		return validFunctionGroup;
	}
	
	/**
         * This function is used to validate the SourceDefinitionContainer object. It will throw
         * IllegalArgumentException if any required information is not passed.
         * @param SourceDefinitionContainer srcDefinitionContainer
         * @see SourceDefinitionContainer
         */
	public void validateSourceDefinitionContainer(SourceDefinitionContainer srcDefinitionContainer){
		// Runs in non-removing mode; in that mode only the null and empty-list checks below take
		// effect, because records are examined only when removal is on.
		validateSourceDefinitionContainer(srcDefinitionContainer, false);
	}
	
	public static void validateSourceDefinitionContainer(SourceDefinitionContainer srcDefinitionContainer, boolean removeInvalidEntry){
		// With removeInvalidEntry true, invalid records are removed from the container's own list,
		// and the call fails if nothing profileable is left.
		if(srcDefinitionContainer==null){
			throw IllegalArgumentException.createNullArgumentException("srcDefinitionContainer");
		}
		List<ProfileableRecord> removedRecords = new ArrayList<ProfileableRecord>();
		List<ProfileableRecord> profileRecordList=srcDefinitionContainer.getProfileRecords();
                // A null or empty record list is reported as a null sourceDefinitionList.
                if(profileRecordList==null || profileRecordList.size()<1){
                   throw IllegalArgumentException.createNullArgumentException("sourceDefinitionList");
                }
               
                for(ProfileableRecord profileableRecord:profileRecordList){
                	if(removeInvalidEntry){
                    	// Records that fail validation are only collected here; they are removed
                    	// after the loop, because removing from the list during the for-each would
                    	// cause ConcurrentModificationException.
                    	if( !validateProfileableRecord(profileableRecord, removeInvalidEntry) ){
                    		removedRecords.add(profileableRecord);
                    	}
                    }
                }
                // Check if any record have to be removed and after remove, the profile definition will become empty. 
                if(removeInvalidEntry){
					for(ProfileableRecord profileableRecord : removedRecords){
						ProfileUtil.getSourceName(profileableRecord);
						// Changes the container's record list in place, so callers see the reduced
						// list.
						profileRecordList.remove(profileableRecord);
					}
					 // After remove, the entire Profile Definition becomes to be empty. 
					if(profileRecordList.size() == 0 || checkProfileRecordList(profileRecordList)){
						throw IllegalArgumentException.createNullArgumentException(
								IdpMsg.CANNOT_PROFILE_EMPTY_PD.getInfaMessage().getMessage() + " SourceDefinitionList");
					}
				 }
	}
	
	/**
	 * Returns true when no field in any record is profileable, including when every record has an
	 * empty field list; the first profileable field found returns false.
	 */
	private static boolean checkProfileRecordList(List<ProfileableRecord> profileRecordList){
	
		for (ProfileableRecord profileableRecord : profileRecordList) {
			List<ProfileableField> profileableFieldList = profileableRecord.getProfileableFields();
			for(ProfileableField field : profileableFieldList){
				if(field.isProfileable()){
					return false;
				}
			}
		}
		
		return true;
	}

	/**
         * This function is used to validate the Profilable Record i.e. multi Tab Source. It will throw
         * IllegalArgumentException if any required information is not passed.
	 * @param ProfileableRecord profileableRecord
         * @param boolean removeInvalidEntry
         * @return boolean whether the given ProfileableRecord is valid or not
	 */
	public static boolean validateProfileableRecord(ProfileableRecord profileableRecord, boolean removeInvalidEntry){
		// Throws on a null record or an empty field list. In removal mode it clears the flags of
		// invalid fields instead of deleting them, and it returns the record's validity.
		List<ProfileableField> profileableFieldList;
		List<ProfileableField> removeFieldList = new ArrayList<ProfileableField>();
		if(profileableRecord==null){
			throw IllegalArgumentException.createNullArgumentException("profileableRecord");
		}    
		profileableFieldList=profileableRecord.getProfileableFields();
		// A record with no fields at all is rejected with the supported-versus-unsupported data
		// type messages.
		if(profileableFieldList.size() == 0){
			throw IllegalArgumentException.createUnexpectedArgumentValueException("Profileable Field List",
					 IdpMsg.SUPPORTED_DATA_TYPES.getInfaMessage().getMessage(), IdpMsg.UNSUPPORTED_TYPES.getInfaMessage().getMessage());
		}
		for(ProfileableField profileableField:profileableFieldList){
			if(removeInvalidEntry){
				// Each field is checked only in removal mode; null fields, blank names, missing
				// rules and fields absent from the signature still throw from inside this call.
				if(!validateProfileableField(profileableField, removeInvalidEntry)){
					removeFieldList.add(profileableField);
				}
			}
		}
		if(removeInvalidEntry){
			for(ProfileableField field : removeFieldList){
				// Invalid fields stay in the record but are excluded from profiling, grouping and
				// verbose output by clearing all three flags.
				field.setProfileable(false);
				field.setGroupBy(false);
				field.setVerbose(false);
			}
			if(profileableFieldList.size() == 0){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * This function is used to validate the Profilable Column. It will throw
	 * IllegalArgumentException if any required information is not passed.
	 * 
	 * @param ProfileableField
	 *            profileableField
	 */
	public static boolean validateProfileableField(ProfileableField profileableField){
		// Non-removing form; the flag is passed through to the two-argument version.
		return validateProfileableField(profileableField, false);
	}
	
	/**
	 * Finds the signature entry describing the field, or returns null. Physical fields are
	 * searched among the source output fields; virtual fields are searched among the outputs of
	 * the derived field processors. The first match wins.
	 */
	private static Object getFieldStructuralInfo(ProfileableField profileableField){
		boolean useMangledName = true;
		
		if(!profileableField.isVirtual()){
			SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
			Set<SourceOutputField> sourceOutputFields = signature.getSourceOutputFields();
			// The source spec decides whether fields are named by their logical (mangled) name or
			// by their physical name.
			useMangledName = ProfileUtil.isUseMangledName(profileableField.getProfileableRecord().getSourceSpec());
			Iterator<SourceSpecSignature.SourceOutputField> iterator = sourceOutputFields.iterator();
			while(iterator.hasNext()){//field search field name
				SourceOutputField sourceOutputField = iterator.next();
				// For a field named CUST_ID, a spec using physical names matches the output whose
				// physical name is CUST_ID, whatever its logical name is.
				String srcOutputFieldName = useMangledName? sourceOutputField.getName() : sourceOutputField.getPhysicalName();
				if(srcOutputFieldName.equals(profileableField.getName()))
				{
					return sourceOutputField;
				}
		    }
			
		}else{
			// Virtual fields are matched only by output name, across all processors in turn.
			SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
			Set<FieldProcessor> derivedFieldSets = signature.getDerivedFieldSets();
			for(FieldProcessor fieldProcessor : derivedFieldSets){
				for(ProcessorOutputField processorOutputField : fieldProcessor.getOutputFields()){
					if(processorOutputField.getName().equals(profileableField.getName())){
						return processorOutputField;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Throws for structural problems: a null field, a null record, a blank name, a rule whose
	 * mapplet is a proxy, or a field absent from the signature. It returns false for fields whose
	 * type or precision cannot be profiled. The flag is not consulted here.
	 */
	public static boolean validateProfileableField(ProfileableField profileableField, boolean removeInvalidEntry){
		String fieldType = "";
		long precision = 0;
		if (profileableField == null) {
			throw IllegalArgumentException
					.createNullArgumentException("profileableField");
		}
		if (profileableField.getProfileableRecord() == null) {
			throw IllegalArgumentException
					.createNullArgumentException("ProfileableRecord");
		}
		if (profileableField.getName() == null
				|| profileableField.getName().trim().equals("")) {
			throw IllegalArgumentException
					.createNullArgumentException("Data Element Name");
		}
		//check whether the rule underlying the field contains any mapplet which has been deleted from the repository
		validateDeletedRule(profileableField);
		
		// The lookup also rejects fields whose name matches neither the logical nor the physical
		// signature name, depending on the spec.
		Object fieldInfo = getFieldStructuralInfo(profileableField);
		//fieldInfo may be null if the field does not exist in the source signature
		if (null == fieldInfo) {
			// A missing signature entry is reported as a null argument that includes the field
			// name.
			throw IllegalArgumentException
					.createNullArgumentException("Profile field " + profileableField.getName());
		}
	
		// Physical and derived fields expose type and precision through different classes, so the
		// lookup result is unpacked by its runtime type.
		if (fieldInfo instanceof SourceOutputField) {
			SourceOutputField sourceOutputField = (SourceOutputField) fieldInfo;

			fieldType = sourceOutputField.getType().getName();
			precision = sourceOutputField.getPrecision();
		} else if (fieldInfo instanceof ProcessorOutputField) {
			ProcessorOutputField ruleOutputField = (ProcessorOutputField) fieldInfo;
			fieldType = ruleOutputField.getType().getName();
			precision = ruleOutputField.getPrecision();
		}
		
		// A precision of 0 or less, for example a field declared without a length, makes the field
		// unprofileable rather than throwing.
		if(precision < 1){
			return false;
		}

		if (fieldType == null || fieldType.trim().equals("")) {
			return false;
		}
		// binary, text and ntext fields are never profileable.
		if (invalidProfileFieldType.contains(fieldType)) {
			return false;
		}

		// Only type names known to PlatformDataType pass; an unrecognised name returns false.
		PlatformDataType platformDataType = PlatformDataType.getByName(fieldType);
		if(platformDataType == null){
			return false;
		}
		
		return true;
	}
	
	/**
	 * 
	 * @param profileableField
	 * @throws RuntimeException when there is no underlying physical source available for the profileable field
	 * i.e. field is built on top of a rule which contains refrence to a mapplet that is in deleted state
	 */
	private static void validateDeletedRule(ProfileableField profileableField) {
		// Scans every rule binding on the field's record, not only rules feeding this field, so
		// one missing rule mapplet fails every field of that record.
		SourceSpec sourceSpec = profileableField.getProfileableRecord().getSourceSpec();
		
		List<DerivedFieldSet> derivedFieldSets = sourceSpec.getDerivedFieldSets();
		//loop through rules if any. 
		for (DerivedFieldSet derivedFieldSet : derivedFieldSets) {
			//we only validate against RuleBinding
			if (derivedFieldSet instanceof RuleBinding){				
				Mapping ruleMapplet = ((RuleBinding) derivedFieldSet).getRuleMapplet();
				// A proxy object info means the mapplet could not be resolved; the message carries
				// the error code and the binding name.
				if (IMFRuntime.getInstance().getIObjectInfo(ruleMapplet).isProxy()) {
					throw new RuntimeException(
							IdpMsg.CANNOT_FIND_RULE.getInfaMessage()
							.getMessageWithCode() 
							+ ((RuleBinding) derivedFieldSet).getName());
				}
			}
		}
	}

	/**
	 * This function is used to validate the FunctionDefinition. It will throw IllegalArgumentException if any
         * required information is not passed.
         * @param List<FunctionDefinition> functionDefinitionList
         *
         * @see FunctionDefinition
         */
	public static void validateFunctionDefinition(List<FunctionDefinition> functionDefinitionList){
		// A null or empty list is rejected before any element is examined.
		if(functionDefinitionList==null || functionDefinitionList.size()==0){
			throw IllegalArgumentException.createNullArgumentException("functionDefinitionList");
		}
		List<String> functionNameList=new ArrayList<String>();
		for(FunctionDefinition functionDefinition:functionDefinitionList){
			// Each definition is checked by its concrete type; definitions of any other type are
			// only checked for a unique name.
			if(functionDefinition instanceof FieldFunction){
				validateFieldFunction((FieldFunction)functionDefinition);
			}
			else if(functionDefinition instanceof RecordFunction){
				validateRecordFunction((RecordFunction)functionDefinition);
			}
			else if(functionDefinition instanceof MultiRecordFunction){
				validateMultiRecordFunction((MultiRecordFunction)functionDefinition);
			}
			// The uniqueness check runs after type validation, so for two functions both named F,
			// the second is validated first and then rejected as a duplicate.
			if(functionNameList.contains(functionDefinition.getName())){
				throw IllegalArgumentException.createUnexpectedArgumentValueException("Function Name", "Unique Function Name", "Duplicate Function Name");
			}
			functionNameList.add(functionDefinition.getName());
		}
	}
	
	/**
	 * This function is used to validate the VirtualFunctionDefinition. It will throw IllegalArgumentException if any
         * required information is not passed.
         * @param List<VirtualFunctionDefinition> functionDefinitionList
         *
         * @see VirtualFunctionDefinition
         */
	public static void validateVirtualFunctionDefinition(List<VirtualFunctionDefinition> vfds){
		// Requires a non-empty list with unique names, at least one record per definition, valid
		// virtual records and at least one enabled definition.
		if ((null == vfds) || (0 == vfds.size())) {
			throw IllegalArgumentException.createNullArgumentException("functionDefinitionList");
		}
		
		List<String> vfdNames = new ArrayList<String>(vfds.size());
		List<VirtualProfileableRecord> vprs;
		boolean bAtLeastOneEnabledFDExists = false;
		
		for(VirtualFunctionDefinition vfd : vfds){
			// A repeated name throws a plain RuntimeException, not the core
			// IllegalArgumentException.
			if(vfdNames.contains(vfd.getName())) {
				throw new RuntimeException("Duplicate function definition name");
			}
			vfdNames.add(vfd.getName());
			
			vprs = vfd.getVirtualProfileableRecords();
			// Every definition needs at least one virtual record, whether or not it is enabled.
			if ((null == vprs) || (0 == vprs.size())){
				throw IllegalArgumentException.createNullArgumentException("ProfileableRecords");
			}
			for (VirtualProfileableRecord vpr : vprs) {
				validateVirtualProfileableRecord(vpr);
			}
			// Disabled definitions are still fully validated; they only do not count toward the
			// enabled requirement.
			if (vfd.isEnabled()) {
				bAtLeastOneEnabledFDExists = true;
			}
		}
		
		if (false == bAtLeastOneEnabledFDExists) {
			// A list in which every definition is disabled is reported the same way as an empty
			// list.
			throw IllegalArgumentException.createNullArgumentException("functionDefinitionList");
		}
	}
	
	public static void validateVirtualProfileableRecord(VirtualProfileableRecord vpr) {
		// A record that is not set to all columns must list at least one selected column;
		// otherwise a RuntimeException is thrown.
		if (!vpr.isAllColumnsSelected() && 0 == vpr.getSelectedColumns().size()){
			//If user chooses "Whether to profile all columns or selected columns", then he must select at least one column
			throw new RuntimeException("empty selected fields list.");
		}
	}
	
	/**
	 * This function is used to validate the FieldFunction. It will throw
	 * IllegalArgumentException if any required information is not passed.
	 * 
	 * @param FieldFunction
	 *            fieldFunction
	 */

	public static void validateFieldFunction(FieldFunction fieldFunction) {
		
		// Name and type must be set before any field lookup, because the checks below branch on
		// the type string.
		if (fieldFunction.getName() == null) {
			throw IllegalArgumentException
					.createNullArgumentException("Field Function Name");
		}
		if (fieldFunction.getFunctionType() == null) {
			throw IllegalArgumentException
					.createNullArgumentException("Field Function Type");
		}
		// Structural problems with the profiled field, such as a missing signature entry, throw
		// from here before any type-specific check.
		validateProfileableField(fieldFunction.getProfileField());
		// Domain validation and domain inference functions may not have group-by fields.
		validateFunctionForGroupbyFields(fieldFunction);
		// Group-by fields must have groupable types and may not include the function's own
		// profiled field.
		validateFieldFunctionGroupByFields(fieldFunction.getGroupByFields(), fieldFunction);
			
		if ("CFN_AGGREGATE".equals(fieldFunction.getFunctionType())) {
			AggregateFunction aggregateFunction = (AggregateFunction) fieldFunction;
			// At least one of these eight options must be on; an aggregate with none of them set
			// is treated as a missing argument.
			if (aggregateFunction.isMaximumLength()
					|| aggregateFunction.isMinimumLength()
					|| aggregateFunction.isMaximumValue()
					|| aggregateFunction.isMinimumValue()
					|| aggregateFunction.isAvg()
					|| aggregateFunction.isNullCount()
					|| aggregateFunction.isStandardDeviation()
					|| aggregateFunction.isMedian()) {
				//do nothing
			} else {
				throw IllegalArgumentException
						.createNullArgumentException("Aggregate Funcion");
			}
			// Then rejects options that do not fit the field's type, for example average on a
			// string field.
			validateAggregateFunction(aggregateFunction);
		} else if ("CFN_DISTINCT".equals(fieldFunction.getFunctionType())) {
			
		} else if ("CFN_DOMAIN_INFERENCE".equals(fieldFunction.getFunctionType())) {
			// This call does not throw on excess precision; it disables the function instead.
			validateDomainInferenceFunction(fieldFunction);
		} else if("CFN_DATA_DOMAIN_INFERENCE".equals(fieldFunction.getFunctionType())){
			// Data domain inference goes through the same precision check as domain inference.
			validateDomainInferenceFunction(fieldFunction);
		} else {
			// Any function type string not handled above, including an unknown one, is rejected
			// with the function's name.
			throw IllegalArgumentException
					.createUnexpectedArgumentValueException("Function Type",
							"Valid Field Function Type", "Invalid Field Function Type for "+fieldFunction.getName());
		}
	}

	/**
	 * This function is used to validate the RecordFunction. It will throw
	 * IllegalArgumentException if any required information is not passed.
	 * 
	 * @param RecordFunction
	 *            recordFunction
	 */
	public static void validateRecordFunction(RecordFunction recordFunction) {
		// The name is required even for disabled functions, because this check runs before the
		// enabled test.
		if (recordFunction.getName() == null) {
			throw IllegalArgumentException
					.createNullArgumentException("Record Function Name");
		}
		
		// A disabled function is accepted without looking at its record, type or fields.
		if(!recordFunction.isEnabled()) {
			return;
		}
		// The record is validated in non-removing mode, so only its null and empty-field checks
		// can fail here.
		validateProfileableRecord(recordFunction.getProfileRecord(), false);
		if (recordFunction.getFunctionType() == null) {
			throw IllegalArgumentException
					.createNullArgumentException("Record Function Type");
		}
		// Candidate key and functional dependency functions may not carry group-by fields.
		validateFunctionForGroupbyFields(recordFunction);
		// Accepts a null group-by list; otherwise each group-by field's type is checked.
		validateGroupByFields(recordFunction.getGroupByFields());
		
		if ("SFN_CANDIDATE_KEY_EVAL".equals(recordFunction.getFunctionType())
				|| "SFN_FN_DEPENDENCY".equals(recordFunction
						.getFunctionType())) {
			// Selected fields are required unless the function is a validation function.
			if(!recordFunction.isValidateFunction() && (recordFunction.getSelectedFields() ==null || recordFunction.getSelectedFields().size()<1)) {
				throw IllegalArgumentException
				.createNullArgumentException("Selected Fields for Record Function ");
			}
			
			List<ProfileableField> selectedFieldList = recordFunction.getSelectedFields();
			
			List<ProfileableField> removableSelectedFields = new ArrayList<ProfileableField>();
			
			// Each selected field must resolve in the signature. Virtual fields are collected so
			// that both key analyses run on physical fields only.
			for(ProfileableField field : selectedFieldList){
				validateProfileableField(field);
				if(field.isVirtual())
                    removableSelectedFields.add(field);
			}
			if ("SFN_FN_DEPENDENCY".equals(recordFunction.getFunctionType())){
				// For functional dependency, virtual dependent fields are added to the same
				// removal set and dropped from the dependent list.
				for(ProfileableField field : ((FunctionalDependencyFunction)recordFunction).getDependentFields()){
					if(field.isVirtual() && !removableSelectedFields.contains(field))
						removableSelectedFields.add(field);
				}
				((FunctionalDependencyFunction)recordFunction).getDependentFields().removeAll(removableSelectedFields);
			}
			
			// This changes the function's own selected-field list. Because selectedFieldList is
			// that same list, the following check sees only the remaining physical fields.
			recordFunction.getSelectedFields().removeAll(removableSelectedFields);	
			// Checks the remaining fields for barred types and for string precision above the
			// configured limit, naming the field without its table.
			validateSelectedFields(selectedFieldList, false);
		} else if ("SFN_ROWCOUNT".equals(recordFunction.getFunctionType())) {
			// A row count with no selection defaults to every field of the record.
			if(recordFunction.getSelectedFields() == null || recordFunction.getSelectedFields().size() < 1){
				// The defaulted fields are added without per-field validation, unlike an explicit
				// selection.
				recordFunction.getSelectedFields().addAll(recordFunction.getProfileRecord().getProfileableFields());
			}else {
				List<ProfileableField> selectedFieldList = recordFunction.getSelectedFields();
				for (ProfileableField field : selectedFieldList) {
					// An explicit selection must resolve in the signature; type and precision are
					// not limited for row count.
					validateProfileableField(field);
				}
			}
		} else {
			// Any record function type other than candidate key, functional dependency or row
			// count is rejected.
			throw IllegalArgumentException
					.createUnexpectedArgumentValueException("Function Type",
							"Valid Record Function Type", "Invalid Record Function Type for "+recordFunction.getName());
		}
	}

	/**
	 * This function is used to validate the MultiRecordFunction. It will throw
	 * IllegalArgumentException if any required information is not passed.
	 * 
	 * @param MultiRecordFunction
	 *            multiRecordFunction
	 */
	public static void validateMultiRecordFunction(
			MultiRecordFunction multiRecordFunction) {
		
		// Name, type and a non-empty record list are required; each record then goes through
		// non-removing record validation.
		if (multiRecordFunction.getName() == null) {
			throw IllegalArgumentException
					.createNullArgumentException("MultiRecord Function Name");
		}
		if (multiRecordFunction.getFunctionType() == null) {
			throw IllegalArgumentException
					.createNullArgumentException("MultiRecord Function Type");
		}
		if (multiRecordFunction.getProfileRecords() == null) {
			throw IllegalArgumentException
					.createNullArgumentException("Profileable Record");
		}
		if (multiRecordFunction.getProfileRecords().size() < 1) {
			throw IllegalArgumentException.createUnexpectedArgumentValueException(
                    "Profileable Records", "Valid Profileable Records", "Invalid Profileable Records");
		}
		List<ProfileableRecord> selectedProfileableRecords = multiRecordFunction.getProfileRecords();
		for(ProfileableRecord record : selectedProfileableRecords){
			validateProfileableRecord(record, false);
		}
		
		// Primary-key/foreign-key evaluation: unusable foreign key fields are silently dropped,
		// but an unusable primary key field throws.
		if ("IFN_PKFKEVAL".equals(multiRecordFunction.getFunctionType())) {
			InterSourceStructuralAnalysisFunction structuralAnalysisFunction = (InterSourceStructuralAnalysisFunction) multiRecordFunction;
			
			List<ProfileableField> structuralFields = structuralAnalysisFunction
					.getForeignKeyFields();
		    // Fields whose type or precision makes validateProfileableField return false are
		    // collected so they can be removed from the function's own foreign key list.
		    List<ProfileableField> inValidFields = new ArrayList<ProfileableField>();
		    for(ProfileableField field: structuralFields){
		    	boolean valid = validateProfileableField(field);
		    	if(!valid)
				{
		    	  inValidFields.add(field);
				}
		    }
		    //remove the fields from ProfileDefination which can not be used mainly due some special data type.
		    structuralFields.removeAll(inValidFields);
		    
		    // The remaining fields are checked for barred types and string precision, and error
		    // messages are qualified as record.field.
		    validateSelectedFields(structuralFields,true);
		    
		    // If every foreign key field was dropped, the function is rejected; for example, a
		    // single text foreign key leaves an empty list.
		    if (structuralFields.size() < 1) {
				throw IllegalArgumentException.createUnexpectedArgumentValueException(
	                    "Foreign Key Fields", "Valid Foreign Key Fields", "Invalid Foreign Key Fields");
			}
			// At least one primary key is needed.
			if (structuralAnalysisFunction.getPrimaryKeys().size() < 1) {
				throw IllegalArgumentException.createUnexpectedArgumentValueException(
	                    "Primary Keys", "Valid Primary Keys", "Invalid Primary Keys");
			}
			for(Key key: structuralAnalysisFunction.getPrimaryKeys()){
				for (ProfileableField field: key.getKeyFields()){
					if(!validateProfileableField(field))
					{
					  // The field's type is looked up again only to put it in the error message.
					  Object fieldInfo = getFieldStructuralInfo(field);
					  String fieldType = fieldInfo instanceof SourceOutputField ? 
							  ((SourceOutputField) fieldInfo).getType().getName()
							  : ((ProcessorOutputField) fieldInfo).getType().getName();
					  // The message names record, key and field, for example ORDERS.PK1.ID Type,
					  // together with the offending type.
					  throw IllegalArgumentException.createUnexpectedArgumentValueException(
				              "Key column " + field.getProfileableRecord().getName() + "." + key.getName() + "." + field.getName() +" Type", "valid type(s)", fieldType);
					}

				}				
			}
			
		} else if ("IFN_REDUNDANCY_ANAL".equals(multiRecordFunction
				.getFunctionType())) {
			// Overlap discovery: unusable selected fields are removed in place, and at least one
			// usable field must remain.
			RedundancyAnalysisFunction ra = (RedundancyAnalysisFunction) multiRecordFunction;
			List<ProfileableField> raFields = ra
					.getSelectedFields();

			List<ProfileableField> inValidFields = new ArrayList<ProfileableField>();
			
		    for(ProfileableField field: raFields){
		    	boolean valid = validateProfileableField(field);
		    	if(!valid)
				{
		    		inValidFields.add(field);
				}
		    }
		    
		    raFields.removeAll(inValidFields);
		    
			// Type and string-precision checks use table-qualified names, because fields can come
			// from several records.
			validateSelectedFields(raFields,true);
			
			// Checked after removal, so a selection made up entirely of unprofileable fields is
			// rejected.
			if (raFields.size() < 1) {
				throw IllegalArgumentException.createUnexpectedArgumentValueException(
	                    "Overlap Discovery Fields", "Valid Overlap Discovery Fields", "Invalid Overlap Discovery Fields");
			}
		} else if ("IFN_OUTERJOIN".equals(multiRecordFunction.getFunctionType())) {
			ReferentialIntegrityFunction referentialIntegrityFunction = (ReferentialIntegrityFunction) multiRecordFunction;
			if (multiRecordFunction.getProfileRecords().size() < 1) {
				throw IllegalArgumentException.createUnexpectedArgumentValueException(
	                    "Profileable Records", "Valid Profileable Records", "Invalid Profileable Records");
			}
			// An outer-join function needs at least one join condition.
			if (referentialIntegrityFunction.getConditions() == null || referentialIntegrityFunction.getConditions().size()<1) {
				throw IllegalArgumentException
						.createNullArgumentException("Condition");
			}
			
			
		} else {
			// Any other multi-record function type is rejected with the function's name.
			throw IllegalArgumentException
					.createUnexpectedArgumentValueException("Function Type",
							"Valid MultiRecord Function Type", "Invalid MultiRecord Function Type for "+multiRecordFunction.getName());
		}
	}

	/**
	 * This function is used to validate the ProfileDefinition. It will throw IllegalArgumentException if any
         * required information is not passed.
         * @param ProfileDefinition ProfileDefinition
         *
         * @see FunctionDefinition
         */
	public static void validateProfileDefinition(
			ProfileDefinition profileDefinition) {
		// Non-removing form; it affects only the definition's own records, not its tasks.
		validateProfileDefinition(profileDefinition, false);
	}

	public static void validateProfileDefinition(
			ProfileDefinition profileDefinition, boolean removeInvalidEntry) {
		// Validates name, then tasks, then records; the first failure stops the call.
		if (profileDefinition == null) {
			throw IllegalArgumentException
					.createNullArgumentException("ProfileDefinition");
		}

		// Validate Name
		validateProfileName(profileDefinition.getName());
		List<ProfileTask> instances = profileDefinition.getProfileTasks();
		for(ProfileTask profileTask : instances){
            // Tasks are always validated in removing mode, whatever flag the caller passed.
            validateProfileTask(profileTask,true);
		}
	
		// Validate Profileable Record List
		List<ProfileableRecord> profileableRecordList = profileDefinition
				.getProfileableRecords();
		// A definition must have at least one profileable record of its own.
		if (profileableRecordList == null || profileableRecordList.size() < 1) {
			throw IllegalArgumentException
					.createNullArgumentException("ProfileableRecords");
		}
		for (ProfileableRecord profileableRecord : profileableRecordList) {
			// In removing mode, invalid fields of these records have their profileable, group-by
			// and verbose flags cleared.
			validateProfileableRecord(profileableRecord, removeInvalidEntry);

		}
	}
	
	public static void validateProfileTask(ProfileTask profileTask, boolean removeInvalidEntry){
		// A null task is reported under the ProfileDefinition label.
		if (profileTask == null) {
			throw IllegalArgumentException
					.createNullArgumentException("ProfileDefinition");
		}
		// Virtual tasks have no record list to check, so they take a separate, shorter path.
		if(profileTask instanceof VirtualProfileTask) {
			validateVirtualProfileTask((VirtualProfileTask)profileTask, removeInvalidEntry);
		} else {

			// Validate Name
			validateProfileName(profileTask.getName());
			// Non-virtual tasks are checked in this order: name, function definitions, tuning,
			// then records.
			validateFunctionDefinition(profileTask.getFunctionDefinitions());
			// Validate the ProfileTuning
			validateProfileTuning(profileTask.getProfileTunings());
			// Validate Profileable Record List
			List<ProfileableRecord> profileableRecordList = profileTask
					.getProfileableRecords();
			// A non-virtual task needs at least one record.
			if (profileableRecordList == null || profileableRecordList.size() < 1) {
				throw IllegalArgumentException
						.createNullArgumentException("ProfileableRecords");
			}
			for (ProfileableRecord profileableRecord : profileableRecordList) {
				validateProfileableRecord(profileableRecord, removeInvalidEntry);
			}
		}
	}
	
	/**
	 * Checks the name, the virtual function definitions and the tuning; no record list is
	 * validated.
	 */
	private static void validateVirtualProfileTask(VirtualProfileTask profileTask, boolean removeInvalidEntry){
		// Validate Name
		validateProfileName(profileTask.getName());
		validateVirtualFunctionDefinition(profileTask.getVirtualFunctionDefinitions());
		// Validate the ProfileTuning
		validateProfileTuning(profileTask.getProfileTunings());
	}

	/**
	 * This function is used to validate the InfaProfileDefinition id. It will
	 * throw IllegalArgumentException if any required information is not passed.
	 * 
	 * @param InfaProfileDefinition
	 *            existingProfileDefinition, InfaProfileDefinition
	 *            currentProfileDefinition
	 */

	public void validateProfileDefinitionIdentity(
			ProfileDefinition existingProfileDefinition, ProfileDefinition currentProfileDefinition) {
		
		//If the Modified InfaProfileDefinition id is not same as you are trying to Modify, then throw the exception
		IMFRuntime imfRuntime = IMFRuntime.getInstance();
		// Both identities are turned into strings through the IMF runtime and then compared.
		String existingIdentity = imfRuntime.identityToString(imfRuntime.getIObjectInfo(existingProfileDefinition).getIdentity());
		String currentIdentity = imfRuntime.identityToString(imfRuntime.getIObjectInfo(currentProfileDefinition).getIdentity());
		// A current definition with no identity string is rejected before the comparison.
		if(null==imfRuntime.identityToString(imfRuntime.getIObjectInfo(currentProfileDefinition).getIdentity())){
			throw IllegalArgumentException
			.createUnexpectedArgumentValueException("ProfileDefinition", "cannot have a null id",
					"null");
		}
		// The comparison ignores case, so identity strings that differ only in letter case count
		// as the same.
		if (!existingIdentity.equalsIgnoreCase(currentIdentity)) {
			throw IllegalArgumentException
					.createUnexpectedArgumentValueException("ProfileDefinition Id",
							"cannot differ from existing Id",
							"different");
		}
	}

	/**
	 * This function is used to validate the InfaProfileDefinition Name. It will
	 * throw IllegalArgumentException if any required information is not passed.
	 * 
	 * @param String
	 *            profileName
	 */

	public static void validateProfileName(String profileName) {
		// Checks run in order: null, blank after trimming, length, then forbidden characters.
		if (profileName == null) {
			throw IllegalArgumentException
					.createNullArgumentException("Profile Name");
		}
		if (profileName.trim().equals("")) {
			throw IllegalArgumentException
					.createEmptyStringArgumentException("Profile Name");
		}
		// The length is measured before trimming, so surrounding spaces count toward the 255
		// limit.
		if (profileName.length() > MAX_PROFILE_NAME_LENGTH) {
			throw IllegalArgumentException.createUnexpectedArgumentValueException(
					"Profile Name", ">" + (MAX_PROFILE_NAME_LENGTH + 1),
					profileName.length());
		}

		for (String invalidChar : invalidCharList) {
			// For example, Q1:Sales is rejected because it contains a colon.
			if (profileName.indexOf(invalidChar) >= 0) {
				throw IllegalArgumentException
						.createUnexpectedArgumentValueException("Profile Name",
								"Valid Profile Name", profileName);
			}
		}
	}

	/**
	 * This function is used to validate the column used in the Group By Column list. It will
	 * throw IllegalArgumentException if a group by column has an unsupported type.
	 * On table sources the field type is derived from the column's ODBC type.
	 * @param List<ProfileableField> profileableFieldList
	 * @See ProfileableField
	 */
	
	public static void validateGroupByFields(List<ProfileableField> profileableFieldList){
		// Holds the type of the current group-by field; a null list is accepted without any
		// checks.
		String fieldType = "";
                if(profileableFieldList!=null){
		    for(ProfileableField field:profileableFieldList){
			SourceSpec spec=field.getProfileableRecord().getSourceSpec();
			if(spec instanceof DSOSourceSpec){
				// For data source operation specs, the type comes from the structural element of
				// the operation.
				StructuralFeature structuralElement = ProfileDefinitionUtility.getStructuralElement(field.getName(), ProfileUtil.getDSO(field.getProfileableRecord()));
				fieldType = structuralElement.getType().getName();
			}
			else if(spec instanceof TableSourceSpec){
				//map the column's ODBC type to the best matching platform type
				Column col = ProfileDefinitionUtility.getColumn(field.getName(), (TableSourceSpec)spec);
				// For table specs, the column's ODBC type is mapped to the closest platform type,
				// and that type's name is checked.
				DataType dataType = DirectMapUtils.INSTANCE.findBestDataType(ODBC.typesystem, (DataType) col.getOdbcType(), Platform.typesystem);
				fieldType = dataType.getName();
			}
			else if(spec instanceof MappletSourceSpec){
				// For mapplet specs, the type comes from the mapplet's output transformation field
				// of the same name.
				DataElement element = ProfileDefinitionUtility.getMappletOutTxField(field.getName(), ((MappletSourceSpec)spec).getSourceMapplet());
				fieldType = element.getType().getName();
			}
			// Group-by fields of binary, text or ntext type are rejected, and the message shows
			// the type.
			if(invalidGroupByFieldTypes.contains(fieldType)){
				throw IllegalArgumentException
						.createUnexpectedArgumentValueException("Group by fields",
								"Valid Group by fields", fieldType);
			}
		    }
                }
	}
	
	public static void validateFieldFunctionGroupByFields(List<ProfileableField> profileableFieldList, FieldFunction fieldFunction){
		// Runs the type checks first, then forbids grouping a function by its own profiled field.
		validateGroupByFields(profileableFieldList);
		// For example, a distinct-value function on CITY whose group-by list also contains CITY is
		// rejected.
		if(profileableFieldList.contains(fieldFunction.getProfileField())){
			throw IllegalArgumentException
					.createUnexpectedArgumentValueException("Group by fields",
							"Valid Group by fields", "Invalid Group by fields");
		}
	}

	/**
	 * Throws for a barred type or for string precision above the configured limit. The flag only
	 * changes the message, which reads table.field when it is true and just field when it is
	 * false.
	 */
	private static void validateSelectedFields(List<ProfileableField> profileableFieldList, boolean needQualifyTabName) {
		String fieldType = null;
		long precision = 0;
                boolean useMangledName = true;

		if(profileableFieldList!=null){
		    for(ProfileableField profileableField:profileableFieldList){
                        // The naming mode is read per field, because selected fields may come from
                        // different records.
                        useMangledName = ProfileUtil.isUseMangledName(profileableField.getProfileableRecord().getSourceSpec());
			if(!profileableField.isVirtual()){
	    		SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
	    		
	    		Set<SourceOutputField> sourceOutputFields = signature.getSourceOutputFields();
	    		Iterator<SourceOutputField> iterator = sourceOutputFields.iterator();
	    		while(iterator.hasNext()){//field search field name
	    			SourceOutputField sourceOutputField = iterator.next();
                    String fieldname = useMangledName ? sourceOutputField.getName() :
                    	sourceOutputField.getPhysicalName();

                    // Matches on the logical or the physical name, depending on the spec's naming
                    // mode.
                    if(fieldname.equals(profileableField.getName())){
	    				fieldType = sourceOutputField.getType().getName();
	    				precision = sourceOutputField.getPrecision();
	    				break;
	    			}
	    	    }
	    		
	    	}else{
	    		SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
	    		Set<FieldProcessor> derivedFieldSets = signature.getDerivedFieldSets();
	    		for(FieldProcessor fieldProcessor : derivedFieldSets){
	    			for(ProcessorOutputField processorOutputField : fieldProcessor.getOutputFields()){
	    				if(processorOutputField.getName().equals(profileableField.getName())){
	    					fieldType = processorOutputField.getType().getName();
	    					precision = processorOutputField.getPrecision();
	    					break;
	    				}
	    			}
	    		}
	    	}
			// Barred types (binary, text, ntext) throw regardless of precision.
			if(invalidSelectedFieldTypes.contains(fieldType)){
				throw IllegalArgumentException
						.createUnexpectedArgumentValueException("Selected Field Type",
								"Valid Selected field Type", "Invalid Selected field Type");
			}
			else if(fieldType.equals("string") || fieldType.equals("nstring")){
				// For example, a string of precision 300 with a configured limit of 255 is
				// rejected, even when the limit was lowered below 255.
				if(precision > stringPrecision){
					if(needQualifyTabName)
						throw IllegalArgumentException
								.createUnexpectedArgumentValueException(profileableField.getProfileableRecord().getName()+"."+profileableField.getName()+" Precision",
										"<=255", ">255");
					else
						throw IllegalArgumentException
						.createUnexpectedArgumentValueException(profileableField.getName()+" Precision",
								"<=255", ">255");
				}
			}
		    }
                }
	}

	/**
	 * This function is used to return the valid selected column list. 
	 * Fields that are not profileable, have an unsupported type or exceed the configured
	 * precision are left out.
	 * @param List<ProfileableField> profileableFieldList
	 * @See ProfileableField
	 */	
	public static List<ProfileableField> getValidSelectedFields(List<ProfileableField> selectedFieldList) {
		// Returns a filtered list and never throws for type or precision; a null or empty input
		// returns an empty list.
		List<ProfileableField> profileableFieldList = new ArrayList<ProfileableField>();
		String fieldType = null;
		long precision = 0;
		
		if(selectedFieldList == null || selectedFieldList.size() == 0){
			return profileableFieldList;
		}
		
		// Uses its own SourceSpecUtilsImpl rather than the shared one.
		SourceSpecUtils sourceSpecUtil = (SourceSpecUtils)new SourceSpecUtilsImpl();
		// Every field is looked up in the signature of the first field's record, so the input is
		// expected to come from a single record.
		ProfileableRecord profileableRecord = selectedFieldList.get(0).getProfileableRecord();
		SourceSpecSignature signature = sourceSpecUtil
				.extractSignature(profileableRecord.getSourceSpec());
        boolean useMangledName = ProfileUtil.isUseMangledName(profileableRecord.getSourceSpec());

		// Indexes output fields by the name the spec uses, so each field lookup takes one map
		// access instead of a scan.
		Map<String, SourceOutputField> outputFieldMap = new HashMap<String,SourceOutputField>();
		
		for(SourceOutputField outputField : signature.getSourceOutputFields()){
            String name = useMangledName ? outputField.getName() : 
            	outputField.getPhysicalName();
			outputFieldMap.put(name, outputField);
		}
		
		for (ProfileableField field : selectedFieldList) {			
			// Fields with the profileable flag cleared are left out without any lookup.
			if (field.isProfileable()) {

				// Reset for each field, so a field that is not found is not judged by the previous
				// field's type.
				fieldType = null;
				SourceOutputField outputField = outputFieldMap.get(field.getName());
			
				// A missing entry, for example a virtual field, which is never among the source
				// output fields, leaves fieldType null and the field is left out.
				if(outputField != null){
					fieldType = outputField.getType().getName();
					precision = outputField.getPrecision();
				}
				
				if(fieldType != null && !invalidSelectedFieldTypes.contains(fieldType)){					
					if( fieldType.equals("string")||fieldType.equals("nstring") ){
						// For example, an nstring of precision 300 with a limit of 255 is left
						// out.
						if(precision > stringPrecision) {
							continue;
						}
					}
					else if(fieldType.equals("bigint")||fieldType.equals("decimal")||fieldType.equals("double")){
						// Wide numerics are left out above the numeric limit; for example, decimal
						// 40 with a limit of 38.
						if(precision > integerPrecision) {
							continue;
						}
					}
					else if(fieldType.equals("integer")||fieldType.equals("real")||fieldType.equals("small integer")){
						// Narrow numeric types are held to the same configured limit.
						if(precision > integerPrecision) {
							continue;
						}
					}
					// Types not named in these branches, such as date/time, are kept whatever
					// their precision.
					profileableFieldList.add(field);
				}
		    }
		}
		return profileableFieldList;
	}

    /**
     * Physical fields are matched by logical name only, unlike getFieldStructuralInfo, which
     * honours physical naming.
     */
    public static boolean isValidProfileableField(ProfileableField profileableField){
        String fieldType = "";
        if(!profileableField.isVirtual()){
            SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
            Set<SourceOutputField> sourceOutputFields = signature.getSourceOutputFields();
            for(SourceOutputField sourceOutputField : sourceOutputFields){
                if(sourceOutputField.getName().equals(profileableField.getName())){
                    fieldType = sourceOutputField.getType().getName();
                    break;
                }
            }
        } else {
            SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
            Set<FieldProcessor> derivedFieldSets = signature.getDerivedFieldSets();
            for(FieldProcessor fieldProcessor : derivedFieldSets){
                for(ProcessorOutputField processorOutputField : fieldProcessor.getOutputFields()){
                    if(processorOutputField.getName().equals(profileableField.getName())){
                        fieldType = processorOutputField.getType().getName();
                        break;
                    }
                }
            }
        }

        // A name with no match leaves fieldType empty; the empty string is not in the barred list,
        // so true is returned.
        if(fieldType == null || invalidProfileFieldType.contains(fieldType)){
            return false;
        }
        return true;
    }
	
	/**
	 * Resolves type and precision by logical name (or by derived output name for virtual fields),
	 * then applies the function-specific rules.
	 */
	public static boolean validateFieldFunctionProfileableField(FieldFunctionType fieldFunctionType, ProfileableField profileableField){
		
		String fieldType = "";
		long precision = 0;
        if(!profileableField.isVirtual()){
	        SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
	        Set<SourceOutputField> sourceOutputFields = signature.getSourceOutputFields();
	        for(SourceOutputField sourceOutputField : sourceOutputFields){
	        	if(sourceOutputField.getName().equals(profileableField.getName())){
	        		fieldType = sourceOutputField.getType().getName();
	        		precision = sourceOutputField.getPrecision();
	        		break;
	        	}
	        }
        } else {
            SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
            Set<FieldProcessor> derivedFieldSets = signature.getDerivedFieldSets();
            for(FieldProcessor fieldProcessor : derivedFieldSets){
                for(ProcessorOutputField processorOutputField : fieldProcessor.getOutputFields()){
                    if(processorOutputField.getName().equals(profileableField.getName())){
                        fieldType = processorOutputField.getType().getName();
                        precision = processorOutputField.getPrecision();
                        break;
                    }
                }
            }
        }
		// A name with no match passes an empty type and precision 0 to the rules below.
		return validateFieldFunctionProfileableField(fieldFunctionType, profileableField, fieldType, precision);
	}
	
	 /**
	  * Only distinct value count, domain inference and aggregate-all are restricted; every other
	  * function type returns true.
	  */
	 public static boolean validateFieldFunctionProfileableField(FieldFunctionType fieldFunctionType, ProfileableField profileableField,String fieldType, long precision){
		 
		 if(fieldType == null)
			 return false;
		 
		 if( fieldFunctionType.equals(FieldFunctionType.DISTINCT_VALUE_COUNT) ||
			 fieldFunctionType.equals(FieldFunctionType.DOMAIN_INFERENCE) ||
			 fieldFunctionType.equals(FieldFunctionType.AGGREGATE_ALL) ){
			 
			 // These three functions never accept binary, text or ntext fields.
			 if( fieldType.equals("binary") || fieldType.equals("text") || fieldType.equals("ntext")){
				 return false;
			 }
			 // Domain inference also rejects wide numerics; for example, decimal 40 with a limit
			 // of 38 returns false, while integer 10 passes.
			 if( fieldFunctionType.equals(FieldFunctionType.DOMAIN_INFERENCE) && (fieldType.equals("decimal")||fieldType.equals("double")||fieldType.equals("integer")) && precision > integerPrecision ){
				 return false;
			 }
			 else if( fieldFunctionType.equals(FieldFunctionType.DOMAIN_INFERENCE) && fieldType.equals("string") ){
				 
				 // Domain inference on a string longer than the configured limit returns false;
				 // nstring is not tested here.
				 if(precision > stringPrecision)
					 return false;
			 }
			 
		 }
		 return true;
	 }
	 
	 /**
	  * Unlike the boolean checker above, this disables the function in place instead of rejecting
	  * it, so validation continues.
	  */
	 static public void validateDomainInferenceFunction(FieldFunction domainInferenceFunction){
		 
		 ProfileableField profileableField = domainInferenceFunction.getProfileField();
		 
		 String fieldType = "";
		 long precision = 0;
			
         // Physical fields are matched by logical name only.
         if(!profileableField.isVirtual()){
            SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
            Set<SourceOutputField> sourceOutputFields = signature.getSourceOutputFields();
            Iterator<SourceOutputField> iterator = sourceOutputFields.iterator();
            while(iterator.hasNext()){
                SourceOutputField sourceOutputField = iterator.next();
                if(sourceOutputField.getName().equals(profileableField.getName())){
                    fieldType = sourceOutputField.getType().getName();
                    precision = sourceOutputField.getPrecision();
                    break;
                }
            }
         } else {
        SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
            Set<FieldProcessor> derivedFieldSets = signature.getDerivedFieldSets();
            for(FieldProcessor fieldProcessor : derivedFieldSets){
                for (ProcessorOutputField processorOutputField : fieldProcessor.getOutputFields()) {
                    if(processorOutputField.getName().equals(profileableField.getName())){
                        fieldType = processorOutputField.getType().getName();
                        precision = processorOutputField.getPrecision();
                        break;
                    }
                }
            }
            
        
        }
		 
			
			 // For example, a double of precision 40 with a limit of 38 leaves the function
			 // disabled.
			 if( (fieldType.equals("decimal")||fieldType.equals("double")||fieldType.equals("integer")) && precision > integerPrecision ){
				 domainInferenceFunction.setEnabled(false);
			 }
			 else if( fieldType.equals("string") ){
				 
				 // A string above the string limit also disables the function.
				 if(precision > stringPrecision)
					 domainInferenceFunction.setEnabled(false);
			 }
	     }
		 
		
	 
	 /**
	  * Resolves the aggregated field's type by logical or derived name, then rejects options that
	  * make no sense for that type.
	  */
	 static public void validateAggregateFunction(AggregateFunction aggregateFunction){
		 	ProfileableField profileableField = aggregateFunction.getProfileField();
			String fieldType = "";
			
	         if(!profileableField.isVirtual()){
	            SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
	            Set<SourceOutputField> sourceOutputFields = signature.getSourceOutputFields();
	            Iterator<SourceOutputField> iterator = sourceOutputFields.iterator();
	            while(iterator.hasNext()){
	                SourceOutputField sourceOutputField = iterator.next();
	                if(sourceOutputField.getName().equals(profileableField.getName())){
	                    fieldType = sourceOutputField.getType().getName();
	                    break;
	                }
	            }
	         } else {
	        SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
	            Set<FieldProcessor> derivedFieldSets = signature.getDerivedFieldSets();
	            for(FieldProcessor fieldProcessor : derivedFieldSets){
	                for (ProcessorOutputField processorOutputField : fieldProcessor.getOutputFields()) {
	                    if(processorOutputField.getName().equals(profileableField.getName())){
	                        fieldType = processorOutputField.getType().getName();
	                        break;
	                    }
	                }
	            }
	            
	        
	        }
			
			// Average, standard deviation and median are not allowed on string or nstring fields.
			if ((fieldType.equals("string")||fieldType.equals("nstring"))&& (aggregateFunction.isAvg() || aggregateFunction.isStandardDeviation() || aggregateFunction.isMedian()) ) {
				throw IllegalArgumentException.createUnexpectedArgumentValueException("Aggregate Funtion ",
	                    "Disable Average, Standard Deviation and Median", "Invalid Aggregate Funtion");
			}else if (fieldType.equals("date/time")&&(aggregateFunction.isAvg() || aggregateFunction.isStandardDeviation() || aggregateFunction.isMedian() || aggregateFunction.isMaximumLength()|| aggregateFunction.isMinimumLength()) ) {
				throw IllegalArgumentException.createUnexpectedArgumentValueException("Aggregate Funtion",
	                    "Disable Average, Standard Deviation, Median, Maximum Length and Minimum Length", "Invalid Aggregate Funtion");			
			}else if ((fieldType.equals("bigint")||fieldType.equals("decimal")||fieldType.equals("double")||fieldType.equals("integer")||fieldType.equals("real")||fieldType.equals("small integer"))&& (aggregateFunction.isMaximumLength() || aggregateFunction.isMinimumLength()) ) {
				throw IllegalArgumentException.createUnexpectedArgumentValueException("Aggregate Funtion ",
	                    "Disable Maximum Length and Minimum Length", "Invalid Aggregate Funtion");
			}else if((fieldType.equals("binary")||fieldType.equals("text")||fieldType.equals("ntext")) &&  (aggregateFunction.isMaximumLength() || aggregateFunction.isMinimumLength() || aggregateFunction.isAvg() || aggregateFunction.isStandardDeviation() || aggregateFunction.isMedian() ||aggregateFunction.isMaximumValue()||aggregateFunction.isMinimumValue()))
			{
				throw IllegalArgumentException.createUnexpectedArgumentValueException("Aggregate Funtion ",
	                    "Disable Maximum Length, Minimum Length, Average, Standard Deviation, Median, Maximum Value and Minimum Value", "Invalid Aggregate Funtion");
			}
	 }
	/**
	 * This function is used to validate the TargetConnectInfo. It will throw
         * IllegalArgumentException if any required information is not passed.
         * @param TargetConnectInfo targetConnectInfo
         *
         * @see TargetConnectInfo
         */
	public static void validateTargetConnectInfo(
			TargetConnectInfo targetConnectInfo) {

		// Validates the native connection first, then the JDBC connection; a SQL Server trusted
		// connection skips JDBC credentials.
		if (targetConnectInfo == null) {
			throw IllegalArgumentException
					.createNullArgumentException("targetConnectInfo");
		}

		validateConnectInfo(targetConnectInfo.getConnectInfo());
		boolean useTrustedConnection = false;
		if(targetConnectInfo.getConnectInfo() instanceof SQLServerNativeConnectInfo){
			// Only SQL Server native connections can turn on the trusted-connection exemption.
			useTrustedConnection = ((SQLServerNativeConnectInfo)targetConnectInfo.getConnectInfo()).isUseTrustedConnection();
		}
		
		// The JDBC connection string is required even with a trusted connection.
		validateJdbcConnectInfo(targetConnectInfo.getJdbcConnectInfo(),useTrustedConnection);
		
	}

	/**
	 * This function is used to validate the ConnectInfo. It will throw
	 * IllegalArgumentException if any required information is not passed.
	 * 
	 * @param ConnectInfo
	 *            connectInfo
	 */

	public static void validateConnectInfo(ConnectInfo connectInfo) {

		// Only null is rejected for connection types not handled below, such as SQL Server native.
		if (connectInfo == null) {
			throw IllegalArgumentException
					.createNullArgumentException("connectInfo");
		}
		// Oracle needs user, password, code page and a non-blank connect string.
		if (connectInfo instanceof OracleNativeConnectInfo) {
			OracleNativeConnectInfo oracleNativeConnectInfo = (OracleNativeConnectInfo) connectInfo;
			if (oracleNativeConnectInfo.getUserName() == null
					|| oracleNativeConnectInfo.getUserName().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("UserName");
			}
			if (oracleNativeConnectInfo.getPassword() == null
					|| oracleNativeConnectInfo.getPassword().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("Password");
			}
			if (oracleNativeConnectInfo.getCodePage() == null) {
				throw IllegalArgumentException
						.createNullArgumentException("Code Page");
			}

			if (oracleNativeConnectInfo.getConnectString() == null
					|| oracleNativeConnectInfo.getConnectString().trim()
							.equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("ConnectString");
			}

		} else if (connectInfo instanceof SybaseNativeConnectInfo) {
			SybaseNativeConnectInfo sybaseNativeConnectInfo = (SybaseNativeConnectInfo) connectInfo;
			if (sybaseNativeConnectInfo.getUserName() == null
					|| sybaseNativeConnectInfo.getUserName().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("UserName");
			}
			if (sybaseNativeConnectInfo.getPassword() == null
					|| sybaseNativeConnectInfo.getPassword().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("Password");
			}
			if (sybaseNativeConnectInfo.getCodePage() == null) {
				throw IllegalArgumentException
						.createNullArgumentException("Code Page");
			}
			// Sybase requires a connect string but, unlike Oracle, does not reject a blank one.
			if (sybaseNativeConnectInfo.getConnectString() == null) {
				throw IllegalArgumentException
						.createNullArgumentException("Connect String");
			}
		} else if (connectInfo instanceof TeradataNativeConnectInfo) {
			TeradataNativeConnectInfo teradataNativeConnectInfo = (TeradataNativeConnectInfo) connectInfo;
			if (teradataNativeConnectInfo.getUserName() == null
					|| teradataNativeConnectInfo.getUserName().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("UserName");
			}
			if (teradataNativeConnectInfo.getPassword() == null
					|| teradataNativeConnectInfo.getPassword().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("Password");
			}
			if (teradataNativeConnectInfo.getCodePage() == null) {
				throw IllegalArgumentException
						.createNullArgumentException("Code Page");
			}
			// Teradata requires database and data source names instead of a connect string.
			if (teradataNativeConnectInfo.getDatabaseName() == null) {
				throw IllegalArgumentException
						.createNullArgumentException("Database Name");
			}
			if (teradataNativeConnectInfo.getDataSourceName() == null) {
				throw IllegalArgumentException
						.createNullArgumentException("Datasource Name");
			}
		} else if (connectInfo instanceof DB2NativeConnectInfo) {
			// DB2 needs user, password, code page and a non-blank connect string.
			DB2NativeConnectInfo db2NativeConnectInfo = (DB2NativeConnectInfo) connectInfo;
			if (db2NativeConnectInfo.getUserName() == null
					|| db2NativeConnectInfo.getUserName().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("UserName");
			}
			if (db2NativeConnectInfo.getPassword() == null
					|| db2NativeConnectInfo.getPassword().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("Password");
			}
			if (db2NativeConnectInfo.getCodePage() == null) {
				throw IllegalArgumentException
						.createNullArgumentException("Code Page");
			}
			if (db2NativeConnectInfo.getConnectString() == null
					|| db2NativeConnectInfo.getConnectString().trim()
							.equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("ConnectString");
			}

		} else if (connectInfo instanceof ODBCNativeConnectInfo) {
			// ODBC has the same requirements as Oracle and DB2.
			ODBCNativeConnectInfo odbcConnectInfo = (ODBCNativeConnectInfo) connectInfo;
			if (odbcConnectInfo.getUserName() == null
					|| odbcConnectInfo.getUserName().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("UserName");
			}
			if (odbcConnectInfo.getPassword() == null
					|| odbcConnectInfo.getPassword().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("Password");
			}
			if (odbcConnectInfo.getCodePage() == null) {
				throw IllegalArgumentException
						.createNullArgumentException("Code Page");
			}
			if (odbcConnectInfo.getConnectString() == null
					|| odbcConnectInfo.getConnectString().trim().equals("")) {
				throw IllegalArgumentException
						.createNullArgumentException("ConnectString");
			}
		}
	}

	/**
	 * This function is used to validate the JDBCConnectInfo. It will throw
         * IllegalArgumentException if any required information is not passed.
         * @param JDBCConnectInfo connectInfo
         * @param boolean useTrustedConnection
         *
         * @see JDBCConnectInfo
         */

	public static void validateJdbcConnectInfo(JDBCConnectInfo connectInfo, boolean useTrustedConnection) {
		if (connectInfo == null) {
			throw IllegalArgumentException.createNullArgumentException("JDBC connectInfo");
		}
		// The connection string must contain a non-space character.
		if (connectInfo.getConnectionString() == null || connectInfo.getConnectionString().trim().length() < 1) {
			throw IllegalArgumentException.createNullArgumentException("JDBC connect string");
		}
		// A trusted connection authenticates without JDBC credentials, so the user and password
		// checks are skipped.
		if(useTrustedConnection){
			return;
		}
		if (connectInfo.getUserName() == null || connectInfo.getUserName().trim().length() < 1) {
			throw IllegalArgumentException.createNullArgumentException("JDBC user name");
		}
		if (connectInfo.getPassword() == null || connectInfo.getPassword().trim().length() < 1) {
			throw IllegalArgumentException.createNullArgumentException("JDBC user password");
		}
	}

	/**
     * This function is used to validate the Date Range. It will throw
     * IllegalArgumentException if startDate or endDate is null, or startDate >= endDate.
     * @param Date startDate
     * @param Date endDate
     *
     * @see ProfileDefinition
     */
	public void validateDateRange(Date startDate, Date endDate) {
		// Both dates are required.
		if (startDate == null) {
			throw IllegalArgumentException
					.createNullArgumentException("startDate");
		}
		
		if (endDate == null) {
			throw IllegalArgumentException
					.createNullArgumentException("endDate");
		}
		
		//If startDate >= endDate, then throw IllegalArgumentException
		if (endDate.compareTo(startDate) <= 0) {
			// An end date equal to the start date is also rejected, because compareTo returns 0
			// for the same instant.
			throw new IllegalArgumentException(IdpMsg.INVALID_DATE_RANGE,
					new Object[] {startDate, endDate});
		}
			
	}
	
	/**
         * This function is used to validate the SamplingPolicy. It will throw
         * IllegalArgumentException if any required information is not passed.
         * @param SamplingPolicy sampling
         *
         * @see SamplingPolicy
         */
    
    public static void validateSamplingPolicy(SamplingPolicy sampling){
        // Accepts exactly four labels, compared case-sensitively; First N and Manual sampling also
        // need a positive value.
        String samplingType=sampling.getSamplingType();
        if(samplingType==null){
        	throw IllegalArgumentException.createNullArgumentException("samplingType");
        }
        else if(!"No Sampling".equals(samplingType) && !"Manual Sampling".equals(samplingType) 
    			&& !"First N Sampling".equals(samplingType) && !"Random Sampling".equals(samplingType)){
        	throw IllegalArgumentException.createUnexpectedArgumentValueException("samplingType", "valid sampling type", samplingType);
        }
        // For example, First N Sampling with value 0 is rejected; Random and No Sampling ignore
        // the value.
        if( ("First N Sampling".equals(samplingType)  || "Manual Sampling".equals(samplingType)) && 
        	sampling.getSamplingValue() <= 0){
        	throw IllegalArgumentException.createUnexpectedArgumentValueException("samplingValue", "valid sampling value", sampling.getSamplingValue());
        }
        
    }
    
    /**
     * This function is used to validate the Profile Tuning Option. It will throw
     * IllegalArgumentException if any required information is not passed.
     * @param List<ProfileTuning> profileTuningList
     * 
     * @see ProfileTuning
     */
    public static void validateProfileTuning(List<ProfileTuning> profileTuningList){
        
        // A null or empty tuning list is accepted.
        if(profileTuningList!=null && profileTuningList.size()>0){
            for(ProfileTuning tuning:profileTuningList){
                if(tuning instanceof InterSourceStructuralInferenceTuning){
                    InterSourceStructuralInferenceTuning structInfTuning=(InterSourceStructuralInferenceTuning)tuning;
                    // Confidence must lie within 0.01..100 inclusive; for example, 0.005 is
                    // rejected and 0.01 is accepted.
                    if(structInfTuning.getMinimumConfidencePercent()<0.01||structInfTuning.getMinimumConfidencePercent()>100.00){
                        throw IllegalArgumentException.createUnexpectedArgumentValueException(
                                "MinConfidencePercent", ">0.01 and <=100.00 ", 
                                        structInfTuning.getMinimumConfidencePercent());
                    }
                }
                else if(tuning instanceof DomainInferenceTuning){
                    DomainInferenceTuning domainInferenceTuning = (DomainInferenceTuning)tuning;                    
                    
                	// Overwrites the caller's pattern frequency and maximum patterns with the
                	// configured values before checking them; a non-numeric property value raises
                	// NumberFormatException.
                	domainInferenceTuning.setMinimumPatternFrequency(Float.parseFloat(DPProperties.getInstance().getProperty("MinPatternFrequency")));
                    domainInferenceTuning.setMaximumPatterns( Integer.parseInt(DPProperties.getInstance().getProperty("MaxPatterns")) );
                    
                    // The range check therefore tests the configured MinPatternFrequency, which
                    // must lie in 0..100.
                    if(domainInferenceTuning.getMinimumPatternFrequency()<0||domainInferenceTuning.getMinimumPatternFrequency()>100.00){
                    	throw IllegalArgumentException.createUnexpectedArgumentValueException(
                                "MinimumPatternFrequency", ">=0 and <=100.00 ", 
                                        domainInferenceTuning.getMinimumPatternFrequency());
                    }
                }else if (tuning instanceof RankTuning){
                	RankTuning rankTuning = (RankTuning)tuning;
                	// The rank count is always replaced by the configured MaxRanks value.
                	rankTuning.setRankCount( Integer.parseInt(DPProperties.getInstance().getProperty("MaxRanks")) );
                }
            }
        }
        
    }
    
    /**
     * Turns options off instead of throwing. Median is switched off for every field before any
     * type is known, and then the type rules are applied.
     */
    public static void checkAggregate(AggregateFunction aggregateFunction){
    	
        aggregateFunction.setMedian(false);
		ProfileableField profileableField = aggregateFunction.getProfileField();
		String fieldType = "";
		long precision = 0;
		
        if(!profileableField.isVirtual()){
           SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
           Set<SourceOutputField> sourceOutputFields = signature.getSourceOutputFields();
           Iterator<SourceOutputField> iterator = sourceOutputFields.iterator();
           while(iterator.hasNext()){
               SourceOutputField sourceOutputField = iterator.next();
               // Physical fields are matched by logical name only; a name with no match leaves the
               // type empty, and nothing beyond median changes.
               if(sourceOutputField.getName().equals(profileableField.getName())){
                   fieldType = sourceOutputField.getType().getName();
                   precision = sourceOutputField.getPrecision();
                   break;
               }
           }
        } else {
       SourceSpecSignature signature = specUtil.extractSignature(profileableField.getProfileableRecord().getSourceSpec());
           Set<FieldProcessor> derivedFieldSets = signature.getDerivedFieldSets();
           for(FieldProcessor fieldProcessor : derivedFieldSets){
               for (ProcessorOutputField processorOutputField : fieldProcessor.getOutputFields()) {
                   if(processorOutputField.getName().equals(profileableField.getName())){
                       fieldType = processorOutputField.getType().getName();
                       precision = processorOutputField.getPrecision();
                       break;
                   }
               }
           }
           
       
       }
	         	
		checkAggregate(aggregateFunction, fieldType, precision);
	         
    }

    /**
     * The type blocks below are independent ifs, so a type can match more than one; binary, for
     * example, matches the first and the last block.
     */
    public static void checkAggregate(AggregateFunction aggregateFunction, String fieldType, long precision) {
    	// String-like and large-object types lose average, deviation and median; above the string
    	// limit they also lose length, value and rank measures.
    	if(fieldType.equals("binary") || fieldType.equals("text") || fieldType.equals("string") || fieldType.equals("ntext") || fieldType.equals("nstring")){
			aggregateFunction.setAvg(false);
			aggregateFunction.setStandardDeviation(false);
			aggregateFunction.setMedian(false);
			// For example, a string of precision 300 with a limit of 255 keeps only options
			// outside this list, such as null count.
			if(precision > stringPrecision){
			  aggregateFunction.setMaximumLength(false);
			  aggregateFunction.setMinimumLength(false);
			  aggregateFunction.setMaximumValue(false);
			  aggregateFunction.setMinimumValue(false);
                          aggregateFunction.setTopRank(false);
                          aggregateFunction.setBottomRank(false);
			}
		}
		// Dates lose arithmetic and length measures; "date" is compared ignoring case, "date/time"
		// exactly.
		if(fieldType.equals("date/time")||fieldType.equalsIgnoreCase("date")){
			aggregateFunction.setAvg(false);
			aggregateFunction.setStandardDeviation(false);
			aggregateFunction.setMedian(false);
			aggregateFunction.setMaximumLength(false);
			aggregateFunction.setMinimumLength(false);
		}
		// Numerics lose length measures; above the numeric limit, for example decimal 40 against
		// 38, value and rank measures go too.
		if(fieldType.equals("bigint")||fieldType.equals("decimal")||fieldType.equals("double")||fieldType.equals("integer")||fieldType.equals("real")||fieldType.equals("small integer")){
			aggregateFunction.setMaximumLength(false);
			aggregateFunction.setMinimumLength(false);
			if(precision > integerPrecision){
				aggregateFunction.setMaximumValue(false);
				aggregateFunction.setMinimumValue(false);
                                aggregateFunction.setTopRank(false);
                                aggregateFunction.setBottomRank(false);
			}
		}
		// Large-object types lose every measure listed here regardless of precision.
		if(fieldType.equals("binary")||fieldType.equals("text")||fieldType.equals("ntext")){
			aggregateFunction.setMaximumLength(false);
			aggregateFunction.setMinimumLength(false);
			aggregateFunction.setAvg(false);
			aggregateFunction.setStandardDeviation(false);
			aggregateFunction.setMedian(false);
			aggregateFunction.setMaximumValue(false);
			aggregateFunction.setMinimumValue(false);
                        aggregateFunction.setTopRank(false);
                        aggregateFunction.setBottomRank(false);
		}
	}
    
    private static void validateFunctionForGroupbyFields(FieldRecordFunction fieldRecordFunction){
    	// Only the four function types in the barred list are checked; any group-by field on them
    	// throws.
    	if(groupByNotSupportedFunctionTypeList.contains(fieldRecordFunction.getFunctionType())){
    		List<ProfileableField> groupbyFields=fieldRecordFunction.getGroupByFields();
    		if(groupbyFields.size()>0){
    			throw IllegalArgumentException.createUnexpectedArgumentValueException("Group by fields ",
                          "Groupby Not suppored", "Invalid Funtion Definition");
    		}
    	}
  
    }
    /**
     * This function is used to validate the LiveResultsDrilldownFilter object. It will throw
     * IllegalArgumentException if any required information is not passed.
     * @param LiveResultsDrilldownFilter srcDrilldownFilter
     * @see LiveResultsDrilldownFilter
     */
    public static void validateSourceDrilldownFilter( LiveResultsDrilldownFilter srcDrilldownFilter) {
         
    	// Requires filter, function type, record and sampling policy, and limits both function
    	// type and sampling type to the drilldown-capable values.
    	if(srcDrilldownFilter == null ){
         throw IllegalArgumentException.createNullArgumentException("srcDrilldownFilter");
        }
        
        if(srcDrilldownFilter.getFunctionType() == null ){
           throw IllegalArgumentException.createNullArgumentException("functionType");
        }
        
        // Only distinct value count, domain inference and candidate key functions support
        // drilldown.
        if (srcDrilldownFilter.getFunctionType() != FunctionType.DVC &&
            srcDrilldownFilter.getFunctionType() != FunctionType.DOMAIN_INF &&
            srcDrilldownFilter.getFunctionType() != FunctionType.CAN_KEY){
           	throw IllegalArgumentException.createUnexpectedArgumentValueException("functionType", 
           								FunctionType.DVC+" or "+FunctionType.DOMAIN_INF, srcDrilldownFilter.getFunctionType());
        }
        
        if (srcDrilldownFilter.getFunctionType() != FunctionType.DVC &&
            srcDrilldownFilter.getFunctionType() == FunctionType.DOMAIN_INF){
            
        }
        
        // The record and sampling policy are checked only after the function type has passed.
        if(srcDrilldownFilter.getProfileableRecord() == null){
          throw IllegalArgumentException.createNullArgumentException("profileableRecord");
        }
        
        if(srcDrilldownFilter.getSamplingPolicy() == null){
        	  throw IllegalArgumentException.createNullArgumentException("samplingPolicy");
        }
        
        String samplingType=srcDrilldownFilter.getSamplingPolicy().getSamplingType();
       
        // Each sampling mode is accepted either as the SamplingType enum's string form or as its
        // display label; other modes are rejected.
        if (!samplingType.equals(SamplingType.FIRST_N.toString()) &&
            !samplingType.equals("First N Sampling") &&
            !samplingType.equals("No Sampling") &&
            !samplingType.equals(SamplingType.NO_SAMPLING.toString()) ){
        	throw IllegalArgumentException.createUnexpectedArgumentValueException("samplingType",
        			SamplingType.FIRST_N+" or "+SamplingType.NO_SAMPLING, samplingType);
                }
        if (samplingType.equals(SamplingType.FIRST_N.toString()) 
        		|| samplingType.equals("First N Sampling")){
          // First N drilldown needs a positive row count; for example, 0 or -5 is rejected.
          int samplingValue = srcDrilldownFilter.getSamplingPolicy().getSamplingValue();
          if(samplingValue <= 0 ){
        	   throw IllegalArgumentException.createUnexpectedArgumentValueException("samplingValue",
           					" > 0 ", samplingValue);
          }
        }
    }

}
