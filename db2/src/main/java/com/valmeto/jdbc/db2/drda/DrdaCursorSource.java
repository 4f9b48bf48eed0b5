package com.valmeto.jdbc.db2.drda;

/**
 * The state of an open query that a cursor takes over.
 */
public class DrdaCursorSource
{
	public DrdaParamState[] columns;
	public int options;
	/** A fetch was sent whose reply is not read yet. */
	public boolean pending;
	/**
	 * Starts true, so a new source counts on more rows.
	 */
	public boolean moreRows = true;
	public boolean updatable;
	public boolean canScroll;
	public long rowOffset;
}
