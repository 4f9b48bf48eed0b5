/*
 * Shared static helpers for the profiling services. They build identifier objects from identity
 * strings and assemble a localized scorecard mail template with angle-bracket placeholders. They
 * read and write profiling annotations through the IMF runtime singleton, and build a
 * single-column SQL probe query from a relational source plus a filter, quoting names according to
 * the connection. Other helpers create functional dependency and candidate key functions with
 * their tunings, turn display strings into typed values, and convert a profile task's first record
 * into a mapping that writes to a flat byte target. The class holds no state beyond constants, and
 * many methods only delegate to ProfilingUtils.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.adapter.Hive.HiveConnectInfo;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.datasource.DataSource;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.datasourceoperation.util.impl.DSOUtilsImpl;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.runtime.ExecutionEnvironment;
import com.valmeto.metadata.common.runtime.NativeExecutionEnvironment;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.runtime.hadoop.HiveExecutionEnvironment;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.dataobject.CDOSourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletSourceSpec;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.flatbyte.datasource.FlatByteDataSource;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.profile.CandidateKeyEvalFunction;
import com.valmeto.metadata.profile.FilterCriteria;
import com.valmeto.metadata.profile.FilterMode;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.FunctionalDependencyFunction;
import com.valmeto.metadata.profile.FunctionalDependencyTuning;
import com.valmeto.metadata.profile.PrimaryKeyInferenceTuning;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.relational.connectinfo.DB2NativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.ODBCNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.QuoteCharEnum;
import com.valmeto.metadata.relational.connectinfo.SQLServerNativeConnectInfo;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.edit.core.PlatformDataType;
import com.valmeto.platform.utils.sourcespecconverter.Converter;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecConverterException;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecUtils;
import com.valmeto.platform.utils.sourcespecconverter.impl.SourceSpecUtilsImpl;
import com.valmeto.platform.utils.sourcespecconverterimpl.ConverterImpl;
import com.valmeto.profiling.services.model.JobStatus;
import com.valmeto.profiling.services.model.ProfileIdentifier;
import com.valmeto.profiling.services.model.ProfileTaskIdentifier;
import com.valmeto.profiling.services.model.persist.result.BigDecimalType;
import com.valmeto.profiling.services.model.persist.result.ColumnRunFunctionIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.FunctionResultIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.ProfileRunIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.SamplingMetricsIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.ScorecardIdentifier;
import com.valmeto.profiling.services.model.persist.result.SourceRunFunctionIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummaryDetailIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainGroupMetaDataIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainMetaDataIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainResultSummaryDetailIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.DomainResultSummaryDetailIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultFieldsIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultSummaryGroupByIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultSummaryIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.JCEConditionDetailIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.summary.PKFKDetailIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.verbose.FieldFunctionVerboseSummaryIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.verbose.FieldVerboseSummaryDataIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.verbose.FieldVerboseSummaryDetailDataIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseDetailIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseFieldDetailIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryDataIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionViewIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.resultview.functionview.MultiRecordFunctionConditionViewIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.FieldViewIdentifierExternalizer;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.RecordViewIdentifierExternalizer;
import com.valmeto.profiling.services.util.exception.IdpMsg;
import com.valmeto.sdk.metadata.profiling.ColFeature;
import com.valmeto.sdk.metadata.profiling.ProfilingUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Utility class for profile operations
 */
public class ProfileUtil {

    /**
     * Namespace shared by the flat file name and originating function annotations, so each setter
     * and its getter must use it to see each other's values.
     */
    private static final String PROFILING_SERVICE_ANNOTATION_NAMESPACE = "PROFILING_SERVICE";

    /**
     * Key for the flat file name kept on a ProfileableRecord; written by setFlatFileName, read by
     * getFlatFileName and by getSourceName(ProfileableRecord) as its last fallback.
     */
    private static final String PROFILING_FF_NAME_ANNOTATION_KEY = "FF_NAME";

    /**
     * Key for the originating function name kept on a FunctionDefinition by
     * setOriginatingFunctionName and read by getOriginatingFunctionName.
     */
    private static final String PROFILING_ORIGINATING_FUNCTION_ANNOTATION = "ORIGIN_FUNC_NAME";

    /**
     * Namespace for the profile property and profile status annotations written by
     * setSTSPProfileProperty, setCTSPProfileProperty and setStatusProperty.
     */
    public static final String TOOLS_ANNOTATION_NAMESPACE = "com.valmeto.tools.model";

    public static final String PROFILE_PROPS_ANNOTATION_KEY = "profileProperty";

    public static final String PROFILE_STATUS_ANNOTATION_KEY = "profileStatus";

    /**
     * Holds the same text as TOOLS_ANNOTATION_NAMESPACE; the two are separate constants, so
     * changing one does not change the other.
     */
    public static final String NAMESPACE_USED_BY_DXT = "com.valmeto.tools.model";

    public static final String RESULT_GROUP_TYPE_PKFK = "PKFK";

    public static final String RESULT_GROUP_TYPE_DATADOMAIN = "DATADOMAIN";

    /**
     * Path expression built from two literals that the compiler joins into one string; it selects
     * characteristics that are both a MappletCharacteristic and a RuleCharacteristic with a
     * non-null name.
     */
    public static final String RULE_CHARACTERISTIC_NOT_NULL = ".[{(com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic)characteristics != null} & " +
            "{(com.valmeto.metadata.common.mapping.rule.RuleCharacteristic)characteristics != null}]/name != null";

    /**
     * Written both to the profile property field and to its annotation by the two
     * setSTSPProfileProperty overloads, so the model and the annotation carry the same value.
     */
    public static final String COLUMN_PROFILE = "ColumnProfile";

    public static final String NEW_LINE = "\n";

    /**
     * Together with the tag end, this wraps every placeholder built by getTag, so "ScorecardName"
     * appears in the template as "<ScorecardName>".
     */
    public static final String SCORECARD_MAIL_TEMPLATE_TAG_START = "<";

    public static final String SCORECARD_MAIL_TEMPLATE_TAG_END = ">";

    public static final String SCORECARD_MAIL_TEMPLATE_SCORE_NAME_TAG = "ScorecardName";

    public static final String SCORECARD_MAIL_TEMPLATE_SCORECARD_URL_TAG = "ObjectURL";

    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_NAME_TAG = "MetricGroupName";

    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_CURRENT_VALUE_TAG = "CurrentWeightedAverage";

    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_PRE_VALUE_TAG = "PreviousWeightedAverage";

    /**
     * Has the same text as SCORECARD_MAIL_TEMPLATE_METRIC_CURRENT_METRIC_RANGE_TAG. The metric
     * group range and the metric range both render as "<(CurrentRange)>", and something filling
     * the template cannot tell them apart by tag text alone.
     */
    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_CURRENT_GROUP_RANGE_TAG = "CurrentRange";

