package com.valmeto.jdbc.db2base;

/**
 * The columns of a result row, as described when the query was opened.
 */
public class RowDescriptor
{
	public final Object[] columns;

	public RowDescriptor(Object[] columns)
	{
		// The array is kept as given, so later changes to it show here.
		this.columns = columns;
	}
}
