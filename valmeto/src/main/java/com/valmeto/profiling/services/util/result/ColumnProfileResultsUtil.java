/*
 * Turns stored per-column profiling function results into summary view objects, and passes export
 * requests to a factory chosen by file format. getColumnProfilingResultSummary walks each
 * FieldRunFunctionResult and fills one ProfileColumnSummaryInfo for it, according to its function
 * type: aggregate, distinct value count or domain inference. Profile keys come from the IMFRuntime
 * object identity. Domain discovery rows come from getDDSummaryWithValidationMerged, which keys
 * results by column name plus domain name. Later validation runs can then replace data inference
 * rows, and metadata-only matches can be appended; getProfileDDSummary groups the merged rows by
 * column, by domain and by domain group. buildDrilldownData flattens verbose rows into
 * column-to-value rows, and the export methods pick an Excel or CSV factory from the requested
 * format.
 */
package com.valmeto.profiling.services.util.result;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.profile.DataDomainInferenceFunction;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableDataDomain;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;
import com.valmeto.metadata.saptable.asooperation.SAPASOOperationField;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecUtils;
import com.valmeto.platform.utils.sourcespecconverter.impl.SourceSpecUtilsImpl;
import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.model.ProfileExportDetail;
import com.valmeto.profiling.services.model.persist.result.ColumnRunFunctionIdentifier;
import com.valmeto.profiling.services.model.persist.result.FieldFunctionResult;
import com.valmeto.profiling.services.model.persist.result.FieldRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.SamplingMetrics;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummaryDetail;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainGroupMetaData;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainInferenceResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.DistinctValueCountResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.DomainInferenceResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.FieldFunctionResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultSummaryIdentifier;
import com.valmeto.profiling.services.model.persist.result.verbose.ProfileableFieldDetail;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseDetailData;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FieldFunctionView;
import com.valmeto.profiling.services.util.result.export.CSVExportFactory;
import com.valmeto.profiling.services.util.result.export.ExcelExportFactory;
import com.valmeto.profiling.services.util.result.export.IProfileExport;
import com.valmeto.profiling.services.util.result.export.IProfileExportFactory;
import com.valmeto.profiling.services.util.result.export.IProfileExportSummary;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static helpers and keeps no instance state, so each result depends only on the
 * arguments and what the IMFRuntime singleton reports.
 */
public class ColumnProfileResultsUtil {
	