    /**
     * Same text as SCORECARD_MAIL_TEMPLATE_METRIC_PRE_METRIC_RANGE_TAG, so both previous-range
     * placeholders render as "<(PreviousRange)>".
     */
    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_PRE_GROUP_RANGE_TAG = "PreviousRange";

    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_NAME_TAG = "MetricName";

    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_CURRENT_SCORE_TAG = "CurrentScore";

    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_PRE_SCORE_TAG = "PreviousScore";

    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_CURRENT_METRIC_RANGE_TAG = "CurrentRange";

    public static final String SCORECARD_MAIL_TEMPLATE_METRIC_PRE_METRIC_RANGE_TAG = "PreviousRange";

    public static final String SCORECARD_MAIL_TEMPLATE_COLUMN_NAME_TAG = "ColumnName";

    public static final String SCORECARD_MAIL_TEMPLATE_COLUMN_TYPE_TAG = "ColumnType";

    public static final String SCORECARD_MAIL_TEMPLATE_RULE_NAME_TAG = "RuleName";

    public static final String SCORECARD_MAIL_TEMPLATE_RULE_TYPE_TAG = "RuleType";

    public static final String SCORECARD_MAIL_TEMPLATE_DATA_OBJECT_NAME_TAG = "DataObjectName";

    /**
     * Creates a new ProfileIdentifier through its ICLASS factory and stores the string unchanged
     * as the profile ID; the string is not parsed or checked here.
     */
    public static ProfileIdentifier getProfileIdentifier(String identityString) {
        ProfileIdentifier profileIdentifier = (ProfileIdentifier) ProfileIdentifier.ICLASS.create();
        profileIdentifier.setProfileID(identityString);

        return profileIdentifier;
    }

    /**
     * Same pattern as getProfileIdentifier: a fresh ScorecardIdentifier from its ICLASS factory
     * carrying the given string as its ID.
     */
    public static ScorecardIdentifier getScorecardIdentifier(String identityString) {
        ScorecardIdentifier scorecardIdentifier = (ScorecardIdentifier)ScorecardIdentifier.ICLASS.create();
        scorecardIdentifier.setScorecardId(identityString);

        return scorecardIdentifier;
    }

