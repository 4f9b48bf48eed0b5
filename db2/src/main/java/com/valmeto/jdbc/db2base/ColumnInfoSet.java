package com.valmeto.jdbc.db2base;

import com.valmeto.jdbc.db2.ColumnInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The column descriptions of a result, in column order.
 */
public class ColumnInfoSet
{
	private final List<ColumnInfo> columns = new ArrayList<ColumnInfo>();

	public void add(ColumnInfo column)
	{
		columns.add(column);
	}

	/** Column by 1-based index. */
	public ColumnInfo get(int column)
	{
		// Index 1 maps to element 0; 0 or an index past size throws IndexOutOfBoundsException.
		return columns.get(column - 1);
	}

	public int size()
	{
		return columns.size();
	}
}