	/**
	 * Collects one DomainDiscoveryResultSummaryInfo for every DataDomainInferenceResultSummary row
	 * across all field results and skips other summary types. Unlike
	 * getDDSummaryWithValidationMerged, it does no validation merging; an empty input list gives
	 * an empty list.
	 */
	public static List<DomainDiscoveryResultSummaryInfo> getDomainDiscoveryResultSummary(List<FieldRunFunctionResult> fieldResults){
		
		List<DomainDiscoveryResultSummaryInfo> results = new ArrayList<DomainDiscoveryResultSummaryInfo>();
		
		for (FieldRunFunctionResult fieldRunFunctionResult : fieldResults) {
			
			FieldFunctionResult result = fieldRunFunctionResult.getFieldFunctionResult();
			List<FieldFunctionResultSummary> summaryResults = result.getResultRows();
			// The column name comes from the field view definition and is stamped on every domain
			// row produced from this result.
			String colName = fieldRunFunctionResult.getFieldViewDefinition().getProfileableFieldView().getFieldName();
			
			for (FieldFunctionResultSummary fieldFunctionResultSummary : summaryResults) {
				
				if(fieldFunctionResultSummary instanceof DataDomainInferenceResultSummary ){
					
					DataDomainInferenceResultSummary ddResSummary = (DataDomainInferenceResultSummary)fieldFunctionResultSummary;
					// getDomainSummaryResult fills counts, keys and groups and sets metadata match
					// to "N/A". The lines after it add the run time and column name that it cannot
					// know.
					DomainDiscoveryResultSummaryInfo ddSummary = getDomainSummaryResult(ddResSummary);
				
					ddSummary.setProfileRunTime(fieldRunFunctionResult.getTimeCreated());
					ddSummary.setColumnName(colName);
					
					// Only rows whose domain type is the metadata inference type are marked as a
					// match. All other rows keep the "N/A" default.
					if(ddResSummary.getDataDomainType().equals("SemanticMetaDataInference")){
						ddSummary.setMetaDataMatch("Yes");
					}
					
					results.add(ddSummary);
				}
			}
			
		}
		
		return results;
		
	}

	
	/**
	 * Returns ProfileSummaryInfo object
	 * @param fieldResults
	 * @return profileSummary
	 */
	public static ProfileSummaryInfo getColumnProfilingResultSummary(List<FieldRunFunctionResult> fieldResults) {
		// Builds the overall summary plus one column entry per field result. The first result's
		// sampling metrics stand for the whole run, so the list must hold at least one element.
		ProfileSummaryInfo profileSummary = new ProfileSummaryInfo();
		
		profileSummary.setProfiled(true);

		// Sampling metrics are read from the first element only; an empty list throws
		// IndexOutOfBoundsException here.
		SamplingMetrics samplingMetrics = fieldResults.get(0).getSamplingMetrics();
		
		profileSummary.setSamplingType(samplingMetrics.getSamplingType());
		
		
			
			// Case-insensitive, so "no_sampling" also matches. Without sampling, the profiled row
			// count starts from the metrics' total and is then overwritten by the total rows of a
			// distinct value count summary, if one exists.
			if("NO_SAMPLING".equalsIgnoreCase(samplingMetrics.getSamplingType())){
				
				Long profiledRows = samplingMetrics.getTotalProfiledRows();
				profileSummary.setProfiledRows(profiledRows);
				
				// Use the total rows of the distinct value count result as profiled rows
				if(fieldResults != null && fieldResults.get(0)!= null){
					
					// The inner break leaves only the current result's rows, so the outer loop
					// goes on and the last field result holding a DistinctValueCountResultSummary
					// sets the final value. For example, with column A at 1000 rows followed by
					// column B at 998, profiled rows ends as 998.
					for(int i = 0;i<fieldResults.size();i++){
						
						List<FieldFunctionResultSummary> resSummarys = fieldResults.get(i).getFieldFunctionResult().getResultRows();
						if(resSummarys != null){	
							for(FieldFunctionResultSummary fSummary : resSummarys){
								if(fSummary instanceof DistinctValueCountResultSummary){
								 DistinctValueCountResultSummary dvc =	(DistinctValueCountResultSummary)fSummary;
								 profileSummary.setProfiledRows(dvc.getTotalRows());	
								 break;
								}
							}
						}
					}
					
				}			
			}else{
				// For any sampling type other than none, the metrics' own profiled-row total is
				// used as it is.
				profileSummary.setProfiledRows(samplingMetrics.getTotalProfiledRows());
			}
				
		 
		 
		  
			
		  //Format for 2 digits
		  NumberFormat numFormat = NumberFormat.getNumberInstance();		  
		  // Fixed two decimals in the default locale, so 3.14159 shows as "3.14" and 5 as "5.00".
		  // Used for aggregate values and domain inference percentages.
		  numFormat.setMinimumFractionDigits( 2 );
		  numFormat.setMaximumFractionDigits( 2 );
		
		// Set up the same way as numFormat; this one formats the null and distinct percentages.
		NumberFormat nfl =  NumberFormat.getNumberInstance();
		nfl.setMaximumFractionDigits(2);
		nfl.setMinimumFractionDigits(2);
		  
		List<ProfileColumnSummaryInfo> profileColumnSummaryInfoList = new ArrayList<ProfileColumnSummaryInfo>();
		// Ends as the latest non-null creation time among all results, or null if every time is
		// null. Once it is set to a non-null value it only moves forward, through Date.before.
		Date lastRun = null;
		
		if (fieldResults != null) {
			String columnName;
			ProfileColumnSummaryInfo profColSmry;
			
			for (FieldRunFunctionResult result : fieldResults) {
				
				// The function definition view is cast to FieldFunctionView to reach the column
				// name, which serves as both the display name and the entry id.
				columnName = ((FieldFunctionView)result.getFieldFunctionResult().getFunctionDefinitionView()).getProfileableFieldView().getFieldName();
				profColSmry = new ProfileColumnSummaryInfo();
				String functionType = result.getFieldFunctionResult().getFunctionDefinitionView().getFunctionType();
				
				profColSmry.setProfileColumn(columnName);
				profColSmry.setId(columnName);
				profColSmry.setProfiled(true);
				// The IMFRuntime identity of the result carries the profile version, run and
				// function keys. Version and run keys are written to the overall summary on every
				// pass, so the last result's keys remain.
				ColumnRunFunctionIdentifier columnFuncResultIdentifier = (ColumnRunFunctionIdentifier) IMFRuntime.getInstance().getIObjectInfo(result).getIdentity();

				Date currentRunTime = result.getTimeCreated();
				if (lastRun == null) {
					lastRun = currentRunTime;
				} else if (currentRunTime != null && lastRun.before(currentRunTime)) {
					lastRun = currentRunTime;
				}

				// The run time is stored as Date.toString text, not as a formatted string.
				profColSmry.setLastRunTime(currentRunTime.toString());

				profileSummary.setProfileVersionKey(columnFuncResultIdentifier.getProfileVersionKey());
				profileSummary.setProfileRunKey(columnFuncResultIdentifier.getProfileRunKey());
		
				profColSmry.setProfileVersionKey(columnFuncResultIdentifier.getProfileVersionKey());
				profColSmry.setProfileRunKey(columnFuncResultIdentifier.getProfileRunKey());

				// The function type decides which section of the column entry is filled. Any other
				// type leaves the entry with only its name, keys and run time.
				if (functionType.equals("CFN_AGGREGATE")) {
		

					profColSmry.setAggFunctionKey(columnFuncResultIdentifier.getFunctionKey());

						
					List<FieldFunctionResultSummary> fieldFunctionResultSmryList = result.getFieldFunctionResult().getResultRows();
					// Every result row of an aggregate function is cast to AggregateResultSummary.
					// If there are several rows, each one overwrites the nulls, min, max and
					// aggregate properties set by the one before.
					for (FieldFunctionResultSummary summary : fieldFunctionResultSmryList) {

						AggregateResultSummary aggResultSmry = (AggregateResultSummary) summary;
						List<ProfileAggregatePropertiesInfo> aggrSmryList = new ArrayList<ProfileAggregatePropertiesInfo>();

						// Average, standard deviation and median are stored as strings. Missing or
						// blank ones are skipped, and present ones are parsed and reformatted to
						// two decimals, so "12.3456" shows as "12.35".
						if (aggResultSmry.getAverageValue() != null && !aggResultSmry.getAverageValue().trim().equals("")) {
							
							aggrSmryList.add(getAggregateProperty(1, "Average",numFormat.format(Double.parseDouble(aggResultSmry.getAverageValue())), ""));
							

						}

						if (aggResultSmry.getStandardDeviation() != null	&& !aggResultSmry.getStandardDeviation().trim().equals("")) {
							 // Standard deviation text that does not parse as a double is dropped
							 // instead of failing the whole summary.
							 try {
								aggrSmryList.add(getAggregateProperty(1, "Standard Deviation",
										numFormat.format(Double.parseDouble(aggResultSmry.getStandardDeviation())), ""));
								 }catch (NumberFormatException e) {
										// Unparseable value: skip it.
									}
						}

						if (aggResultSmry.getMedian() != null && !aggResultSmry.getMedian().trim().equals("")) {
							
							aggrSmryList.add(getAggregateProperty(1, "Median",
									numFormat.format(Double.parseDouble(aggResultSmry.getMedian())), ""));
							
						}

						// A length of -1 or lower means no length was recorded, so the property is
						// left out; a length of 0 is still shown.
						if (aggResultSmry.getMaximumLength() > -1) {
							aggrSmryList.add(getAggregateProperty(1, "Maximum Length",
									String.valueOf(aggResultSmry.getMaximumLength()), ""));
						}

						if (aggResultSmry.getMinimumLength() > -1) {
							aggrSmryList.add(getAggregateProperty(1, "Minimum Length",
									String.valueOf(aggResultSmry.getMinimumLength()), ""));
						}

						// Rank details list the top and bottom values. Rank type 1 means top, and
						// any other value counts as bottom.
						if (aggResultSmry.getRankDetails() != null && aggResultSmry.getRankDetails().size() > 0) {

							List<AggregateResultSummaryDetail> rankDetailsList = aggResultSmry.getRankDetails();
							String label = "";
							String attribute = "";
							int topN = 0;
							int bottomN = 0;
							boolean topFlag = true;
							boolean bottomFlag = true;
							
							// The first pass counts the entries on each side, so the first row of
							// each side can carry the count as its attribute.
							for(AggregateResultSummaryDetail	aggDetail : rankDetailsList){
								
								if (1 == aggDetail.getRankType() ) {
									topN++;
									}else{
										
										bottomN++;
									}
								
							}
						
							// The second pass adds one property per value, and only the first
							// value of each side gets a label. For two top values followed by two
							// bottom values the rows are (Top, v1, "2"), ("", v2, "2"), (Bottom,
							// v3, "2"), ("", v4, "2"); unlabelled rows keep the attribute that was
							// set last.
							for (AggregateResultSummaryDetail aggDetail : rankDetailsList) {
							
								if (1 == aggDetail.getRankType() ) {
							
									if(topFlag){
										label= "Top";
										attribute = String.valueOf(topN);
										
										topFlag = false;
									}else{
										
										label = "";	
									}
									
								} else {

									if(bottomFlag){
										label= "Bottom";
										attribute = String.valueOf(bottomN);
										bottomFlag = false;
									}else{
										
										label = "";
										
									}									
								
								}
							
								aggrSmryList.add(getAggregateProperty(1, label, String.valueOf(aggDetail.getRankFieldValue()),attribute));
							}
						}

						profColSmry.setNulls(aggResultSmry.getNullCount());
						
						// A null percent of zero or less shows as "-" instead of "0.00"; otherwise
						// it gets two decimals, so 12.5 becomes "12.50".
						String nPercent = "-";	
						if(aggResultSmry.getNullPercent() > 0){
							nPercent =  nfl.format(aggResultSmry.getNullPercent());
							}
						profColSmry.setPercentNull(nPercent);
						
						String maxValue = String.valueOf(aggResultSmry.getMaximumValue());
						profColSmry.setMaxValue(maxValue);
						String minValue = String.valueOf(aggResultSmry.getMinimumValue());
						profColSmry.setMinValue(minValue);
						profColSmry.setAggregateProperties(
								(ProfileAggregatePropertiesInfo[]) aggrSmryList.toArray(new ProfileAggregatePropertiesInfo[0]));
						
					}
				
				}else if (functionType.equals("CFN_DISTINCT")) {

					// Each row is cast to DistinctValueCountResultSummary. With several rows, the
					// last row's totals and distinct values remain.
					List<FieldFunctionResultSummary> fieldFunctionResultSmryList	= result.getFieldFunctionResult().getResultRows();

					profColSmry.setDvcFunctionKey(columnFuncResultIdentifier.getFunctionKey());

					List<DistinctValueCountPropertiesInfo> dvcPropList = new ArrayList<DistinctValueCountPropertiesInfo>();
					for (FieldFunctionResultSummary summary : fieldFunctionResultSmryList) {

						DistinctValueCountResultSummary dvcSmry = (DistinctValueCountResultSummary) summary;
						profColSmry.setTotalRows(dvcSmry.getTotalRows());
						profColSmry.setDistinct(dvcSmry.getDistinctValue());
						String dPercent = "-";
						// Same rule as the null percent: a distinct percent of zero or less shows
						// "-".
						if(dvcSmry.getDistinctPercent() > 0){
							dPercent =  nfl.format(dvcSmry.getDistinctPercent());
							}
						profColSmry.setPercentDistinct(dPercent);
						
						}

						profColSmry.setDvcProperties((DistinctValueCountPropertiesInfo[]) dvcPropList.toArray(new DistinctValueCountPropertiesInfo[0]));
					
				} else if (functionType.equals("CFN_DOMAIN_INFERENCE")) {
					
					// Produces one DomainInferencePropertiesInfo per inferred pattern row,
					// identified by that row's identifier from its IMFRuntime identity. The
					// inferred data type is overwritten on every row, so the column keeps the last
					// row's type.
					List<FieldFunctionResultSummary> fieldFunctionResultSmryList = result.getFieldFunctionResult().getResultRows();
					profColSmry.setDiFunctionKey(columnFuncResultIdentifier.getFunctionKey());

					List<DomainInferencePropertiesInfo> domainInfPropList = new ArrayList<DomainInferencePropertiesInfo>();
					for (FieldFunctionResultSummary fFunctionResultSummary : fieldFunctionResultSmryList) {

						DomainInferenceResultSummary domainInferenceResultSummary = (DomainInferenceResultSummary)fFunctionResultSummary;
						FunctionResultSummaryIdentifier identity = (FunctionResultSummaryIdentifier) IMFRuntime.getInstance().getIObjectInfo(domainInferenceResultSummary).getIdentity();
															
						profColSmry.setInferredDataType(domainInferenceResultSummary.getInferredDataType());

						DomainInferencePropertiesInfo domainInfPropertiesInfo = new DomainInferencePropertiesInfo();
						domainInfPropertiesInfo.setPattern(domainInferenceResultSummary.getDomainValue());
						domainInfPropertiesInfo.setRowIdentifier(identity.getRowIdentifier());
						domainInfPropertiesInfo.setFrequency(String.valueOf(domainInferenceResultSummary.getSatisfiedCount()));

						// Percent text rules: a value below 0.01 shows as "<0.01" using the
						// locale's separator. A value that rounds to 10000 hundredths (99.995 up
						// to but not including 100.005) shows as plain "100". Anything else gets
						// two decimals, so 42.1 gives "42.10".
						String satisfiedPercentCount = numFormat.format(domainInferenceResultSummary.getSatisfiedCountPercent());
						domainInferenceResultSummary.getSatisfiedCountPercent();

						
						if(domainInferenceResultSummary.getSatisfiedCountPercent() <0.01){
							satisfiedPercentCount = "<" + numFormat.format(0.01);
							
						}else if ( Math.round(domainInferenceResultSummary.getSatisfiedCountPercent()* 100) == 10000){
							
							satisfiedPercentCount = "100";
						}
						
						domainInfPropertiesInfo.setPercent(satisfiedPercentCount);

						domainInfPropList.add(domainInfPropertiesInfo);
					}

					profColSmry.setDomainInferenceProperties(domainInfPropList.toArray(new DomainInferencePropertiesInfo[0]));
						
				}
				// Every result adds its own entry, so a column with three function results appears
				// three times, each entry filled by one function type.
				profileColumnSummaryInfoList.add(profColSmry);
			}
		}
		
		// The overall last-run time is the latest time found in the loop above, or null when no
		// time was seen.
		profileSummary.setProfileLastRun(lastRun);

		
		profileSummary.setAllProfileColumnSummary(
				(ProfileColumnSummaryInfo[]) profileColumnSummaryInfoList.toArray(new ProfileColumnSummaryInfo[0]));
		return profileSummary;
	}
	
	
	/**
	 * Packs one label, value and attribute row. Every caller in this class passes row identifier
	 * 1, so rows are told apart by order and name, not by identifier.
	 */
	private static ProfileAggregatePropertiesInfo getAggregateProperty(int rowIdentifier, String propertyName,String propertyValue, String propertyAttribute ){
		
		ProfileAggregatePropertiesInfo aggInfo = new ProfileAggregatePropertiesInfo();
		aggInfo.setRowIdentifier(rowIdentifier);
		aggInfo.setPropertyName(propertyName);
		aggInfo.setPropertyValue(propertyValue);
		aggInfo.setPropertyAttribute(propertyAttribute);		
		return aggInfo;
	}


