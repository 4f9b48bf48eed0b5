/*
 * Carries the summary of one profiled column: identifiers, distinct and null counts, percentages
 * and an inferred type kept as preformatted strings, keys for the aggregate, distinct-value-count
 * and domain-inference functions with their property arrays, and field metadata such as precision,
 * scale and min/max values. Almost every method is a plain accessor. The two AsString methods turn
 * the distinct and null counts into display text: a positive count is printed, -1 becomes N/A and
 * any other value shows a dash.
 */
package com.valmeto.profiling.services.util.result;

public class ProfileColumnSummaryInfo
{
    private String id;

	private long profileVersionKey;
	private long profileRunKey;

	private String profileColumn;
	private String recordName;
	private String ruleId;

	/**
	 * Read by getDistinctValueAsString, where -1 is rendered as N/A rather than as a number. The
	 * default of 0 renders as a dash.
	 */
	private long distinct;
	/**
	 * Read by getNullValueAsString with the same -1 and 0 handling as distinct.
	 */
	private long nulls;
	/**
	 * The percentages and the inferred type are held as ready-made strings. This class does no
	 * arithmetic, so percentNull is not recomputed from nulls and totalRows.
	 */
	private String inferredDataTypePercent;
	private String percentNull;
	private String percentDistinct;
	private String inferredDataType;
	private long dvcFunctionKey;
	private long diFunctionKey;
	private long aggFunctionKey;
	private long totalRows;
	
	private boolean profiled;
	/**
	 * Held as text; no parsing or date formatting happens in this class.
	 */
	private String lastRunTime;
	/**
	 * The three property arrays stay null until set, and they are stored and returned as the same
	 * array references.
	 */
	private ProfileAggregatePropertiesInfo[] aggregateProperties;
	private DistinctValueCountPropertiesInfo[] dvcProperties;
	private DomainInferencePropertiesInfo[] domainInferenceProperties;

	private String fieldType;
	/**
	 * Precision and scale default to 0 when never set.
	 */
	private int prec ;
	private int scale;
	private String maxValue;
	private String minValue;
	private String datasourceId;

	public static final String PROFILE_RESULTS_MAX_LENGTH = "Maximum Length";
	public static final String PROFILE_RESULTS_MIN_LENGTH = "Minimum Length";
	public static final String PROFILE_RESULTS_STANDARD_DEVIATION = "Standard Deviation";
	public static final String PROFILE_RESULTS_MEDIAN = "Median";
	public static final String PROFILE_RESULTS_AVERAGE = "Average";
	public static final String PROFILE_RESULTS_TOP_N = "Top";
	public static final String PROFILE_RESULTS_BOTTOM_N = "Bottom";

	public String getProfileColumn()
	{
		return profileColumn;
	}

	public void setProfileColumn( String profileColumn )
	{
		this.profileColumn = profileColumn;
	}

	public long getDistinct()
	{
		return distinct;
	}

	public void setDistinct( long distinct )
	{
		this.distinct = distinct;
	}

	public long getNulls()
	{
		return nulls;
	}

	public void setNulls( long nulls )
	{
		this.nulls = nulls;
	}

