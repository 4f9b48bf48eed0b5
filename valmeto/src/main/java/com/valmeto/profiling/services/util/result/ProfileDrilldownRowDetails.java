package com.valmeto.profiling.services.util.result;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One drilldown row: its values by column name, in the order they were set.
 */
public class ProfileDrilldownRowDetails
{

	/**
	 * Setting a name again replaces its value but keeps its first position. An unknown name reads
	 * as null, the same as a stored null.
	 */
	private final Map<String, Object> columnValues = new LinkedHashMap<String, Object>();

	public Object getColumnValue( String columnName )
	{
		return columnValues.get( columnName );
	}

	public void setColumnValue( String columnName, Object columnValue )
	{
		columnValues.put( columnName, columnValue );
	}

}