	/**
	 * Turns verbose detail rows into drilldown rows that map column name to value, plus the list
	 * of distinct column names in first-seen order. It returns null, not an empty object, when
	 * verboseData is null or empty.
	 */
	public static ProfileDrilldownDetails buildDrilldownData(List<VerboseDetailData> verboseData, ProfileTask profileTask)

	{
		

		ProfileDrilldownDetails profileDrilldownData = new ProfileDrilldownDetails();
		List<String> previewFieldNames = new ArrayList<String>();
		if(profileTask!=null){
			
			// Previewable field names limit the drilldown columns. With no task, or an empty
			// previewable list, every field is kept.
			List<ProfileableField> fields = profileTask.getPreviewableFields();
				
			for(ProfileableField profileableField : fields){
				
				previewFieldNames.add(profileableField.getName());
			}
			
		}

		if (verboseData != null && verboseData.size() > 0) {
			String columnName;
			Object columnValue;
			List<String> DrilldownColumns = new ArrayList<String>();
			for (VerboseDetailData data : verboseData) {

				List<ProfileableFieldDetail> verboseFieldDetails = data.getVerboseFieldDetails();
				ProfileDrilldownRowDetails rowData = new ProfileDrilldownRowDetails();

				for (ProfileableFieldDetail detail : verboseFieldDetails) {
					columnName = detail.getProfileableFieldView().getFieldName();
					// A field is skipped only when a non-empty preview list exists and does not
					// name it.
					if(previewFieldNames.size()>=1 && !previewFieldNames.contains(columnName)){
						continue;
					}
					// List.contains keeps first-seen order without duplicates. The check is
					// linear, so cost grows with column count times cell count.
					if (!DrilldownColumns.contains(columnName)) {

						DrilldownColumns.add(columnName);

					}

					columnValue = detail.getFieldValue();
					rowData.setColumnValue(columnName, unboxIMFPrimitive(columnValue));

				}

				
				// A row is added even when every field was filtered out, so the row count always
				// equals the size of verboseData.
				profileDrilldownData.addRowDrilldownData(rowData);

			}

			profileDrilldownData.setDrilldownColumns(DrilldownColumns);
			return profileDrilldownData;

		}
		return null;
	}