    /**
     * Puts the fixed template block between two localized messages, each wrapped by getTag, giving
     * "<prepend text>\n" + block + "\n<append text>". The block itself ends without a newline, so
     * the single NEW_LINE before the append message is the only separator.
     */
    public static String getScorecardMailTemplate(Locale locale) {
        StringBuilder sb = new StringBuilder();
        sb.append(getTag(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_PREPEND_MESSAGE, locale)));
        sb.append(NEW_LINE);
        sb.append(getNonModifiableScorecardMailTemplate(locale));
        sb.append(NEW_LINE);
        sb.append(getTag(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_APPEND_MESSAGE, locale)));

        return sb.toString();
    }

    /**
     * Builds the part of the mail template that is not meant to be edited. It goes in order: start
     * message, scorecard name and URL, a blank line, the metric group name with current and
     * previous weighted averages, a blank line, then the metric, column, rule and data source
     * lines, and the end message. Each line is a localized label followed by its placeholder tag.
     */
    public static String getNonModifiableScorecardMailTemplate(Locale locale) {
        StringBuilder sb = new StringBuilder();
        // The start message gets its own line, so the first label/placeholder pair always begins
        // on the second line of the block.
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_NON_EDITABLE_START_MESSAGE, locale)).append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_SCORECARD_NAME, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_SCORE_NAME_TAG));
        sb.append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_SCORECARD_URL, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_SCORECARD_URL_TAG));
        // Two newlines leave an empty line between the scorecard section and the metric group
        // section.
        sb.append(NEW_LINE).append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_NAME, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_NAME_TAG));
        sb.append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_CURRENT_VALUE, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_CURRENT_VALUE_TAG));
        // The range tag follows the value tag with no space, and the parentheses sit inside the
        // brackets. The line therefore ends in "<CurrentWeightedAverage><(CurrentRange)>".
        sb.append(getTag("(" +SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_CURRENT_GROUP_RANGE_TAG+")"));
        sb.append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_PRE_VALUE, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_PRE_VALUE_TAG));
        sb.append(getTag("(" +SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_PRE_GROUP_RANGE_TAG+")"));
        sb.append(NEW_LINE).append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_METRIC_NAME, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_METRIC_NAME_TAG));
        sb.append(NEW_LINE);
        // The metric group name label and placeholder appear a second time inside the metric
        // section, so "<MetricGroupName>" occurs twice in the finished template.
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_NAME, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_NAME_TAG));
        sb.append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_METRIC_CURRENT_SCORE, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_METRIC_CURRENT_SCORE_TAG));
        sb.append(getTag("(" +SCORECARD_MAIL_TEMPLATE_METRIC_CURRENT_METRIC_RANGE_TAG+")"));
        sb.append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_METRIC_PRE_SCORE, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_METRIC_PRE_SCORE_TAG));
        sb.append(getTag("(" +SCORECARD_MAIL_TEMPLATE_METRIC_PRE_METRIC_RANGE_TAG+")"));
        sb.append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_COLUMN_NAME, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_COLUMN_NAME_TAG));
        // The column type is appended straight after the column name as
        // "<ColumnName><(ColumnType)>"; the rule line below follows the same shape.
        sb.append(getTag("(" +SCORECARD_MAIL_TEMPLATE_COLUMN_TYPE_TAG+")"));
        sb.append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_RULE_NAME, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_RULE_NAME_TAG));
        sb.append(getTag("(" +SCORECARD_MAIL_TEMPLATE_RULE_TYPE_TAG+")"));
        sb.append(NEW_LINE);
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_DATA_SOURCE, locale)).append(getTag(SCORECARD_MAIL_TEMPLATE_DATA_OBJECT_NAME_TAG));
        sb.append(NEW_LINE);
        // No newline after the end message; getScorecardMailTemplate adds the one that separates
        // it from the append message.
        sb.append(getMessage(IdpMsg.SCORECARD_MAIL_TEMPLATE_NON_EDITABLE_END_MESSAGE, locale));

        return sb.toString();
    }

    /**
     * Plain concatenation with no escaping: "RuleName" becomes "<RuleName>", and a null tag
     * becomes "<null>" by Java string conversion.
     */
    public static String getTag(String tag) {
        return SCORECARD_MAIL_TEMPLATE_TAG_START + tag + SCORECARD_MAIL_TEMPLATE_TAG_END;
    }
    /**
     * Gets the translated message for the properties in the property file for the
     * locale.
     *
     * @param key the key
     * @param locale the locale
     * @param params the message parameters
     * @return the translated message
     */
    public static String getMessage(IdpMsg key, Locale locale, Object... params) {
        // With no params the varargs arrive as an empty array, so the message text is returned
        // with nothing substituted.
        return key.getText(locale, params);
    }

    /**
     * Creates a ProfileTaskIdentifier from its ICLASS factory and sets the given string as the
     * task ID, with no validation.
     */
    public static ProfileTaskIdentifier getProfileTaskIdentifier(String identityString) {
        ProfileTaskIdentifier profileTaskIdentifier = (ProfileTaskIdentifier) ProfileTaskIdentifier.ICLASS.create();
        profileTaskIdentifier.setProfileTaskID(identityString);

        return profileTaskIdentifier;
    }

    /**
     * Stores the name as an annotation on the record's IMF object info rather than on a model
     * field. This value is what getSourceName(ProfileableRecord) falls back to for flat byte parse
     * sources without a usable name.
     */
    public static void setFlatFileName(final ProfileableRecord profileableRecord, final String name) {
        IMFRuntime.getInstance().getIObjectInfo(
                profileableRecord).setAnnotation(PROFILING_SERVICE_ANNOTATION_NAMESPACE,
                PROFILING_FF_NAME_ANNOTATION_KEY, name);

    }

    /**
     * Returns whatever setFlatFileName stored under the same namespace and key on this record's
     * object info.
     */
    public static String getFlatFileName(ProfileableRecord profileableRecord) {
        return IMFRuntime.getInstance().getIObjectInfo(
                profileableRecord).getAnnotation(PROFILING_SERVICE_ANNOTATION_NAMESPACE,
                PROFILING_FF_NAME_ANNOTATION_KEY);
    }

    /**
     * Annotates the function definition with the name of the function it came from, under the
     * profiling service namespace.
     */
    public static void setOriginatingFunctionName(FunctionDefinition functionDefinition, final String name) {
        IMFRuntime.getInstance().getIObjectInfo(functionDefinition).setAnnotation(PROFILING_SERVICE_ANNOTATION_NAMESPACE,
                PROFILING_ORIGINATING_FUNCTION_ANNOTATION, name);
    }
    /**
     * Reads back the annotation written by setOriginatingFunctionName for the same definition.
     */
    public static String getOriginatingFunctionName(FunctionDefinition functionDefinition) {
        return IMFRuntime.getInstance().getIObjectInfo(functionDefinition).getAnnotation(PROFILING_SERVICE_ANNOTATION_NAMESPACE,
                PROFILING_ORIGINATING_FUNCTION_ANNOTATION);
    }

    /**
     * Registers identity externalizers with the IMF runtime singleton for 26 persisted identifier
     * types: five run and function identifiers, ten result summary identifiers, seven verbose
     * identifiers and four view identifiers. Each call creates new externalizer instances.
     */
    public static void registerProfileResultsExternalizers() {
        IMFRuntime imfRuntime = IMFRuntime.getInstance();
        imfRuntime.registerIdentityExternalizer(new ColumnRunFunctionIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new FunctionResultIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new ProfileRunIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new SamplingMetricsIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new SourceRunFunctionIdentifierExternalizer());
        
        //register result summary Identifer externalizer
        imfRuntime.registerIdentityExternalizer(new AggregateResultSummaryDetailIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new DomainResultSummaryDetailIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new DataDomainResultSummaryDetailIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new DataDomainMetaDataIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new DataDomainGroupMetaDataIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new FunctionResultFieldsIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new FunctionResultSummaryGroupByIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new FunctionResultSummaryIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new JCEConditionDetailIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new PKFKDetailIdentifierExternalizer());

        //register Verbose Identifier Externalizer
        imfRuntime.registerIdentityExternalizer(new FieldFunctionVerboseSummaryIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new FieldVerboseSummaryDataIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new FieldVerboseSummaryDetailDataIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new VerboseDetailIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new VerboseFieldDetailIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new VerboseSummaryDataIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new VerboseSummaryIdentifierExternalizer());

        //register View Identifier Externalizer
        imfRuntime.registerIdentityExternalizer(new FunctionDefinitionViewIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new MultiRecordFunctionConditionViewIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new FieldViewIdentifierExternalizer());
        imfRuntime.registerIdentityExternalizer(new RecordViewIdentifierExternalizer());
    }


    /**
     * Builds a SQL probe query for a filter condition and returns it as text; the query is not run
     * here. The spec must resolve to a ReadRelationalDataSourceOperation, otherwise the cast
     * throws ClassCastException. The source's own connect info chooses Hive or generic syntax,
     * while the connection argument chooses the quote character and the reserved word list.
     */
    public static String validateSQLFilter(SourceSpec spec,String filterCondition,ConnectInfo connection){
        RelationalRecord relRecord = null;
        DataSourceOperation dso=ProfilingUtils.getDSO(spec);
        ReadRelationalDataSourceOperation readDSO=(ReadRelationalDataSourceOperation)dso;
        // Only the first table definition is used, so the DSO must have at least one; additional
        // definitions are ignored.
        relRecord=(RelationalRecord) readDSO.getTableDefinitions().get(0);
        ConnectInfo srcConnectInfo =null;
        ReadCapability readCapability = DSOUtilsImpl.getInstance().getReadSignature(readDSO);
        // Connect info is only found when the read signature's default config is a
        // RelationalDSORuntimeConfig. Otherwise srcConnectInfo stays null, reserved words are not
        // looked up, and the generic non-Hive query shape is built.
        if (readCapability.getDefaultConfig() instanceof RelationalDSORuntimeConfig) {
            RelationalDSORuntimeConfig runtimeConfig = (RelationalDSORuntimeConfig) readCapability.getDefaultConfig();
            srcConnectInfo = runtimeConfig.getConnectInfo();
        }
        String schemaName ="";
        // The schema prefix comes from the logical schema's physical name when one is set, and
        // from the record's owner name otherwise.
        if (relRecord.getLogicalSchema() != null) {
            schemaName = relRecord.getLogicalSchema().getPhysicalName();
        } else {
            schemaName = relRecord.getOwnerName();
            relRecord.setLogicalSchema(null);
        }

        // Quoting depends on the connection argument, not on the source connect info found above.
        QuoteCharEnum quoteCharEnum = getQuoteCharEnum(connection);
        boolean isQuoteEnabled = isQuoteEnabled(connection);
        // Clearing the quote character when quoting is off makes getQuotedName return every name
        // unchanged, even names with punctuation or reserved words, because it quotes only when a
        // quote character is present.
        if(!isQuoteEnabled){
            quoteCharEnum=null;
        }

        String tableName="";

        List<String> dbSpecificReservedWords=null;
        // The reserved word lists are keyed by connection type. The lookup uses the connection
        // argument, but it only runs when the source connect info was found.
        HashMap<String,List<String>> reservedWordsMap=ReservedWordsReader.getInstance().fetchReservedWords();
        if(reservedWordsMap!=null&&srcConnectInfo!=null){
            dbSpecificReservedWords=reservedWordsMap.get(connection.getConnectionType());
        }


        // An empty or null schema name comes back from getQuotedName unchanged, and then the check
        // below drops the schema prefix.
        schemaName= ProfileUtil.getQuotedName(schemaName,quoteCharEnum,isQuoteEnabled,dbSpecificReservedWords);
        tableName=ProfileUtil.getQuotedName(relRecord.getPhysicalName(),quoteCharEnum,isQuoteEnabled,dbSpecificReservedWords);

        String qualifiedTableName = "";
        // With double quotes enabled, schema SALES and table ORDERS become "SALES"."ORDERS"; with
        // an empty schema the result is just the quoted table name.
        if(schemaName != null && !schemaName.isEmpty()){
            qualifiedTableName = schemaName + "." + tableName;}else{
            qualifiedTableName = tableName;
        }

        // Only the first column is probed, so the record must have at least one column.
        Column firstColumn = (Column) relRecord.getColumns().get(0);
        StringBuilder sqlQuery = new StringBuilder();

        // Hive sources get a single-row probe: SELECT firstColumn FROM schema.table WHERE filter
        // LIMIT 1, with the filter text appended exactly as given.
        if (srcConnectInfo instanceof HiveConnectInfo) {
            sqlQuery.append("SELECT ");
            sqlQuery.append(ProfileUtil.getQuotedName(firstColumn.getName(),
                    quoteCharEnum,
                    isQuoteEnabled,dbSpecificReservedWords));
            sqlQuery.append(" FROM ").append(qualifiedTableName);
            sqlQuery.append(" WHERE "); // append filter condition
            sqlQuery.append(filterCondition);
            sqlQuery.append(" LIMIT 1 ");
        } else {
            // Other sources get a value frequency query. Unquoted column ID, table ORDERS and
            // filter "ID > 5" give: SELECT ID AS "COLUMNVALUE_@@@",COUNT(*) AS "VALUE_FREQ_@@@"
            // FROM ORDERS WHERE ID > 5 GROUP BY ID ORDER BY 2 DESC, 1 ASC.
            sqlQuery.append("SELECT ");
            sqlQuery.append(ProfileUtil.getQuotedName(firstColumn.getName(),
                    quoteCharEnum,
                    isQuoteEnabled,dbSpecificReservedWords))
                    .append(" AS \"").append("COLUMNVALUE_@@@").append("\"");

            sqlQuery.append(",");

            sqlQuery.append("COUNT(*)").append(" AS \"").append("VALUE_FREQ_@@@")
                    .append("\" FROM ").append(qualifiedTableName);

            sqlQuery.append(" WHERE "); // append filter condition
            sqlQuery.append(filterCondition);


            // check the quoting for columns.

            sqlQuery.append(" GROUP BY ").append(ProfileUtil.getQuotedName(firstColumn.getName(),
                    quoteCharEnum,isQuoteEnabled,dbSpecificReservedWords));



            // Positional ordering: by count (second column) descending, then by value (first
            // column) ascending, so the most frequent values come first.
            sqlQuery.append(" ORDER BY 2 DESC, 1 ASC ");

        }

        return sqlQuery.toString();

    }
    
    /**
     * Sets "ColumnProfile" both on the definition's profile property and as a tools-namespace
     * annotation, keeping the two in step.
     */
    public static void setSTSPProfileProperty(ProfileDefinition profileDefinition) {
        profileDefinition.setProfileProperty(COLUMN_PROFILE);
        IMFRuntime.getInstance().getIObjectInfo(profileDefinition).setAnnotation(TOOLS_ANNOTATION_NAMESPACE,
                PROFILE_PROPS_ANNOTATION_KEY, COLUMN_PROFILE);
    }

    /**
     * Same as the ProfileDefinition overload, applied to a single task.
     */
    public static void setSTSPProfileProperty(ProfileTask profileTask) {
        profileTask.setProfileProperty(COLUMN_PROFILE);
        IMFRuntime.getInstance().getIObjectInfo(profileTask).setAnnotation(TOOLS_ANNOTATION_NAMESPACE,
                PROFILE_PROPS_ANNOTATION_KEY, COLUMN_PROFILE);
    }

    /**
     * Stores the enum constant's name() string in both the status field and the status annotation,
     * so both read the same text.
     */
    public static void setStatusProperty(ProfileDefinition profileDefinition, JobStatus status) {
        profileDefinition.setProfileStatus(status.name());
        IMFRuntime.getInstance().getIObjectInfo(profileDefinition).setAnnotation(TOOLS_ANNOTATION_NAMESPACE,
                                                                                 PROFILE_STATUS_ANNOTATION_KEY, status.name());
    }

    /**
     * Marks a task with the literal "CrossTableProfile" in both the property field and the
     * tools-namespace annotation.
     */
    public static void setCTSPProfileProperty(ProfileTask profileTask) {
        profileTask.setProfileProperty("CrossTableProfile");
        IMFRuntime.getInstance().getIObjectInfo(profileTask).setAnnotation(TOOLS_ANNOTATION_NAMESPACE,
                                                                       PROFILE_PROPS_ANNOTATION_KEY, "CrossTableProfile");
    }

    /**
     * Delegates to getSourceNameFromSourceSpec; unlike getSourceName(ProfileableRecord), there is
     * no flat file fallback when the name is null.
     */
    public static String getSourceName(SourceSpec sourceSpec) {
        return getSourceNameFromSourceSpec(sourceSpec);
    }


    /**
     * Returns true only when the connect info is Oracle, DB2, SQL Server or ODBC native and its
     * enable-quotes flag is set. A null connect info or any other type gives false.
     */
    private static boolean isQuoteEnabled(ConnectInfo connectInfo) {
        boolean isQuoteEnabled = false;


        if (connectInfo != null) {
            if (connectInfo instanceof OracleNativeConnectInfo) {
                isQuoteEnabled = ((OracleNativeConnectInfo) connectInfo).isEnableQuotes();
            }else if (connectInfo instanceof DB2NativeConnectInfo) {
                isQuoteEnabled = ((DB2NativeConnectInfo) connectInfo).isEnableQuotes();
            }
            else if (connectInfo instanceof SQLServerNativeConnectInfo) {
                isQuoteEnabled = ((SQLServerNativeConnectInfo) connectInfo).isEnableQuotes();
            }
            else  if(connectInfo instanceof ODBCNativeConnectInfo){
                isQuoteEnabled = ((ODBCNativeConnectInfo) connectInfo).isEnableQuotes();
            }
        }

        return isQuoteEnabled;
    }

    /**
     * Quotes a name only when a quote character is given and either quoting is enabled or
     * isNameToBeQuoted says the name needs it. Null or empty names are returned as they are.
     * QUOTE_EMPTY, or a constant not listed here, leaves the name unchanged. For example,
     * "order-id" with BACK_QUOTE becomes `order-id` even with quoting off, because of the hyphen.
     */
    private static String getQuotedName(String name, QuoteCharEnum quoteCharEnum,
                                        boolean isQuoteEnabled, List<String> dbSpecificReservedWords) {
        if(name == null || name.isEmpty()){
            return name;
        }
        String quotedName = name;

        if (quoteCharEnum != null && name != null &&
                (isQuoteEnabled || isNameToBeQuoted(name,dbSpecificReservedWords))) {

            if (quoteCharEnum == QuoteCharEnum.DOUBLE_QUOTE) {
                quotedName = "\"" + name + "\"";
            } else if (quoteCharEnum == QuoteCharEnum.SINGLE_QUOTE) {
                quotedName = "\'" + name + "\'";
            } else if (quoteCharEnum == QuoteCharEnum.BACK_QUOTE) {
                quotedName = "`" + name + "`";
            } else if (quoteCharEnum == QuoteCharEnum.SQUARE_BRACKETS) {
                quotedName = "[" + name + "]";
            } else if (quoteCharEnum == QuoteCharEnum.QUOTE_EMPTY) {
                quotedName = name;
            }
        }

        return quotedName;
    }

    /**
     * Returns true when the name contains any punctuation character, or when it exactly matches an
     * entry in the reserved word list. List.contains is case-sensitive, so "select" does not match
     * a list holding "SELECT". A null list only disables the reserved word check.
     */
    private static boolean isNameToBeQuoted(String name,List<String> dbSpecificReservedWords) {
        // With matches() and the surrounding ".*", one punctuation character anywhere is enough;
        // \p{Punct} includes the underscore, so "my_col" counts as needing quotes.
        Pattern DEFAULT_QUOTED_CHARS = Pattern.compile(".*[\\p{Punct}]+.*");
        if (name != null) {
            if (DEFAULT_QUOTED_CHARS.matcher(name).matches() ||
                    (dbSpecificReservedWords != null && dbSpecificReservedWords.contains(name))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Creates a disabled, non-validated function of type "SFN_FN_DEPENDENCY" for the record. Each
     * field whose type is not binary or text is added to both the selected and the dependent
     * lists, so every eligible field can act as either side of a dependency.
     */
    public static FunctionalDependencyFunction createFunctionalDependencyFunction(ProfileableRecord profileRecord  , Map<String, DataType> columnToTypeMap) {
        FunctionalDependencyFunction funcDependencyFunction = (FunctionalDependencyFunction) FunctionalDependencyFunction.ICLASS.create();
        funcDependencyFunction.setName("FunctionalDependency");
        funcDependencyFunction.setProfileRecord(profileRecord);

        funcDependencyFunction.setFunctionType("SFN_FN_DEPENDENCY");
        funcDependencyFunction.setValidateFunction(false);
        funcDependencyFunction.setEnabled(false);

        for (ProfileableField field : profileRecord.getProfileableFields()) {
            // Skip binary and text fields
            final DataType type = columnToTypeMap.get(field.getName());

            // Identity comparison against the Platform type singletons; an equal but distinct
            // DataType instance would not be filtered out.
            if (type != Platform.binaryDT && type != Platform.textDT) {
                funcDependencyFunction.getSelectedFields().add(field);
                funcDependencyFunction.getDependentFields().add(field);
            }
        }

        return funcDependencyFunction;
    }

    /**
     * Builds a disabled, non-validated candidate key function of type "SFN_CANDIDATE_KEY_EVAL". It
     * uses the same binary/text exclusion as the functional dependency function, but fills only
     * the selected fields list.
     */
    public static CandidateKeyEvalFunction createCandidateKeyFunction(ProfileableRecord profileRecord, Map<String, DataType> columnToTypeMap) {
        CandidateKeyEvalFunction candidateKey = (CandidateKeyEvalFunction) CandidateKeyEvalFunction.ICLASS.create();
        candidateKey.setName("CandidateKey");
        candidateKey.setValidateFunction(false);
        candidateKey.setEnabled(false);
        candidateKey.setProfileRecord(profileRecord);
        candidateKey.setFunctionType("SFN_CANDIDATE_KEY_EVAL");

        for (ProfileableField field : profileRecord.getProfileableFields()) {
            // Skip binary and text fields
            final DataType type = columnToTypeMap.get(field.getName());
            if (type != Platform.binaryDT && type != Platform.textDT) {
                candidateKey.getSelectedFields().add(field);
            }
        }

        return candidateKey;
    }

    /**
     * Appends a fixed key inference tuning to the first profile task, so the definition needs at
     * least one task. The tuning allows up to 1000 rows, at most 3 key columns and a 99 percent
     * minimum confidence in percent mode. Each call appends another tuning object; earlier ones
     * are not replaced.
     */
    public static void setPrimaryKeyInferenceTuning(ProfileDefinition profileDef) {
        PrimaryKeyInferenceTuning keyTuning = (PrimaryKeyInferenceTuning) PrimaryKeyInferenceTuning.ICLASS.create();

        keyTuning.setMaximumRows(1000L);
        keyTuning.setMinimumPercentConfidence(true);
        keyTuning.setMaxKeyColumns(3);
        keyTuning.setMinimumConfidencePercent(99f);

        ((ProfileTask) profileDef.getProfileTasks().get(0)).getProfileTunings().add(keyTuning);
    }


    /**
     * Appends a fixed functional dependency tuning to the first task: up to 3 determinant columns,
     * at most 1000 dependencies returned, 1000 rows, 1 violation row, and a 99 percent minimum
     * confidence. The all-dependencies option is off, so the 1000 dependency cap applies.
     */
    public static void setFunctionalDependencyTuning(ProfileDefinition profileDef) {
        FunctionalDependencyTuning fdTuning = (FunctionalDependencyTuning) FunctionalDependencyTuning.ICLASS.create();

        fdTuning.setAllDependenciesReturned(false);
        fdTuning.setMaxDeterminantColumns(3);
        fdTuning.setMaximumDependenciesReturned(1000L);
        fdTuning.setMaximumRows(1000L);
        fdTuning.setMaximumViolationRows(1L);
        fdTuning.setMinimumConfidencePercent(99f);
        fdTuning.setMinimumPercentConfidence(true);

        ((ProfileTask) profileDef.getProfileTasks().get(0)).getProfileTunings().add(fdTuning);
    }

    /**
     * Picks the source object by spec type (DSO, table, mapplet or CDO) and returns its IMF
     * identity as a string. Any other spec type, including null, gives null. The branches match
     * getDataSource, so both resolve the same object for a given record.
     */
    public static String getDatasourceIdentity(ProfileableRecord originalRecord) {
        String sourceIdentity = null;
        SourceSpec spec = originalRecord.getSourceSpec();
        IMFRuntime imfRuntime = IMFRuntime.getInstance();

        if (spec instanceof DSOSourceSpec) {
            sourceIdentity = imfRuntime.identityToString(imfRuntime.getIObjectInfo(((DSOSourceSpec)spec).getSourceDso()).getIdentity());
        }
        else if (spec instanceof TableSourceSpec) {
            sourceIdentity = imfRuntime.identityToString(imfRuntime.getIObjectInfo(((TableSourceSpec)spec).getSourceTable()).getIdentity());
        }
        else if (spec instanceof MappletSourceSpec) {
            sourceIdentity = imfRuntime.identityToString(imfRuntime.getIObjectInfo(((MappletSourceSpec)spec).getSourceMapplet()).getIdentity());
        }
        else if (spec instanceof CDOSourceSpec) {
            sourceIdentity = imfRuntime.identityToString(imfRuntime.getIObjectInfo(((CDOSourceSpec)spec).getSourceCdo()).getIdentity());
        }

        return sourceIdentity;
    }

    /**
     * Returns the raw source object for the four supported spec types, and null for any other spec
     * type.
     */
    public static Object getDataSource(ProfileableRecord originalRecord) {
        Object dataSource = null;
        SourceSpec spec = originalRecord.getSourceSpec();

        if (spec instanceof DSOSourceSpec) {
            dataSource = ((DSOSourceSpec)spec).getSourceDso();
        }
        else if (spec instanceof TableSourceSpec) {
            dataSource = ((TableSourceSpec)spec).getSourceTable();
        }
        else if (spec instanceof MappletSourceSpec) {
            dataSource = ((MappletSourceSpec)spec).getSourceMapplet();
        }
        else if (spec instanceof CDOSourceSpec) {
            dataSource = ((CDOSourceSpec)spec).getSourceCdo();
        }

        return dataSource;
    }

    /**
     * Turns a display string into a typed value by comparing fieldType with the names of the
     * platform types, then wraps the result with createIMFPrimitive. A null value skips every
     * branch and returns null. A value that fails to parse stays the original string.
     */
    public static Object getColumnValueByFieldType(String columnValue, String fieldType) {
        Object colValue = columnValue;

        try {
            // For the integer type, "42" becomes Integer 42, while "4.2" throws and falls through
            // to the outer catch, leaving the string.
            if ((columnValue != null) && PlatformDataType.doubleDT.getName().equals(fieldType)) {
                colValue = new Double(columnValue);
            }
            else if ((columnValue != null) && !columnValue.trim().equals("") &&  PlatformDataType.decimalDT.getName().equals(fieldType)) {
                colValue = (BigDecimalType)BigDecimalType.ICLASS.create();
                ((BigDecimalType)colValue).setValue(columnValue);
            }
            else if ((columnValue != null) && PlatformDataType.integerDT.getName().equals(fieldType)) {
                colValue = new Integer(columnValue);
            }
            else if ((columnValue != null) && PlatformDataType.bigintDT.getName().equals(fieldType)) {
                // Big integers are tried as Long first. If that fails, the value is parsed as
                // Double, so "1e3" becomes 1000.0; if both fail, the string is kept.
                try {
                    colValue = new Long(columnValue);
                }
                catch (NumberFormatException nfe) {
                    colValue = new Double(columnValue);
                }
            }
            else if ((columnValue != null) && PlatformDataType.dateDT.getName().equals(fieldType)) {
                // Expects month/day/year with a 24-hour time; the parse uses the JVM's default
                // time zone and locale.
                DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                try {
                    colValue = formatter.parse(columnValue);
                } catch (ParseException e) {
                    // Rethrowing sends the parse failure to the outer catch, which keeps colValue
                    // as the unparsed string.
                    throw e;
                }
            }
        } catch (Exception e) {
            // do nothing - Cannot format these values, will just display as string
        }

        return createIMFPrimitive(colValue);
    }


    /**
     * Null is returned as is. Values the runtime reports as primitive are replaced by the
     * runtime's IMF wrapper, and any other object is returned unchanged.
     */
    public static Object createIMFPrimitive(Object obj) {
        if (obj != null) {
            IMFRuntime imfRuntime = IMFRuntime.getInstance();

            if (imfRuntime.isPrimitive(obj)) {
                obj = imfRuntime.createIMFPrimitive(obj);
            }
        }

        return obj;

    }



    /**
     * Gets column features for the DSO from ProfilingUtils and flattens them into structural
     * features via getStructuralFeatureList.
     */
    public static List<StructuralFeature> getStructuralFeaturesFromDSO(DataSourceOperation dataSourceOperation) {
        List<ColFeature> colFeatureList  = ProfilingUtils.getColFeaturesFromDSO(dataSourceOperation);
        return ProfileUtil.getStructuralFeatureList(colFeatureList);
    }
    /**
     * Produces one structural feature per column feature, in input order. Relational columns
     * supply theirs directly; other columns supply the feature of their column feature. An empty
     * input gives an empty list.
     */
    static private List<StructuralFeature> getStructuralFeatureList( List<ColFeature> colFeatureList){
        List<StructuralFeature> structuralFeatureList = new ArrayList<StructuralFeature>();

        for (ColFeature colFeature : colFeatureList) {
            if (colFeature.isRelational()) {
                structuralFeatureList.add(colFeature.getStructuralFeature());
            }
            else {
                // Non-relational fields.
                structuralFeatureList.add(colFeature.getColumnFeature().getFeature());
            }
        }

        return structuralFeatureList;
    }
    /**
     * Same flattening as getStructuralFeaturesFromDSO, starting from a source spec instead of a
     * DSO.
     */
    public static List<StructuralFeature> getListOfStructuralFeature(SourceSpec sourceSpec) {

        List<ColFeature> colFeatureList = ProfilingUtils.getColFeaturesFromSourceSpec(sourceSpec);
        return ProfileUtil.getStructuralFeatureList(colFeatureList);
    }

    /**
     * Delegates to ProfilingUtils; validateSQLFilter uses the result as the quote character for
     * its query.
     */
    public static QuoteCharEnum getQuoteCharEnum(ConnectInfo connectInfo) {
       return ProfilingUtils.getQuoteCharEnum(connectInfo);
    }


    public static boolean isMixedCaseEnabled(ConnectInfo connectInfo){
        return ProfilingUtils.isMixedCaseEnabled(connectInfo);
    }

    public static String getSourceNameFromDSO(DataSourceOperation dataSourceOperation) {
        return ProfilingUtils.getSourceNameFromDSO(dataSourceOperation);
    }

    /**
     * Delegates to ProfilingUtils for the row count of the DSO.
     */
    public static long getRowCount(DataSourceOperation dataSourceOperation) {
        return ProfilingUtils.getRowCount(dataSourceOperation);
    }


    public static String getSourceNameFromSourceSpec(SourceSpec sourceSpec){
        return ProfilingUtils.getSourceNameFromSourceSpec(sourceSpec);
    }

    public static boolean flatFileExists(DataSourceOperation dataSourceOperation) {
        return ProfilingUtils.flatFileExists(dataSourceOperation);
    }

    public static List<ColFeature> getColFeaturesFromDS(DataSource dataSource){
        return  ProfilingUtils.getColFeaturesFromDS(dataSource);
    }

    public static List<ColFeature> getColFeaturesFromSourceSpec(SourceSpec sourceSpec) {
        return ProfilingUtils.getColFeaturesFromSourceSpec(sourceSpec);
    }

    /**
     * Resolves a display name in steps. It first asks ProfilingUtils for the spec's name. If that
     * is null and the spec wraps a flat byte parse DSO, it uses the DSO's own name, and if that is
     * still empty it uses the flat file name annotation set by setFlatFileName. For other spec
     * types a null name is returned as is.
     */
    public static String getSourceName(ProfileableRecord record) {
        SourceSpec sourceSpec = record.getSourceSpec();
        String name = ProfilingUtils.getSourceNameFromSourceSpec(sourceSpec);
        if(name == null && sourceSpec instanceof DSOSourceSpec){
            DataSourceOperation dso = ((DSOSourceSpec)sourceSpec).getSourceDso();
            if (dso instanceof FlatByteParseDataSourceOperation) {
                Object container = IMFRuntime.getInstance().getIObjectInfo(dso).getContainer();
                // The DSO's own name is only used when it has no IMF container; a contained DSO
                // goes straight to the annotation fallback.
                if(null == container){
                    name = dso.getName();
                }
                if(name == null || name.isEmpty()){
                     name =IMFRuntime.getInstance().getIObjectInfo(record).getAnnotation(PROFILING_SERVICE_ANNOTATION_NAMESPACE, PROFILING_FF_NAME_ANNOTATION_KEY);
                }
            }
        }
        return name;
    }
    /**
     * Resolves the record's source spec to its DSO through ProfilingUtils; generateMapping uses
     * this to decide whether a SQL filter can be pushed down.
     */
    public static DataSourceOperation getDSO(ProfileableRecord record) {
        SourceSpec spec = record.getSourceSpec();
        return  ProfilingUtils.getDSO(spec);
    }

    /**
     * False for null, for DSOs defined by a SQL query, and for multi-instance DSOs; only
     * single-table relational reads are then passed to ProfilingUtils for the final decision.
     */
    public static boolean isRelationalDSO(DataSourceOperation dataSourceOperation) {
        return (dataSourceOperation != null) && !isRelationalQueryTable(dataSourceOperation) && !isMultiInstanceDSO(dataSourceOperation) &&
                ProfilingUtils.isRelationalDSO(dataSourceOperation);
    }

    /**
     * True only for a relational read DSO with a non-null, non-empty SQL query; every other DSO
     * type gives false.
     */
    public static boolean isRelationalQueryTable(DataSourceOperation dso) {
        if (dso instanceof ReadRelationalDataSourceOperation) {
            return (((ReadRelationalDataSourceOperation)dso).getSqlQuery() != null &&
                    ((ReadRelationalDataSourceOperation)dso).getSqlQuery().length() > 0);
        } else {
            return false;
        }
    }

    /**
     * A relational read counts as multi-instance when it has more than one record instance or
     * table definition; an SAP read counts when it has more than one SAP record instance. Other
     * DSO types give false.
     */
    public static boolean isMultiInstanceDSO(DataSourceOperation dso) {
        if (dso instanceof ReadRelationalDataSourceOperation) {
            ReadRelationalDataSourceOperation readDSO = (ReadRelationalDataSourceOperation) dso;
            if (readDSO.getRelationalRecordInstances().size() > 1 ||
                    readDSO.getTableDefinitions().size() > 1) {
                return true;
            }
        } else if (dso instanceof ReadSAPASOOperation) {
            ReadSAPASOOperation readDSO = (ReadSAPASOOperation) dso;
            if (readDSO.getSapRecordInstances().size() > 1) {
                return true;
            }
        }
        return false;
    }

    public static DataSourceOperation createDSOForTableSourceSpec(TableSourceSpec tableSourceSpec) {
        return ProfilingUtils.createDSOForTableSourceSpec(tableSourceSpec);
    }


    /**
     * Applies the same multi-instance test as isMultiInstanceDSO to the DSO inside a
     * DSOSourceSpec. Any other spec type gives false.
     */
    public static boolean isUseMangledName(SourceSpec sourceSpec) {
        boolean useMangledName = false;
        if (sourceSpec instanceof DSOSourceSpec) {
            DataSourceOperation dso = ((DSOSourceSpec) sourceSpec).getSourceDso();
            if (dso instanceof ReadRelationalDataSourceOperation) {
                ReadRelationalDataSourceOperation readDSO = (ReadRelationalDataSourceOperation) dso;
                if (readDSO.getRelationalRecordInstances().size() > 1 ||
                        readDSO.getTableDefinitions().size() > 1) {
                    useMangledName = true;
                }
            } else if (dso instanceof ReadSAPASOOperation) {
                ReadSAPASOOperation readSAP = (ReadSAPASOOperation) dso;
                if (readSAP.getSapRecordInstances().size() > 1) {
                    useMangledName = true;
                }
            }
        }
        return useMangledName;
    }
    /**
     * Converts the first profileable record's source spec into a mapplet that writes to the flat
     * byte data source's default generator. Required outputs are the record's field names in field
     * order, and duplicate names collapse into one because of the LinkedHashSet. Converter errors
     * are passed on to the caller.
     */
    public static Mapping generateMapping(ProfileTask profileTask,
            FlatByteDataSource flatByteDataSource, String mappletName)
            throws IllegalArgumentException, SourceSpecConverterException {

        ProfileableRecord pRec = profileTask.getProfileableRecords().get(0);
        Set<String> desiredSrcOutputs = new LinkedHashSet<String>();
        for (ProfileableField field : pRec.getProfileableFields()) {
            desiredSrcOutputs.add(field.getName());
        }
        SourceSpecUtils specUtils = new SourceSpecUtilsImpl();
        Converter sourceSpecConverter = new ConverterImpl(specUtils);
        Mapping sourceMapplet = null;
        Converter.ConvertSpecBuilder specBuilder = sourceSpecConverter.convertSpec(pRec.getSourceSpec());

        DataSourceOperation dso = getDSO(pRec);
        // Only the first enabled filter is considered. Disabled filters before it are skipped, and
        // enabled filters after it are ignored because of the break.
        for (FilterCriteria filterCriteria : pRec.getSourceFilters()) {
            if (filterCriteria.isEnabled()) {
                String filterCondition = filterCriteria.getCondition();
                // A SQL-mode filter is passed as SQL only when isFilterSqlApplicable allows it.
                // For example, a SQL filter on a multi-instance relational DSO falls to the next
                // branch and is passed as a plain filter condition instead.
                if (FilterMode.SQL.equals(filterCriteria.getFilterMode()) && isFilterSqlApplicable(dso, filterCriteria.getCondition())) {
                    specBuilder.filterSql(filterCriteria.getCondition());
                } else if (filterCondition != null && filterCondition.length() > 0) {
                    specBuilder.filterCondition(filterCondition);
                }
                // The break also runs when the first enabled filter had an empty condition, so no
                // filter is applied in that case and later filters are not tried.
                break;
            }
        }

        // Builder settings are applied in order: mapplet name, required outputs, target use turned
        // on, target DSO, then convert.
        sourceMapplet = specBuilder.mappletName(mappletName)
                .requiredOutputs(desiredSrcOutputs).useTarget(true)
                .targetDSO(flatByteDataSource.getDefaultGenerator()).convert();

       return sourceMapplet;
    }

    /**
     * SQL filters are pushed down only for a non-empty filter on a single-table relational read
     * DSO that is not defined by its own SQL query.
     */
    private static boolean isFilterSqlApplicable(DataSourceOperation dso,
            String filterSql) {

        return (filterSql != null && filterSql.length() > 0) &&
                (dso instanceof ReadRelationalDataSourceOperation) &&
                !isRelationalQueryTable(dso) && !isMultiInstanceDSO(dso);

    }
    /**
     * Creates the flat byte target, builds the mapping into it, then syncs the mapping's runtime
     * characteristic with the definition's execution environments. If either step throws
     * IllegalArgumentException or SourceSpecConverterException, the stack trace is printed and the
     * mapping built so far is returned, which is null when conversion failed.
     */
    public static Mapping generateMapping(ProfileTask profileTask, ProfileDefinition profileDefinition, String mappletName){

        Mapping mapping = null;

        try {

            FlatByteDataSource flatByteDataSource = createTarget(profileTask ,mappletName);
            mapping = ProfileUtil.generateMapping(profileTask, flatByteDataSource ,mappletName);
            if (mapping != null) {

                RuntimeCharacteristic runtimeCharacteristic = null;
                // Uses the first RuntimeCharacteristic on the mapping, if any.
                for (Characteristic ch : mapping.getCharacteristics()) {
                    if (ch instanceof RuntimeCharacteristic) {
                        runtimeCharacteristic = (RuntimeCharacteristic) ch;
                        break;
                    }
                }
                boolean addCharacteristic = false;
                // A new characteristic is created only when the definition has environments and
                // the mapping has none. It is added to the mapping at the end only in that case.
                if(profileDefinition.hasEnvironments()  && runtimeCharacteristic == null){
                    addCharacteristic = true;
                    runtimeCharacteristic = (RuntimeCharacteristic) ObjectUtils
                            .createObject(RuntimeCharacteristic.ICLASS);
                }
               // Rebuild the environment list from the profile definition.
                if (runtimeCharacteristic != null) {
                    // The existing environments are replaced. Each native environment becomes a
                    // fresh native one, each Hive environment becomes a fresh Hive one carrying
                    // the same connect info, and other environment types are dropped. A definition
                    // with no environments therefore leaves an existing characteristic with an
                    // empty list.
                    runtimeCharacteristic.getEnvironments().clear();
                    for(ExecutionEnvironment env:  profileDefinition.getEnvironments()){
                        if(env instanceof NativeExecutionEnvironment){
                            NativeExecutionEnvironment nativeExeEnv = (NativeExecutionEnvironment)NativeExecutionEnvironment.ICLASS.create();
                            runtimeCharacteristic.getEnvironments().add(nativeExeEnv);
                        }else if (env instanceof HiveExecutionEnvironment)  {
                            HiveExecutionEnvironment hiveExeEnv = (HiveExecutionEnvironment)HiveExecutionEnvironment.ICLASS.create();
                            hiveExeEnv.setConnectInfo(((HiveExecutionEnvironment)env).getConnectInfo());
                            runtimeCharacteristic.getEnvironments().add(hiveExeEnv);
                        }

                    }
                }
                if (runtimeCharacteristic != null) {
                    // Expects a non-null selected environment name. Only an exact, case-sensitive
                    // "hive" selects Hive; any other value, such as "Hive", selects "native".
                    if (profileDefinition.getSelectedExecutionEnvironmentName().equals("hive") ){
                        runtimeCharacteristic
                        .setSelectedExecutionEnvironmentName("hive");}
                    else
                        runtimeCharacteristic.setSelectedExecutionEnvironmentName("native");
                }
                if (addCharacteristic && runtimeCharacteristic != null) {
                    mapping.getCharacteristics().add(runtimeCharacteristic);
                }

            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SourceSpecConverterException e) {
            e.printStackTrace();
        }
        return mapping;
    }




    /**
     * Builds the flat byte target for the first profileable record. The converter creates it from
     * the record's source spec with the given name and the record's field names, kept in field
     * order without duplicates.
     */
    public static FlatByteDataSource createTarget(ProfileTask profileTask, String targetName)
            throws IllegalArgumentException, SourceSpecConverterException {

        ProfileableRecord pRec = profileTask.getProfileableRecords().get(0);
        Set<String> desiredSrcOutputs = new LinkedHashSet<String>();
        for (ProfileableField field : pRec.getProfileableFields()) {
            desiredSrcOutputs.add(field.getName());
        }
        SourceSpec srcSpec = pRec.getSourceSpec();
        SourceSpecUtils specUtils = new SourceSpecUtilsImpl();
        Converter sourceSpecConverter = new ConverterImpl(specUtils);
       FlatByteDataSource flatByteDataSource = sourceSpecConverter.createDataSource(
                srcSpec, targetName, desiredSrcOutputs);
       return flatByteDataSource;
    }

    /**
     * Walks a mapping's transformations and records, under the mapping's name, the interface name
     * for each field that has a default value. Nested mapplets are searched recursively under the
     * nested mapplet's own name, and mapplet input transformations are skipped. An interface with
     * two defaulted fields is listed twice, for example ["In", "In"].
     */
    public static void containsDefaultValue(Mapping rule,
            Map<String, List<String>> errorMap) {
        for (AbstractTransformation ast : rule.getTransformations()) {

            if (ast instanceof MappletTx) {
                MappletTx inMap = (MappletTx) ast;
                containsDefaultValue(inMap.getMapplet(), errorMap);
            } else if (ast instanceof MappletInputTx) {
            } else {
                for (TransformationDataInterface da : ast.getTxInterfaces()) {
                    for (TransformationField f : da.getTxFields()) {
                        if (null != f.getDefaultValue()) {

                            if (errorMap.containsKey(rule.getName())) {

                                List<String> transformations = errorMap
                                        .get(rule.getName());
                                transformations.add(da.getName());
                            } else {

                                List<String> transformations = new ArrayList<String>();
                                transformations.add(da.getName());
                                errorMap.put(rule.getName(), transformations);
                            }

                        }
                    }
                }
            }

        }
    }
    /**
     * Clears every field default value to null in place, using the same traversal as
     * containsDefaultValue: it recurses into nested mapplets and leaves mapplet input
     * transformations untouched.
     */
    public static void setDefaultValueInMappletRule(Mapping rule) {

        for (AbstractTransformation ast : rule.getTransformations()) {

            if (ast instanceof MappletTx) {
                MappletTx inMap = (MappletTx) ast;
                setDefaultValueInMappletRule(inMap.getMapplet());
            } else if (ast instanceof MappletInputTx) {
            } else {
                for (TransformationDataInterface da : ast.getTxInterfaces()) {
                    for (TransformationField f : da.getTxFields()) {
                        if (null != f.getDefaultValue())
                            f.setDefaultValue(null);
                    }
                }
            }
        }
    }

}
