/*
 * Represents one violating row: its row number, an occurrence count, and its column values as a
 * list that addColumn creates on first use.
 */
package com.valmeto.profiling.services.util.result;

import java.util.ArrayList;
import java.util.List;

public class ViolationRowInfo
{
	/**
	 * Package-private, so classes in this package can read it directly. It is null until
	 * setColumns or addColumn runs.
	 */
	List<ViolationColumnInfo> columns;
	private long rowNumber;
	/**
	 * Starts at -1 rather than 0, so a count that was never set can be told apart from one
	 * explicitly set to 0.
	 */
	private long occurenceCount = -1;

	public long getOccurenceCount() {
		return occurenceCount;
	}

	public void setOccurenceCount(long occurenceCount) {
		this.occurenceCount = occurenceCount;
	}

	public long getRowNumber()
	{
		return rowNumber;
	}

	public void setRowNumber( long rowNumber )
	{
		this.rowNumber = rowNumber;
	}

	public List<ViolationColumnInfo> getColumns()
	{
		return columns;
	}

	public void setColumns( List<ViolationColumnInfo> columns )
	{
		this.columns = columns;
	}

	public void addColumn( ViolationColumnInfo column )
	{
		if ( columns == null )
		{
			columns = new ArrayList<ViolationColumnInfo>();
		}

		columns.add( column );
	}

}