	/**
	 * Values that IMFRuntime reports as its own primitive wrappers are replaced by the unboxed
	 * value; null and other objects pass through unchanged.
	 */
	private static Object unboxIMFPrimitive(Object obj) {
		if (obj != null && IMFRuntime.getInstance().isIMFPrimitive(obj)) {
			obj = IMFRuntime.getInstance().unboxIMFPrimitive(obj);
		}
		return obj;
	}

	/**
	 * Returns null when profileTask is null. Otherwise it makes three passes over fieldresults.
	 * The first stores validation function results by key, and the second gathers metadata-based
	 * inference rows. The third emits data inference rows, each replaced by its validation result
	 * when that ran later. Metadata rows that no data inference row removed are appended at the
	 * end.
	 */
	public static List<DomainDiscoveryResultSummaryInfo> getDDSummaryWithValidationMerged(List<FieldRunFunctionResult> fieldresults,
																						ProfileTask profileTask, boolean includeModeledKey) {

		List<DomainDiscoveryResultSummaryInfo> results = new ArrayList<DomainDiscoveryResultSummaryInfo>();

		if (results != null && profileTask != null) {

			// Joins column name and domain name into one map key. The separator keeps column "AB"
			// with domain "C" apart from column "A" with domain "BC".
			String fieldSeperator = "!@#$%^$.&*";

			// Get the list of validation function names

			List<FunctionDefinition> functionDefs = profileTask.getFunctionDefinitions();
			List<FunctionDefinition> validateFunctions = new ArrayList<FunctionDefinition>();

			// Validation definitions are taken only from DataDomainInferenceFunction entries that
			// are not themselves validation functions. Their names later separate validation
			// results from discovery results.
			for (FunctionDefinition functionDefinition : functionDefs) {

				if (functionDefinition instanceof DataDomainInferenceFunction && !functionDefinition.isValidateFunction()) {

					validateFunctions.addAll(functionDefinition.getValidateFunctionDefinitions());
				}
			}

			List<String> validateFuncNames = new ArrayList<String>();
			Map<String, DataDomainInferenceResultSummary> functionResultMap = new HashMap<String, DataDomainInferenceResultSummary>();
			Map<String, Date> functionResultTimeMap = new HashMap<String,Date>();

			if (validateFunctions != null) {

				for (FunctionDefinition functionDefinition : validateFunctions) {

					validateFuncNames.add(functionDefinition.getName());

				}
			}

			// Put the validate results into a map
			for (FieldRunFunctionResult fieldRunFunctionResult : fieldresults) {

				// Only results whose function name belongs to a validation function are stored. If
				// two such results share a column and domain, the later one in list order replaces
				// the earlier in both maps.
				if (validateFuncNames.contains(fieldRunFunctionResult.getFieldFunctionDefinitionView().getFunctionName())) {

					FieldFunctionResult result = fieldRunFunctionResult.getFieldFunctionResult();

					List<FieldFunctionResultSummary> summaryResults = result.getResultRows();

					String colName = fieldRunFunctionResult.getFieldViewDefinition().getProfileableFieldView().getFieldName();

					for (FieldFunctionResultSummary fieldFunctionResultSummary : summaryResults) {

						if (fieldFunctionResultSummary instanceof DataDomainInferenceResultSummary) {
							
							// ColName + Domain Name is key to map the validate result with
							String key = colName + fieldSeperator+ ((DataDomainInferenceResultSummary) fieldFunctionResultSummary).getDataDomain().getDataDomainName();
							functionResultMap.put(key,(DataDomainInferenceResultSummary) fieldFunctionResultSummary);
							// The creation time is kept under the same key so the third pass can
							// compare it with the discovery run's time.
							functionResultTimeMap.put(key,fieldRunFunctionResult.getTimeCreated());	
						}
					}
				}
			}
			
			boolean isMetaDataEnabled = false;
			// Metadata matching is turned on only by the first selected domain's flag, and it
			// stays off when no domain is selected.
			if(profileTask.getSelectedDomains().size() > 0){
				isMetaDataEnabled = ((ProfileableDataDomain)profileTask.getSelectedDomains().get(0)).isMetaDataBasedInference();
			}
			Map<String,String> commitedDomains = new HashMap<String,String>();
			
			if(includeModeledKey){
				// Committed domains are read only from the first profileable record, taking each
				// field's first committed domain name. They mark rows already added to the model.
				for(ProfileableField pField : profileTask.getProfileableRecords().get(0).getProfileableFields()){				
					if(pField.getCommitedDataDomain().size() > 0){
						commitedDomains.put(pField.getName(), pField.getCommitedDataDomain().get(0).getDataDomain().getName());
					}
				
				}
			}	
			Map<String,DomainDiscoveryResultSummaryInfo> metaDataResults = new HashMap<String,DomainDiscoveryResultSummaryInfo>();
			
			// Second pass: gathers every inference row whose type is not the pure data inference
			// type, from any function. A later row with the same column and domain replaces an
			// earlier one.
			for (FieldRunFunctionResult fieldRunFunctionResult : fieldresults) {

				FieldFunctionResult result = fieldRunFunctionResult.getFieldFunctionResult();

				List<FieldFunctionResultSummary> summaryResults = result.getResultRows();

				String colName = fieldRunFunctionResult.getFieldViewDefinition().getProfileableFieldView().getFieldName();

				for (FieldFunctionResultSummary fieldFunctionResultSummary : summaryResults) {

					if (fieldFunctionResultSummary instanceof DataDomainInferenceResultSummary) {

						DataDomainInferenceResultSummary ddResSummary = (DataDomainInferenceResultSummary) fieldFunctionResultSummary;
						if(ddResSummary.getDataDomainType().equals("SemanticDataInference")){
							continue;
						}
						String keyValue = colName + fieldSeperator + ddResSummary.getDataDomain().getDataDomainName();
						DomainDiscoveryResultSummaryInfo ddSummary = getDomainSummaryResult(ddResSummary);
						ddSummary.setProfileRunTime(fieldRunFunctionResult.getTimeCreated());
						ddSummary.setColumnName(colName);
						// -1 marks counts and percents that a metadata match lacks;
						// getProfileDDSummary shows these as "N/A".
						ddSummary.setSatisfyPercent(-1);
						ddSummary.setNullPercent(-1);
						ddSummary.setSatisfiedCount(-1);
						ddSummary.setNullCount(-1);
						ddSummary.setTotalRows(-1);
						ddSummary.setMetaDataMatch("Yes");
						
						// A row counts as added to the model when its domain name equals the
						// committed domain name of its column.
						if(commitedDomains.containsKey(ddSummary.getColumnName()) && commitedDomains.get(ddSummary.getColumnName()).equals(ddSummary.getDomainName())){
							ddSummary.setAddedToModel(true);
						}
						
						metaDataResults.put(keyValue, ddSummary);
					}
				}

			}
						
			
			for (FieldRunFunctionResult fieldRunFunctionResult : fieldresults) {

				// Third pass: validation results were already taken in the first pass, and
				// metadata-only rows in the second, so both are skipped here.
				if (!validateFuncNames.contains(fieldRunFunctionResult.getFieldFunctionDefinitionView().getFunctionName())) {

					FieldFunctionResult result = fieldRunFunctionResult.getFieldFunctionResult();

					List<FieldFunctionResultSummary> summaryResults = result.getResultRows();

					String colName = fieldRunFunctionResult.getFieldViewDefinition().getProfileableFieldView().getFieldName();

					for (FieldFunctionResultSummary fieldFunctionResultSummary : summaryResults) {

						if (fieldFunctionResultSummary instanceof DataDomainInferenceResultSummary) {

							DataDomainInferenceResultSummary ddResSummary = (DataDomainInferenceResultSummary) fieldFunctionResultSummary;
							
							if(ddResSummary.getDataDomainType().equals("SemanticMetaDataInference")){
								continue;
							}

							String keyValue = colName + fieldSeperator + ddResSummary.getDataDomain().getDataDomainName();
							DomainDiscoveryResultSummaryInfo ddSummary = null;

							// Check if validate results are available for the DD results
							if (functionResultMap.containsKey(keyValue)&& functionResultTimeMap.get(keyValue).after(fieldRunFunctionResult.getTimeCreated())) {

								ddResSummary = functionResultMap.get(keyValue);
								ddSummary = getDomainSummaryResult(ddResSummary);
								ddSummary.setProfileRunTime(functionResultTimeMap.get(keyValue));
								ddSummary.setValidated(true);

							} else {
								ddSummary = getDomainSummaryResult(ddResSummary);
								ddSummary.setProfileRunTime(fieldRunFunctionResult.getTimeCreated());
							}

							ddSummary.setColumnName(colName);
							
							// With metadata inference on, a data row whose key also has a metadata
							// row is marked "Yes" and that metadata row is removed so it is not
							// appended again; otherwise the row is marked "No". With the flag off,
							// rows keep "N/A".
							if(isMetaDataEnabled){
								if(metaDataResults.containsKey(keyValue)){
									ddSummary.setMetaDataMatch("Yes");
									metaDataResults.remove(keyValue);
								}else{
									ddSummary.setMetaDataMatch("No");							}
							}
							
							if(commitedDomains.containsKey(ddSummary.getColumnName()) && commitedDomains.get(ddSummary.getColumnName()).equals(ddSummary.getDomainName())){
								ddSummary.setAddedToModel(true);
							}
							results.add(ddSummary);
						}
					}

				}
			}
			
			// The remaining metadata-only rows come after all data rows, in HashMap value order.
			if(metaDataResults.size() > 0 ){
				results.addAll(metaDataResults.values());
			} 

		} else {

			return null;
		}

		return results;
	}

