/*
 * Collects the violating rows for one profile function run: the version, run and function keys, a
 * row identifier, the column names as headers, and one ViolationRowInfo per row. Columns and rows
 * are filled with addColumn and addViolationRow, each of which creates its list on first use. The
 * getters return null until one of those methods or a setter runs. Nothing here checks that each
 * row's columns match the header list in count or order.
 */
package com.valmeto.profiling.services.util.result;

import java.util.ArrayList;
import java.util.List;

public class ViolationSummaryInfo
{
	private long profileVersionKey;
	private long profileRunKey;
	private long profileFunctionKey;
	private int rowIdentifier;

	private List<String> columns;
	private List<ViolationRowInfo> violationRows;

	public long getProfileVersionKey()
	{
		return profileVersionKey;
	}

	public void setProfileVersionKey( long profileVersionKey )
	{
		this.profileVersionKey = profileVersionKey;
	}

	public long getProfileRunKey()
	{
		return profileRunKey;
	}

	public void setProfileRunKey( long profileRunKey )
	{
		this.profileRunKey = profileRunKey;
	}

	public long getProfileFunctionKey()
	{
		return profileFunctionKey;
	}

	public void setProfileFunctionKey( long profileFunctionKey )
	{
		this.profileFunctionKey = profileFunctionKey;
	}

	public int getRowIdentifier()
	{
		return rowIdentifier;
	}

	public void setRowIdentifier( int rowIdentifier )
	{
		this.rowIdentifier = rowIdentifier;
	}

	public List<String> getColumns()
	{
		return columns;
	}

	public void setColumns( List<String> columns )
	{
		// Stores the caller's list by reference, so a later addColumn appends to that same list.
		this.columns = columns;
	}

	public List<ViolationRowInfo> getViolationRows()
	{
		return violationRows;
	}

	public void setViolationRows( List<ViolationRowInfo> violationRows )
	{
		// Like setColumns, this keeps the caller's list, and addViolationRow then appends to it.
		this.violationRows = violationRows;
	}

	public void addViolationRow( ViolationRowInfo violationRow )
	{
		if ( violationRows == null )
		{
			violationRows = new ArrayList<ViolationRowInfo>();
		}

		violationRows.add( violationRow );
	}

	public void addColumn( String columnName )
	{
		if ( columns == null )
		{
			columns = new ArrayList<String>();
		}
		
		columns.add(columnName);
		
	}

}
