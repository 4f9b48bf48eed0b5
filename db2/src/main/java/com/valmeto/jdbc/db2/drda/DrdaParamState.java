package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.CharacterConverter;
import com.valmeto.jdbc.db2base.DescribeValue;

/**
 * One parameter or result column: its description, its column type (descriptor) and the value
 * holder parameters are taken from and results handed to.
 */
public class DrdaParamState
{
	public String name;
	public String label;
	public String schema;
	public int precision;
	public int scale;
	public int radix;
	public int dataType;
	public int displayWidth;
	public int flags;
	public int ordinal;
	public boolean nullable;

	/** Declared length from the descriptor (32777 as a short marks a LOB with an 8-byte length). */
	public int length;
	public int declaredLength;
	public int offset;
	public int bufferLength;

	/** The value still has to be fetched or is held by locator. */
	public boolean valueReady;
	/** The value was read inline and is complete. */
	public boolean isCharData;
	public boolean lobLocatorPending;
	/** Inline LOB data is passed on as bytes rather than decoded. */
	public boolean streaming;

	/**
	 * Each column gets its own holder, which starts as TEXT.
	 */
	public DescribeValue paramValues = new DescribeValue(DescribeValue.TEXT);
	public CharacterConverter charConverter;
	/**
	 * readExternalData reads hasNullIndicator from this, so it must be set before deferred data of
	 * the column is read.
	 */
	public DrdaColumnType descriptor;

	/** The reader a deferred LOB value of this column is read from. */
	public DrdaReader reader;
	/** The reply holding this column's deferred data has been passed. */
	public boolean exhausted;
}