	/**
	 * Copies counts, percents, domain group names and identity keys from one inference summary
	 * into a new info object, with metadata match set to "N/A". The row identifier is cast to int,
	 * and callers set the column name and run time afterwards.
	 */
	private static DomainDiscoveryResultSummaryInfo getDomainSummaryResult(DataDomainInferenceResultSummary ddResSummary) {

		DomainDiscoveryResultSummaryInfo ddSummary = new DomainDiscoveryResultSummaryInfo();

		FunctionResultSummaryIdentifier identifier = (FunctionResultSummaryIdentifier) IMFRuntime.getInstance().getIObjectInfo(ddResSummary).getIdentity();
		ddSummary.setDomainName(ddResSummary.getDataDomain().getDataDomainName());
		ddSummary.setSatisfyPercent(ddResSummary.getSatisfiedCountPercent());
		ddSummary.setNullPercent(ddResSummary.getNullCountPercent());
		ddSummary.setSatisfiedCount(ddResSummary.getSatisfiedCount());
		ddSummary.setNullCount(ddResSummary.getNullCount());
		ddSummary.setTotalRows(ddResSummary.getTotalRows());
		List<String> grpNames = new ArrayList<String>();
		ddResSummary.getDataDomain().getDataDomainGroups();

		for (DataDomainGroupMetaData grp : ddResSummary.getDataDomain().getDataDomainGroups()) {
			grpNames.add(grp.getDataDomainGroupName());
		}

		ddSummary.setDomainGroups(grpNames);
		ddSummary.setProfileVersionKey(identifier.getProfileVersionKey());
		ddSummary.setProfileRunKey(identifier.getProfileRunKey());
		ddSummary.setProfileFunctionKey(identifier.getFunctionKey());
		ddSummary.setRowIdentifier((int) identifier.getRowIdentifier());
		ddSummary.setMetaDataMatch("N/A");
		ddSummary.setDataInference(ddResSummary.getDataDomain().isDataInference());
		ddSummary.setMetaDataInference(ddResSummary.getDataDomain().isMetaDataInference());
		return ddSummary;

	}

