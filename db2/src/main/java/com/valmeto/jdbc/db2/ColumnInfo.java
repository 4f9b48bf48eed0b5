package com.valmeto.jdbc.db2;

/**
 * The description of one result column, as a cursor reports it.
 */
public class ColumnInfo
{
	public String name;
	public String label;
	public int precision;
	public int size;
	public boolean nullable;
	/** 1 for a FOR BIT DATA column. */
	public int bitFlag;
	public int codePage;
	public int scale;
	public int radix;
	public int length;
	public int displayWidth;
	public int dataType;
	public String schema;
	public int flags;
	public int ordinal;
	public int extra;
	/** Described in the layout of servers older than protocol level 7. */
	public boolean legacy;

	/**
	 * Only name has a setter; all other fields are assigned directly.
	 */
	public void setName(String name)
	{
		this.name = name;
	}
}
