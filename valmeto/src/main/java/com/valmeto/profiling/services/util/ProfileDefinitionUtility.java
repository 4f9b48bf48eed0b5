/*
 * Static helpers that build and inspect profile definitions. Default tunings, sampling policy and
 * the auto-profile function group come either from DPProperties with fixed fallbacks or from fixed
 * lists. The three buildSourceMap overloads resolve each profileable record to a connection name
 * through its data source operation, obtained from ProfileUtil.getDSO. The detail and grouping
 * methods split records and fields into schema, record and field names. getFunctionType turns
 * function enums into short codes, and getReadableType turns those codes into display labels from
 * ProfilingConstants. The class holds only constants, so its methods can be called in any order.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.core.exception.InfrastructureException;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.datasourceoperation.util.impl.DSOUtilsImpl;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.profile.DomainInferenceTuning;
import com.valmeto.metadata.profile.InterSourceStructuralInferenceTuning;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTuning;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.RankTuning;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.profiling.services.model.FieldFunctionType;
import com.valmeto.profiling.services.model.FunctionGroup;
import com.valmeto.profiling.services.model.ModelIFactory;
import com.valmeto.profiling.services.model.ModelIPackage;
import com.valmeto.profiling.services.model.ProfileSummary;
import com.valmeto.profiling.services.model.RecordFunctionType;
import com.valmeto.profiling.services.model.SourceDefinitionContainer;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import com.valmeto.profiling.services.util.exception.IdpMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileDefinitionUtility {
    public static final String RECORDKEY_SEPERATOR = "||";

    public static final String USER_NAME = "UserName";

    public static final String PASSWORD = "Password";

    public static final String DATABASE_NAME = "DatabaseName";

    public static final String CONNECT_STRING = "ConnectString";

    public static final String DB_TYPE = "DBType";

    public static final String INFORMIX_SERVERNAME = "InformixServerName";

    public static final String CANNOT_CONNECT = "REP_55102";

    public static final String FOLDER_DOES_NOT_EXIST = "REP_57140";
    
    public static final String ALREADY_EXIST = "already exists";

    public static final String REPOSITORY_CONNECTION_FAILED = "Repository connection failed";

    /**
     * Joins schema and record names into the keys that getRecordToFieldMap builds.
     */
    public static final String DOT_DELIMETER = ".";

    /**
     * Builds three new tunings from DPProperties and uses fixed defaults when a key is absent.
     * With no overrides the list holds, in this order, domain inference (minimum pattern frequency
     * 30, at most 3 patterns), structural inference (80 percent minimum confidence) and rank
     * tuning (3 ranks).
     */
    public static List<ProfileTuning> createDefaultProfileTuning() {
        final List<ProfileTuning> profileTunningList = new ArrayList<>();

        final DPProperties dpProperties = DPProperties.getInstance();
        // rankTuning profileTuning
        final RankTuning rankTuning = (RankTuning) RankTuning.ICLASS.create();
        // A non-numeric MaxRanks, MinPatternFrequency or MaxPatterns value escapes as a raw
        // NumberFormatException; only the confidence setting below is wrapped.
        final int rankCount = Integer.parseInt(dpProperties.getProperty("MaxRanks", "3"));
        rankTuning.setRankCount(rankCount);
        // DomainInferenceTuning profile tuning
        final DomainInferenceTuning domainInferenceTuning =
        (DomainInferenceTuning) DomainInferenceTuning.ICLASS.create();
        final float patternFrequency =
                        Float.parseFloat(dpProperties.getProperty("MinPatternFrequency", "30"));
        domainInferenceTuning.setMinimumPatternFrequency(patternFrequency);
        final int patternCount = Integer.parseInt(dpProperties.getProperty("MaxPatterns", "3"));
        domainInferenceTuning.setMaximumPatterns(patternCount);

        // PrimaryKeyForeignKeyTuning
        final InterSourceStructuralInferenceTuning structuralInferenceTuning =
        (InterSourceStructuralInferenceTuning) InterSourceStructuralInferenceTuning.ICLASS.create();
        // A malformed confidence value is reported as a configuration error through
        // InfrastructureException rather than as a parse error.
        try {
            final float minimumConfidencePercent =
                            Float.parseFloat(dpProperties.getProperty(
                                            "minimum_confidence_pkfk_pkpk_relationship", "80"));
            structuralInferenceTuning.setMinimumConfidencePercent(minimumConfidencePercent);
        } catch (final NumberFormatException e) {
            throw new InfrastructureException(e, IdpMsg.INVALID_PC_CONFIGURATION, new Object[0]);
        }

        profileTunningList.add(domainInferenceTuning);
        profileTunningList.add(structuralInferenceTuning);
        profileTunningList.add(rankTuning);
        return profileTunningList;
    }

    /**
     * Returns a new group holding three field functions: domain inference, aggregate all and
     * distinct value count.
     */
    public static FunctionGroup getDefaultAutoProfileFunctionGroup() {
        final FunctionGroup functionGroup =
                        ((ModelIFactory) ModelIPackage.I_INSTANCE.getFactory()).createFunctionGroup();

        final List<FieldFunctionType> fieldFunctionTypeList =
                        functionGroup.getFieldFunctionTypeList();
        fieldFunctionTypeList.add(FieldFunctionType.DOMAIN_INFERENCE);
        fieldFunctionTypeList.add(FieldFunctionType.AGGREGATE_ALL);
        fieldFunctionTypeList.add(FieldFunctionType.DISTINCT_VALUE_COUNT);

        return functionGroup;
    }

    /**
     * Copies a definition into a summary. The name and sampling policy are set directly, while
     * each domain inference, structural inference or rank tuning is rebuilt as a new object with
     * the same settings, so the summary does not hold the definition's tuning objects. Tunings of
     * any other type are left out.
     */
    public static ProfileSummary getProfileSummary(final ProfileDefinition profileDefinition) {
        final ProfileSummary profileSummary =
                        ((ModelIFactory) ModelIPackage.I_INSTANCE.getFactory()).createProfileSummary();

        final List<ProfileTuning> tuningListCopy = new ArrayList<>();

        for (final ProfileTuning tuning : profileDefinition.getProfileTunings()) {
            if (tuning instanceof DomainInferenceTuning) {
                final DomainInferenceTuning currentTuning = (DomainInferenceTuning) tuning;
                final DomainInferenceTuning domInfTuning = (DomainInferenceTuning) DomainInferenceTuning.ICLASS.create();

                domInfTuning.setMaximumPatterns(currentTuning.getMaximumPatterns());
                domInfTuning.setMinimumPatternFrequency(currentTuning.getMinimumPatternFrequency());

                tuningListCopy.add(domInfTuning);
            } else if (tuning instanceof InterSourceStructuralInferenceTuning) {
                final InterSourceStructuralInferenceTuning currentTuning =
                                (InterSourceStructuralInferenceTuning) tuning;
                final InterSourceStructuralInferenceTuning structInfTuning =
                                (InterSourceStructuralInferenceTuning) InterSourceStructuralInferenceTuning.ICLASS.create();

                structInfTuning.setMinimumConfidencePercent(currentTuning.getMinimumConfidencePercent());

                tuningListCopy.add(structInfTuning);
            } else if (tuning instanceof RankTuning) {
                final RankTuning currentTuning = (RankTuning) tuning;
                final RankTuning rankTuning = (RankTuning) RankTuning.ICLASS.create();

                rankTuning.setRankCount(currentTuning.getRankCount());

                tuningListCopy.add(rankTuning);
            }
        }

        profileSummary.setName(profileDefinition.getName());
        profileSummary.getProfileTunings().addAll(tuningListCopy);
        profileSummary.setSamplingPolicy(profileDefinition.getSamplingPolicy());

        return profileSummary;
    }

    /**
     * Maps every record in the container to its connection name, which is null for flat byte
     * sources. A record whose data source operation is neither flat byte nor relational makes
     * fetchSourceConnectInfoName throw, and the whole call fails.
     */
    public static Map<ProfileableRecord, String> buildSourceMap(final SourceDefinitionContainer srcDefContainer) {
        final Map<ProfileableRecord, String> sourceInfoMap =
                        new HashMap<>();
        final List<ProfileableRecord> profileableRecordList = srcDefContainer.getProfileRecords();
        for (final ProfileableRecord profileableRecord : profileableRecordList) {
            sourceInfoMap.put(profileableRecord,
                            fetchSourceConnectInfoName(profileableRecord));
        }
        return sourceInfoMap;
    }

    /**
     * Resolves the definition's records against the container. Connection names are first
     * collected by DSO name, then each definition record is looked up by the same key, so a
     * definition record matches a container record through an equal DSO name, not through object
     * identity.
     */
    public static Map<ProfileableRecord, String> buildSourceMap(final SourceDefinitionContainer srcDefContainer,
                    final ProfileDefinition profileDefinition) {
        final Map<String, String> recordConnectionMap = new HashMap<>();
        final Map<ProfileableRecord, String> sourceInfoMap =
                        new HashMap<>();
        final List<ProfileableRecord> recordList = srcDefContainer.getProfileRecords();
        for (final ProfileableRecord profileableRecord : recordList) {
            // Two container records with the same DSO name share one key, and the later record's
            // connection name wins.
            recordConnectionMap.put(buildRecordKey(profileableRecord),
                            fetchSourceConnectInfoName(profileableRecord));
        }

        final List<ProfileableRecord> profileableRecordList =
                        profileDefinition.getProfileableRecords();
        for (final ProfileableRecord record : profileableRecordList) {
            final String connectInfoName =
                            recordConnectionMap.get(buildRecordKey((record)));
            final DataSourceOperation dso = ProfileUtil.getDSO(record);
            // A missing name is accepted for flat byte sources but rejected for relational ones.
            // The check catches both a DSO name absent from the container and a relational config
            // with no connection name.
            if (connectInfoName == null && dso instanceof ReadRelationalDataSourceOperation) {
                throw IllegalArgumentException.createUnexpectedArgumentValueException("Invalid SourceDefinitionContainer",
                                "Valid SourceDefinitionContainer", "Invalid SourceDefinitionContainer");
            }

            sourceInfoMap.put(record, connectInfoName);
        }
        return sourceInfoMap;
    }

    /**
     * Applies the same checks as the overload above, but reads each connection name from the
     * definition's own record, with no container to match against.
     */
    public static Map<ProfileableRecord, String> buildSourceMap(final ProfileDefinition profileDefinition) {
        final Map<ProfileableRecord, String> sourceInfoMap =
                        new HashMap<>();
        final List<ProfileableRecord> profileableRecordList =
                        profileDefinition.getProfileableRecords();

        for (final ProfileableRecord record : profileableRecordList) {
            final String connectInfoName = fetchSourceConnectInfoName(record);
            final DataSourceOperation dso = ProfileUtil.getDSO(record);
            if (connectInfoName == null && dso instanceof ReadRelationalDataSourceOperation) {
                throw IllegalArgumentException.createUnexpectedArgumentValueException("Invalid SourceDefinitionContainer",
                                "Valid SourceDefinitionContainer", "Invalid SourceDefinitionContainer");
            }
            sourceInfoMap.put(record, connectInfoName);
        }
        return sourceInfoMap;
    }

    /**
     * Reads sampling_policy_type (default No Sampling) and copies it onto a new policy. Only First
     * N Sampling and Manual Sampling, compared case-insensitively, also read sampling_value. For
     * example, type first n sampling with sampling_value 1000 gives a policy with value 1000; a
     * missing value throws a null-argument exception, and 10k throws an unexpected-value
     * exception.
     */
    public static SamplingPolicy getDefaultSamplingPolicy() {
        final DPProperties dpProperties = DPProperties.getInstance();

        final String samplingPolicyType = dpProperties.getProperty("sampling_policy_type", "No Sampling");
        final SamplingPolicy samplingPolicy =
                        (SamplingPolicy) SamplingPolicy.ICLASS.create();
        samplingPolicy.setSamplingType(samplingPolicyType);

        if ("First N Sampling".equalsIgnoreCase(samplingPolicyType) || "Manual Sampling".equalsIgnoreCase(samplingPolicyType)) {
            final String samplingValue = dpProperties.getProperty("sampling_value");

            if (samplingValue == null) {
                throw IllegalArgumentException.createNullArgumentException("samplingValue");
            }

            try {
                samplingPolicy.setSamplingValue(Integer.parseInt(samplingValue));
            } catch (final NumberFormatException e) {
                throw IllegalArgumentException.createUnexpectedArgumentValueException("samplingValue",
                                "int", samplingValue);
            }
        }

        return samplingPolicy;
    }

    /**
     * Returns the code page's name; a null code page fails with NullPointerException.
     */
    public static String getCodePage(final CodePage codePage) {

        return codePage.getName();
    }

    /**
     * Returns null for flat byte sources and, for relational reads, the connection name from the
     * default config of the read capability. Any other DSO kind, including a null DSO, throws.
     */
    private static String fetchSourceConnectInfoName(final ProfileableRecord record) {
        // Flat file sources carry no connection; relational sources use the connection of the default read config
        DataSourceOperation dso = ProfileUtil.getDSO(record);
        if (dso instanceof FlatByteParseDataSourceOperation) {
        	return null;
        } else if (dso instanceof ReadRelationalDataSourceOperation) {
        	ReadCapability readCapability = DSOUtilsImpl.getInstance().getReadSignature(dso);
        	// A default config of any other type fails here with ClassCastException.
        	RelationalDSORuntimeConfig runtimeConfig = (RelationalDSORuntimeConfig) readCapability.getDefaultConfig();
        	return runtimeConfig.getConnectionName();
        }
        throw IllegalArgumentException.createUnexpectedArgumentValueException("record",
				"file or relational", dso);
    }

    /**
     * Returns the first column of the spec's source table whose name equals fieldName exactly,
     * case included, or null when none does.
     */
    public static Column getColumn(String fieldName, TableSourceSpec spec) {
    	for (Column col : spec.getSourceTable().getColumns()) {
    		if (col.getName().equals(fieldName)) {
    			return col;
    		}
    	}
    	return null;
    }
    /**
     * Looks only at mapplet output transformations and, within them, only at input interfaces.
     * Returns the first data element named exactly fieldName, or null when none matches.
     */
    public static DataElement getMappletOutTxField(String fieldName, Mapping sourceMapplet) {
    	List<Instance> txInstances = sourceMapplet.getInstances();
    	for (Instance txInstance : txInstances) {
    		if (txInstance.getTransformation() instanceof MappletOutputTx) {
    			MappletOutputTx outputTx = (MappletOutputTx) txInstance.getTransformation();
    			List<TransformationDataInterface> dataInfs = outputTx.getTxInterfaces();
    			for (TransformationDataInterface dataInterface : dataInfs) {
    				if (dataInterface.isInput()) {
    					for (DataElement element : dataInterface.getDataElements()) {
    						if (element.getName().equals(fieldName)) {
    							return element;
    						}
    					}
    				}
    			}
    		}
    	}
    	return null;
    }
    /**
     * Keys records by their DSO name, so the matching in buildSourceMap relies on those names
     * being distinct; a null DSO fails here with NullPointerException.
     */
    private static String buildRecordKey(final ProfileableRecord profileableRecord) {
        final DataSourceOperation dso = ProfileUtil.getDSO(profileableRecord);
        return dso.getName();
    }

    /**
     * Groups field names under a schema.record key built from getFieldDetails, keeping input order
     * and duplicates within each list. Because getRecordDetails fills both slots from the DSO
     * name, a field ID on a record whose DSO is CUST lands under CUST.CUST. A null or blank name
     * anywhere in the list makes the whole call throw.
     */
    public static Map<String, List<String>> getRecordToFieldMap(final List<ProfileableField> fieldList) {
        final Map<String, List<String>> fieldDetailMap =
                        new HashMap<>();

        String fieldName = null;
        String recordName = null;
        String schemaName = null;
        List<String> fieldNameList = new ArrayList<>();

        for (final ProfileableField field : fieldList) {
            final String[] fieldDetails = getFieldDetails(field);
            fieldName = fieldDetails[2];
            recordName = fieldDetails[1];
            schemaName = fieldDetails[0];
            recordName = schemaName + DOT_DELIMETER + recordName;
            // The first field of a record creates and registers the list; later fields of that
            // record append to the same list.
            fieldNameList = fieldDetailMap.get(recordName);
            if (fieldNameList == null) {
                fieldNameList = new ArrayList<>();
                fieldDetailMap.put(recordName, fieldNameList);
            }

            fieldNameList.add(fieldName);
        }

        return fieldDetailMap;
    }

    /**
     * Returns the first structural feature of the DSO named exactly fieldName, or null when the
     * DSO is null or nothing matches.
     */
    public static StructuralFeature getStructuralElement(String fieldName, DataSourceOperation dataSourceOperation) {
        if (dataSourceOperation == null) {
            return null;
        }
        final List<StructuralFeature> structuralFeatureList =
                        ProfileUtil.getStructuralFeaturesFromDSO(dataSourceOperation);
        for (StructuralFeature structuralFeature : structuralFeatureList) {
            if (structuralFeature.getName().equals(fieldName)) {
                return structuralFeature;
            }
        }

        return null;
    }
    /**
     * Groups record names by schema name, both taken from getRecordDetails. Each record adds one
     * entry, so two records with the same name under one schema appear twice.
     */
    public static Map<String, List<String>> getSchemaToRecordMap(final List<ProfileableRecord> recordList) {
        final Map<String, List<String>> recordDetailMap =
                        new HashMap<>();

        String recordName = null;
        String schemaName = null;
        List<String> recordNameList = new ArrayList<>();

        String[] recordDetails = null;
        for (final ProfileableRecord record : recordList) {
            recordDetails = getRecordDetails(record);
            schemaName = recordDetails[0];
            recordName = recordDetails[1];

            recordNameList = recordDetailMap.get(schemaName);
            if (recordNameList == null) {
                recordNameList = new ArrayList<>();
                recordDetailMap.put(schemaName, recordNameList);
            }

            recordNameList.add(recordName);
        }

        return recordDetailMap;
    }

    /**
     * @param record : ProfileableRecord
     * @return : {schema name, record name} for the given record, both taken from its data source operation name.
     */
    public static String[] getRecordDetails(final ProfileableRecord record) {
        if (record == null) {
            throw IllegalArgumentException.createNullArgumentException("record");
        }

        final String[] fieldDetails = new String[2];
        DataSourceOperation dso = null;

        // The assignments inside the condition fetch the DSO and its name in one step. A null DSO
        // or a null name falls to the else branch and is reported as a null record.
        if ((dso =
                        ProfileUtil.getDSO(record)) != null && (fieldDetails[1] =
                        dso.getName()) != null) {
            if (fieldDetails[1].trim().equals("")) {
                throw IllegalArgumentException.createEmptyStringArgumentException("record name");
            }

            // The schema slot is filled from the same DSO name as the record slot, so both entries
            // are equal.
            fieldDetails[0] = dso.getName();
            if (fieldDetails[0].trim().equals("")) {
                throw IllegalArgumentException.createEmptyStringArgumentException("record schema name ");
            }
        } else {
            throw IllegalArgumentException.createNullArgumentException("record");
        }

        return fieldDetails;
    }

    /**
     * Turns a field function into the code that getReadableType expects; for example,
     * AGGREGATE_ALL gives CFN_AGGREGATE, which then reads as Aggregate Value. Null gives an empty
     * string, and any unlisted type gives its toString form.
     */
    public static String getFunctionType(final FieldFunctionType fieldFuncType) {
        if (fieldFuncType == null) {
            return "";
        }
        if (fieldFuncType.equals(FieldFunctionType.AGGREGATE_ALL)) {
            return "CFN_AGGREGATE";
        } else if (fieldFuncType.equals(FieldFunctionType.DISTINCT_VALUE_COUNT)) {
            return "CFN_DISTINCT";
        } else if (fieldFuncType.equals(FieldFunctionType.DOMAIN_INFERENCE)) {
            return "CFN_DOMAIN_INFERENCE";
        } else if (fieldFuncType.equals(FieldFunctionType.BUSINESS_RULE_VALIDATION)) {
            return "CFN_VALIDATION";
        }
        return fieldFuncType.toString();
    }

    /**
     * Record-level counterpart using SFN_ codes; for example, ROW_COUNT gives SFN_ROWCOUNT, which
     * then reads as Row count. Null gives an empty string, and any unlisted type gives its
     * toString form.
     */
    public static String getFunctionType(final RecordFunctionType recFuncType) {
        if (recFuncType == null) {
            return "";
        }
        if (recFuncType.equals(RecordFunctionType.CANDIDATE_KEY_EVALUATION)) {
            return "SFN_CANDIDATE_KEY_EVAL";
        } else if (recFuncType.equals(RecordFunctionType.FUNCTIONAL_DEPENDENCY_ANALYSIS)) {
            return "SFN_FN_DEPENDENCY";
        } else if (recFuncType.equals(RecordFunctionType.ROW_UNIQUENESS)) {
            return "SFN_ROW_UNIQUENESS";
        } else if (recFuncType.equals(RecordFunctionType.BUSINESS_RULE_VALIDATION)) {
            return "SFN_VALIDATION";
        } else if (recFuncType.equals(RecordFunctionType.ROW_COUNT)) {
            return "SFN_ROWCOUNT";
        }
        
        return recFuncType.toString();
    }

    /**
     * @param field : ProfileableField
     * @return : {schema name, record name, field name} for the given field
     */
    public static String[] getFieldDetails(final ProfileableField field) throws IllegalArgumentException {
        if (field == null) {
            throw IllegalArgumentException.createNullArgumentException("Field");
        }
        final String[] fieldDetails = new String[3];

        // The name is stored in slot 2 while it is checked; a null name and a blank name raise
        // different exceptions.
        if ((fieldDetails[2] = field.getName()) == null) {
            throw IllegalArgumentException.createNullArgumentException("Field name");
        } else if (fieldDetails[2].trim().equals("")) {
            throw IllegalArgumentException.createEmptyStringArgumentException("Field name ");
        }

        // The record is validated only after the field name passes, and its schema and record
        // names fill slots 0 and 1.
        final String[] recordDetails = getRecordDetails(field.getProfileableRecord());

        for (int i = 0; i < 2; i++) {
            fieldDetails[i] = recordDetails[i];
        }

        return fieldDetails;
    }
    
    /**
     * Maps a function code, compared case-insensitively, to its display label in
     * ProfilingConstants; unknown codes come back unchanged. It also accepts
     * CFN_DOMAIN_VALIDATION, which neither getFunctionType overload returns. A null code fails
     * with NullPointerException.
     */
    public static String getReadableType(final String funcType) {
	    if (funcType.equalsIgnoreCase("CFN_AGGREGATE")) {
		        return ProfilingConstants.AGGREGATE_VALUE;
	    } else if (funcType.equalsIgnoreCase("CFN_DISTINCT")) {
	        return ProfilingConstants.DISTINCT_VALUE_COUNT;
	    }  else if (funcType.equalsIgnoreCase("CFN_DOMAIN_INFERENCE")) {
	        return ProfilingConstants.DOMAIN_INFERENCE;
	    }  else if (funcType.equalsIgnoreCase("CFN_DOMAIN_VALIDATION")) {
	        return ProfilingConstants.DOMAIN_VALIDATION;
	    }  else if (funcType.equalsIgnoreCase("CFN_VALIDATION")) {
	        return ProfilingConstants.FIELD_BRV;
	    }   else if (funcType.equalsIgnoreCase("SFN_CANDIDATE_KEY_EVAL")) {
	        return ProfilingConstants.CANDIDATE_KEY_EVALUATION;
	    }  else if (funcType.equalsIgnoreCase("SFN_FN_DEPENDENCY")) {
	        return ProfilingConstants.FUNCTIONAL_DEPENDENCY;
	    }  else if (funcType.equalsIgnoreCase("SFN_ROWCOUNT")) {
	        return ProfilingConstants.ROW_COUNT;
	    }   else if (funcType.equalsIgnoreCase("SFN_ROW_UNIQUENESS")) {
	        return ProfilingConstants.ROW_UNIQUENESS;
	    }  else if (funcType.equalsIgnoreCase("SFN_VALIDATION")) {
	        return ProfilingConstants.RECORD_BRV;
	    } else {
	    	return funcType;
	    }
    }
    
    /**
     * Replaces the view's stored code with its readable label in place. A second call leaves the
     * label unchanged because a label matches no code and passes through.
     */
    public static void changeFuncType (FunctionDefinitionView funcView) {
    	String functionType = getReadableType(funcView.getFunctionType());
	    funcView.setFunctionType(functionType);
    }
    
    /**
     * Resets the definition's verbose flag, then sets it when any field of any given record is
     * verbose. The break leaves only the current record's field loop, so later records are still
     * scanned, but the flag never returns to false.
     */
    public static void setProfileDefinitionForVerbose(final ProfileDefinition profileDefinition, final List<ProfileableRecord> profileableRecordList){
    	profileDefinition.setEnableVerbose(false);
    	for(final ProfileableRecord record : profileableRecordList){
    		final List<ProfileableField> fieldList = record.getProfileableFields();
    		for(final ProfileableField field : fieldList){
    			if(field.isVerbose()){
    				profileDefinition.setEnableVerbose(true);
    				break;
    			}
    		}
    	}
    }
}