	/**
	 * Builds the grouped domain discovery view. Each merged row becomes a ProfileDDSummaryDetails
	 * listed under its column and under its domain, and each domain container is also listed under
	 * every group it belongs to. Null results give null, an empty merged list gives an empty
	 * ProfileDDSummaryInfo, and profileTask must be non-null because its records are read first.
	 */
	public static ProfileDDSummaryInfo getProfileDDSummary(List<FieldRunFunctionResult> results, ProfileTask profileTask) {

		if (results == null) {
			return null;
		}

		// DecimalFormat with the default pattern and locale, fixed to two decimals, so 87.5 prints
		// as "87.50".
		NumberFormat numFormat = new DecimalFormat();
		numFormat.setMinimumFractionDigits(2);
		numFormat.setMaximumFractionDigits(2);

		// Data type text per column is collected from every profileable record's source spec. A
		// column name found in several records keeps the last value stored.
		Map<String, String> colToDocTypeMap = new HashMap<String, String>();
		Map<String, SourceSpecSignature.ProcessorOutputField> ruleCMap = new HashMap<String, SourceSpecSignature.ProcessorOutputField>();
		for (ProfileableRecord profileableRecord : profileTask.getProfileableRecords()) {
			SourceSpec sourceSpec = profileableRecord.getSourceSpec();
			colToDocTypeMap.putAll(getColDocTypeMap(sourceSpec));
			ruleCMap.putAll(createRuleMap(sourceSpec));
		}

		ProfileDDSummaryInfo ddSummaryInfo = new ProfileDDSummaryInfo();
		// Passing true fills the committed-domain lookup, so added-to-model flags reach the
		// details.
		List<DomainDiscoveryResultSummaryInfo> ddResultSummaryInfoList = getDDSummaryWithValidationMerged(results,
				profileTask, true);
		if(ddResultSummaryInfoList != null && ddResultSummaryInfoList.size()>0)
		{

		Map<String, List<ProfileDDSummaryDetails>> col2Domain = new HashMap<String, List<ProfileDDSummaryDetails>>();
		Map<String, List<ProfileDDSummaryDetails>> domain2Col = new HashMap<String, List<ProfileDDSummaryDetails>>();
		Map<String, List<String>> domainGrpMap = new HashMap<String, List<String>>();
		Map<String, List<ProfileDDSummaryContainer>> domainGrp2Domain = new HashMap<String, List<ProfileDDSummaryContainer>>();


		for (DomainDiscoveryResultSummaryInfo ddsummaryInfo : ddResultSummaryInfoList) {

			ProfileDDSummaryDetails detail = new ProfileDDSummaryDetails();
			String columnName = ddsummaryInfo.getColumnName();
			detail.setColumnName(columnName);

			detail.setDataType(colToDocTypeMap.get(columnName));
			detail.setProfileRunTime(ddsummaryInfo.getProfileRunTime());
			detail.setTotalRows(ddsummaryInfo.getTotalRows());
			// Values of -1 or lower come from metadata-only rows and show as "N/A". Real values
			// print as a count or as a two-decimal percent, and 0 prints as "0.00".
			if (ddsummaryInfo.getSatisfiedCount() > -1) {
				detail.setSatisfyCount(ddsummaryInfo.getSatisfiedCount() + "");
			} else {
				detail.setSatisfyCount("N/A");
			}

			detail.setProfileVersionKey(ddsummaryInfo.getProfileVersionKey());
			if (ddsummaryInfo.getNullPercent() > -1) {
				detail.setNullPercent(numFormat.format(ddsummaryInfo.getNullPercent()) + "");
			} else {
				detail.setNullPercent("N/A");
			}

			detail.setProfileRunKey(ddsummaryInfo.getProfileRunKey());
			detail.setProfileFunctionKey(ddsummaryInfo.getProfileFunctionKey());
			String domain = ddsummaryInfo.getDomainName();
			detail.setDomainName(ddsummaryInfo.getDomainName());
			if (ddsummaryInfo.getSatisfyPercent() > -1) {
				detail.setSatisfyPercent(numFormat.format(ddsummaryInfo.getSatisfyPercent()) + "");
			} else {
				detail.setSatisfyPercent("N/A");
			}

			detail.setAddedToModel(ddsummaryInfo.isAddedToModel());
			detail.setValidated(ddsummaryInfo.isValidated());
			detail.setMetaDataMatch(ddsummaryInfo.getMetaDataMatch());
			detail.setDataInference(ddsummaryInfo.isDataInference());
			detail.setMetaDataInference(ddsummaryInfo.isMetaDataInference());

			// Group names are joined with commas and the trailing comma is cut off, so groups G1
			// and G2 give "G1,G2". With no groups, the detail's groups stay unset.
			StringBuffer domainGrps = new StringBuffer();

			List<String> domainGrpList = null;

			// domainGrpMap gathers the distinct group names of each domain across all rows; these
			// are later used to build the group containers.
			if (domainGrpMap.get(domain) == null) {
				domainGrpList = new ArrayList<String>();
				domainGrpMap.put(domain, domainGrpList);
			} else {
				domainGrpList = domainGrpMap.get(domain);
			}

			for (String grps : ddsummaryInfo.getDomainGroups()) {
				domainGrps.append(grps);
				domainGrps.append(",");
				if (!domainGrpList.contains(grps)) {
					domainGrpList.add(grps);
				}

			}
			if (domainGrps.length() > 0) {
				detail.setDomainGroups(domainGrps.substring(0, domainGrps.length() - 1));
			}

			// The same detail object is placed in both the column view and the domain view, so a
			// change to it appears in both.
			if (col2Domain.get(columnName) == null) {
				List<ProfileDDSummaryDetails> ddDetail = new ArrayList<ProfileDDSummaryDetails>();
				ddDetail.add(detail);
				col2Domain.put(columnName, ddDetail);
			} else {
				col2Domain.get(columnName).add(detail);
			}


			if (domain2Col.get(domain) == null) {
				List<ProfileDDSummaryDetails> ddDetail = new ArrayList<ProfileDDSummaryDetails>();
				ddDetail.add(detail);
				domain2Col.put(domain, ddDetail);
			} else {
				domain2Col.get(domain).add(detail);
			}
			}

			if (col2Domain.size() > 0) {
				// Containers are emitted in HashMap key order, which is neither sorted nor
				// insertion order.
				Iterator<String> colNames = col2Domain.keySet().iterator();
				while (colNames.hasNext()) {

					String colName = colNames.next();
					ProfileDDSummaryContainer summary = new ProfileDDSummaryContainer();
					summary.setContainerType(ProfileDDSummaryContainer.ContainerType.Column);
					summary.setContainerName(colName);
					summary.getDomainDiscoverySummaryDetails().addAll(col2Domain.get(colName));
					ddSummaryInfo.getColumnSummaryDetails().add(summary);
				}
			}
			if (domain2Col.size() > 0) {
			
				Iterator<String> domainNames = domain2Col.keySet().iterator();
				while (domainNames.hasNext()) {
					String domain = domainNames.next();
					ProfileDDSummaryContainer summary = new ProfileDDSummaryContainer();
					summary.setContainerType(ProfileDDSummaryContainer.ContainerType.Domain);
					summary.setContainerName(domain);
					summary.getDomainDiscoverySummaryDetails().addAll(domain2Col.get(domain));
					// The domain container shows the group text of its first detail only.
					if (summary.getDomainDiscoverySummaryDetails().size() > 0) {
						summary.setDomainGrpsName(summary.getDomainDiscoverySummaryDetails().get(0).getDomainGroups());
					}
					ddSummaryInfo.getDomainSummaryDetails().add(summary);

					// Each domain container is added to the list of every group it belongs to, so
					// one domain container can appear under several groups.
					if (domainGrpMap.get(domain) != null) {
						for (String grpName : domainGrpMap.get(domain)) {

							if (domainGrp2Domain.get(grpName) == null) {
								List<ProfileDDSummaryContainer> domainList = new ArrayList<ProfileDDSummaryContainer>();
								domainList.add(summary);
								domainGrp2Domain.put(grpName, domainList);
							} else {
								domainGrp2Domain.get(grpName).add(summary);
							}
						}
					}

				}

			}
			if (domainGrp2Domain.size() > 0) {
				Iterator<String> domainGrpNames = domainGrp2Domain.keySet().iterator();
				while (domainGrpNames.hasNext()) {
					String domainGrp = domainGrpNames.next();
					ProfileDDSummaryContainer summary = new ProfileDDSummaryContainer();
					summary.setContainerType(ProfileDDSummaryContainer.ContainerType.DomainGroup);
					summary.setContainerName(domainGrp);
					// Group containers hold domain containers through getDomainGroupDetails, not
					// the detail rows themselves.
					summary.getDomainGroupDetails().addAll(domainGrp2Domain.get(domainGrp));
					ddSummaryInfo.getDomainGrpSummaryDetails().add(summary);
				}
			}
		
		}
		return ddSummaryInfo;
	}

