/*
 * Holds drill-down output: a filter string, the column names, and one row-details object per data
 * row. The constructor creates both lists, and each setter replaces a null argument with a new
 * empty list, so the list getters never return null. The add methods append one column or one row
 * at a time.
 */
package com.valmeto.profiling.services.util.result;

import java.util.ArrayList;
import java.util.List;

public class ProfileDrilldownDetails
{

	private String drilldownFilter;
	private List<String> drilldownColumns;
	private List<ProfileDrilldownRowDetails> drilldownData;

	public ProfileDrilldownDetails()
	{
		this.drilldownColumns = new ArrayList<String>();
		this.drilldownData = new ArrayList<ProfileDrilldownRowDetails>();
	}

	public String getDrilldownFilter()
	{
		return drilldownFilter;
	}

	public void setDrilldownFilter( String drilldownFilter )
	{
		this.drilldownFilter = drilldownFilter;
	}

	public List<String> getDrilldownColumns()
	{
		return drilldownColumns;
	}

	public void setDrilldownColumns( List<String> drilldownColumns )
	{
		// Keeps the caller's own list when it is not null, so later addDrilldownColumn calls
		// modify that list too.
		if ( drilldownColumns != null )
			this.drilldownColumns = drilldownColumns;
		else
			this.drilldownColumns = new ArrayList<String>();
	}

	public List<ProfileDrilldownRowDetails> getDrilldownData()
	{
		return drilldownData;
	}

	public void setDrilldownData( List<ProfileDrilldownRowDetails> drilldownData )
	{
		// Like setDrilldownColumns, a null argument becomes an empty list and a non-null list is
		// shared rather than copied.
		if ( drilldownData != null )
			this.drilldownData = drilldownData;
		else
			this.drilldownData = new ArrayList<ProfileDrilldownRowDetails>();
	}

	public void addDrilldownColumn( String columnName )
	{
		if ( drilldownColumns == null )
		{
			drilldownColumns = new ArrayList<String>();
		}

		drilldownColumns.add( columnName );
	}

	public void addRowDrilldownData( ProfileDrilldownRowDetails rowData )
	{
		if ( drilldownData == null )
		{
			drilldownData = new ArrayList<ProfileDrilldownRowDetails>();
		}

		drilldownData.add( rowData );
	}

}