	public String getId()
	{
		return id;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public ProfileAggregatePropertiesInfo[] getAggregateProperties()
	{
		return aggregateProperties;
	}

	public void setAggregateProperties( ProfileAggregatePropertiesInfo[] aggregateProperties )
	{
		this.aggregateProperties = aggregateProperties;
	}

	public DistinctValueCountPropertiesInfo[] getDvcProperties()
	{
		return dvcProperties;
	}

	public void setDvcProperties( DistinctValueCountPropertiesInfo[] dvcProperties )
	{
		this.dvcProperties = dvcProperties;
	}

	public String getPercentDistinct()
	{
		return percentDistinct;
	}

	public void setPercentDistinct( String percentDistinct )
	{
		this.percentDistinct = percentDistinct;
	}

	public String getPercentNull()
	{
		return percentNull;
	}

	public void setPercentNull( String percentNull )
	{
		this.percentNull = percentNull;
	}

	public String getInferredDataType()
	{
		return inferredDataType;
	}

	public void setInferredDataType( String inferredDataType )
	{
		this.inferredDataType = inferredDataType;
	}

	public DomainInferencePropertiesInfo[] getDomainInferenceProperties()
	{
		return domainInferenceProperties;
	}

	public void setDomainInferenceProperties( DomainInferencePropertiesInfo[] domainInferenceProperties )
	{
		this.domainInferenceProperties = domainInferenceProperties;
	}

	public long getAggFunctionKey()
	{
		return aggFunctionKey;
	}

	public void setAggFunctionKey( long aggFunctionKey )
	{
		this.aggFunctionKey = aggFunctionKey;
	}

	public long getDiFunctionKey()
	{
		return diFunctionKey;
	}

	public void setDiFunctionKey( long diFunctionKey )
	{
		this.diFunctionKey = diFunctionKey;
	}

	public long getDvcFunctionKey()
	{
		return dvcFunctionKey;
	}

	public void setDvcFunctionKey( long dvcFunctionKey )
	{
		this.dvcFunctionKey = dvcFunctionKey;
	}

	public long getTotalRows()
	{
		return totalRows;
	}

	public void setTotalRows( long totalRows )
	{
		this.totalRows = totalRows;
	}

	public String getRuleId()
	{
		return ruleId;
	}

	public void setRuleId( String ruleId )
	{
		this.ruleId = ruleId;
	}

	public boolean isProfiled()
	{
		return profiled;
	}

	public void setProfiled( boolean profiled )
	{
		this.profiled = profiled;
	}

	public String getRecordName()
	{
		return recordName;
	}

	public void setRecordName( String recordName )
	{
		this.recordName = recordName;
	}

	public String getLastRunTime()
	{
		return lastRunTime;
	}

	public void setLastRunTime( String lastRunTime )
	{
		this.lastRunTime = lastRunTime;
	}

	public long getProfileVersionKey()
	{
	    return profileVersionKey;
	}
	
	public void setProfileVersionKey(long profileVersionKey)
	{
	    this.profileVersionKey = profileVersionKey;
	}

	public long getProfileRunKey()
	{
	    return profileRunKey;
	}

	public void setProfileRunKey(long profileRunKey)
	{
	    this.profileRunKey = profileRunKey;
	}

	public String getInferredDataTypePercent()
	{
		return inferredDataTypePercent;
	}

	public void setInferredDataTypePercent( String inferredDataTypePercent )
	{
		this.inferredDataTypePercent = inferredDataTypePercent;
	}

	public String getFieldType()
	{
		return fieldType;
	}

	public void setFieldType( String fieldType )
	{
		this.fieldType = fieldType;
	}

	public String getMaxValue()
	{
		return maxValue;
	}

	public void setMaxValue( String maxValue )
	{
		this.maxValue = maxValue;
	}

	public String getMinValue()
	{
		return minValue;
	}

	public void setMinValue( String minValue )
	{
		this.minValue = minValue;
	}

	public int getPrec()
	{
		return prec;
	}

	public void setPrec( int prec )
	{
		this.prec = prec;
	}

	public int getScale()
	{
		return scale;
	}

	public void setScale( int scale )
	{
		this.scale = scale;
	}

	/**
	 * Starts from a dash, then two separate checks may replace it: a positive count becomes its
	 * decimal text and exactly -1 becomes N/A. The two conditions cannot both hold, so their order
	 * does not matter. Examples: 42 gives "42", -1 gives "N/A", and 0 or -5 gives "-".
	 */
	public String getDistinctValueAsString()
	{
		String distinctValue = "-";
		
		if ( distinct > 0 )
			distinctValue = new Long(distinct).toString();
		if (distinct == -1)
			distinctValue = "N/A";
		return distinctValue;
	}

	/**
	 * Applies the same mapping as getDistinctValueAsString to nulls, written with else-if. For
	 * example, 7 gives "7", -1 gives "N/A" and 0 gives "-". A column with no nulls therefore
	 * displays a dash rather than 0.
	 */
	public String getNullValueAsString()
	{
		String strNullValue = "-";
		
		if (nulls > 0)
			strNullValue = new Long(nulls).toString();
		else if (nulls == -1)
			strNullValue = "N/A";
		return strNullValue;
		}

	public void setDatasourceId( String datasourceId )
	{
		this.datasourceId = datasourceId;
	}

	public String getDatasourceId()
	{
		return datasourceId;
	}

}