	/**
	 * Maps each output field name of every derived field set in the source spec signature to that
	 * field. A name produced by two sets keeps the one iterated last.
	 */
	private static Map<String, SourceSpecSignature.ProcessorOutputField> createRuleMap(SourceSpec sourceSpec) {

		Set<SourceSpecSignature.FieldProcessor> ruleFields = new SourceSpecUtilsImpl().extractSignature(sourceSpec).getDerivedFieldSets();

		Map<String, SourceSpecSignature.ProcessorOutputField> ruleCMap = new HashMap<String, SourceSpecSignature.ProcessorOutputField>();

		for (SourceSpecSignature.FieldProcessor ruleField : ruleFields) {

			for (SourceSpecSignature.ProcessorOutputField ruleOutputField : ruleField.getOutputFields()) {
				ruleCMap.put(ruleOutputField.getName(), ruleOutputField);
			}
		}
		return ruleCMap;

	}

	/**
	 * Builds a map from column name to data type text, choosing the source by spec kind: fields of
	 * a ReadSAPASOOperation, columns of a relational table, or otherwise the output fields of the
	 * source spec signature. Type text is the name plus precision, with scale added only when it
	 * is non-zero, so precision 10 and scale 2 give "decimal(10,2)".
	 */
	private static Map<String, String> getColDocTypeMap(SourceSpec sourceSpec) {

		DataSourceOperation dso = null;
		RelationalRecord relRecord = null;

		Map<String, String> colToDocTypeMap = new HashMap<String, String>();

		if (sourceSpec instanceof DSOSourceSpec) {
			dso = ((DSOSourceSpec) sourceSpec).getSourceDso();
		} else if (sourceSpec instanceof TableSourceSpec) {
			relRecord = ((TableSourceSpec) sourceSpec).getSourceTable();
		}

		if (dso != null && dso instanceof ReadSAPASOOperation) {

			ReadSAPASOOperation sapDSO = (ReadSAPASOOperation) dso;
			List<SAPASOOperationField> sapFieldList = sapDSO.getSapASOOperationFields();
			for (SAPASOOperationField sapField : sapFieldList) {
				String colName = sapField.getName();
				// For this source, the field's type name alone is the data type text, with no
				// precision or scale.
				String docType = sapField.getSapField().getType().getName();
				colToDocTypeMap.put(colName, docType);
			}

		} else if (relRecord != null) {
			List<Column> colList = relRecord.getColumns();
			for (Column column : colList) {
				long precision = column.getPrecision();
				int scale = column.getScale();
				String docType;
				if (scale != 0) {
					docType = column.getType().getName() + "(" + precision + "," + scale + ")";
					// A type name holding the generic text "number(p,s)" is rewritten with the
					// real precision and scale. For example, precision 12 and scale 3 give
					// "number(12,3)", and scale 0 gives "number(12)".
					if (docType.indexOf("number(p,s)") != -1) {
						docType = "number(" + precision + "," + scale + ")";
					}
				} else {
					docType = column.getType().getName() + "(" + precision + ")";
					if (docType.indexOf("number(p,s)") != -1) {
						docType = "number(" + precision + ")";
					}
				}
				colToDocTypeMap.put(column.getName(), docType);
			}
		} else {
			// Fallback for other specs: entries are keyed by physical field name, and no number
			// rewrite is applied.
			SourceSpecUtils sourceSpecUtild = new SourceSpecUtilsImpl();
			SourceSpecSignature specSignature = null;
			specSignature = sourceSpecUtild.extractSignature(sourceSpec);

			for (SourceSpecSignature.SourceOutputField outputField : specSignature.getSourceOutputFields()) {
				long precision = outputField.getPrecision();
				int scale = outputField.getScale();
				String docType;
				if (scale != 0) {
					docType = outputField.getType().getName() + "(" + precision + "," + scale + ")";
				} else {
					docType = outputField.getType().getName() + "(" + precision + ")";
				}
				colToDocTypeMap.put(outputField.getPhysicalName(), docType);
			}
		}

		return colToDocTypeMap;
	}
	
	
	public static IProfileExportFactory getProfileExportFactory(
			ProfileExportContext profileExportContext) {

		// Uses the file format from the context to select the factory.
		return getProfileExportFactory(profileExportContext.getFileFormat());
	}
	
	public static IProfileExportFactory getProfileExportFactory(String type) {

		IProfileExportFactory profileExportFactory = null;

		// Exact, case-sensitive match: "xlsx" selects Excel and "csv" selects CSV. Any other
		// value, "XLSX" and null included, returns null.
		if ("xlsx".equals(type)) {

			profileExportFactory = new ExcelExportFactory();

		} else if ("csv".equals(type)) {

			profileExportFactory = new CSVExportFactory();
		}

		return profileExportFactory;
	}

	public static ProfileExportDetail exportProfileResultsSummary(
			ProfileExportContext profileExportContext,
			IProfileExportSummary profileExportSummary) {

		// The context's file format must be "xlsx" or "csv"; any other value leaves no factory to
		// create the exporter from.
		IProfileExportFactory profileExportFactory = getProfileExportFactory(profileExportContext);

		IProfileExport profileExport = profileExportFactory.create(profileExportContext);

		// The exporter built for this context writes the given summary and returns the details of
		// the export it produced.
		ProfileExportDetail profileExportDetail = profileExport
				.export(profileExportContext, profileExportSummary);

		return profileExportDetail;
	}

}
