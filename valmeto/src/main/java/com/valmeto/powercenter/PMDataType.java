/*
 * Binds twenty-nine SQL type constants to integer codes that are neither contiguous nor sorted,
 * running from positives up to 12 down to negatives as low as -350. Each constant keeps its code
 * in a field set by the constructor, getOrdinalValue reads it, and get reverses the mapping by
 * scanning for the matching code.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum PMDataType implements IEnumInternal
 {
 SQL_DEFAULT (0 )
,SQL_CHAR (1)
,SQL_NUMERIC (2)
,SQL_DECIMAL (3)
,SQL_INTEGER (4)
,SQL_SMALLINT (5)
,SQL_FLOAT (6)
,SQL_REAL (7)
,SQL_DOUBLE (8)
,SQL_DATE (9)
,SQL_TIME (10)
,SQL_TIMESTAMP (11)
,SQL_VARCHAR (12)
,SQL_LONGVARCHAR (-1)
,SQL_BINARY (-2)
,SQL_VARBINARY (-3)
,SQL_LONGVARBINARY (-4)
,SQL_BIGINT (-5)
,SQL_TINYINT (-6)
,SQL_BIT (-7)
,SQL_WCHAR (-8)
,SQL_WVARCHAR (-9)
,SQL_WLONGVARCHAR (-10)
,SQL_MONEY (-90)
,SQL_NONE (-91)
,SQL_IDENTITY (-92)
,SQL_CLOB (-99)
,SQL_NCLOB (-350)
,SQL_BLOB (-98)

	 ;
	private static final long serialVersionUID = -4892826574989493525L;

	/**
	 * Equals ordinal() only for the first thirteen constants, whose codes are 0 to 12. From
	 * SQL_LONGVARCHAR on, every code differs from ordinal(): SQL_LONGVARCHAR has ordinal() 13 but
	 * code -1, and SQL_BLOB is declared last with code -98.
	 */
	private int ordinalValue;
	 PMDataType(int aOrdinalValue)
	 {
	 ordinalValue = aOrdinalValue;
	 }
	 public int getOrdinalValue()
	 {
	 return ordinalValue;
	 }
	 
	/**
	 * Tests all twenty-nine codes in declaration order, so a lookup of -98 passes SQL_NCLOB (-350)
	 * before it reaches SQL_BLOB. The codes are distinct, so the order affects only speed.
	 * Unlisted codes such as 13, -11 or -100 return null.
	 */
	public static PMDataType get(int aOrdinalValue) 
	{ 
		if(aOrdinalValue==SQL_DEFAULT.ordinalValue)
			return SQL_DEFAULT;
		if(aOrdinalValue==SQL_CHAR.ordinalValue)
			return SQL_CHAR;
		if(aOrdinalValue==SQL_NUMERIC.ordinalValue)
			return SQL_NUMERIC;
		if(aOrdinalValue==SQL_DECIMAL.ordinalValue)
			return SQL_DECIMAL;
		if(aOrdinalValue==SQL_INTEGER.ordinalValue)
			return SQL_INTEGER;
		if(aOrdinalValue==SQL_SMALLINT.ordinalValue)
			return SQL_SMALLINT;
		if(aOrdinalValue==SQL_FLOAT.ordinalValue)
			return SQL_FLOAT;
		if(aOrdinalValue==SQL_REAL.ordinalValue)
			return SQL_REAL;
		if(aOrdinalValue==SQL_DOUBLE.ordinalValue)
			return SQL_DOUBLE;
		if(aOrdinalValue==SQL_DATE.ordinalValue)
			return SQL_DATE;
		if(aOrdinalValue==SQL_TIME.ordinalValue)
			return SQL_TIME;
		if(aOrdinalValue==SQL_TIMESTAMP.ordinalValue)
			return SQL_TIMESTAMP;
		if(aOrdinalValue==SQL_VARCHAR.ordinalValue)
			return SQL_VARCHAR;
		if(aOrdinalValue==SQL_LONGVARCHAR.ordinalValue)
			return SQL_LONGVARCHAR;
		if(aOrdinalValue==SQL_BINARY.ordinalValue)
			return SQL_BINARY;
		if(aOrdinalValue==SQL_VARBINARY.ordinalValue)
			return SQL_VARBINARY;
		if(aOrdinalValue==SQL_LONGVARBINARY.ordinalValue)
			return SQL_LONGVARBINARY;
		if(aOrdinalValue==SQL_BIGINT.ordinalValue)
			return SQL_BIGINT;
		if(aOrdinalValue==SQL_TINYINT.ordinalValue)
			return SQL_TINYINT;
		if(aOrdinalValue==SQL_BIT.ordinalValue)
			return SQL_BIT;
		if(aOrdinalValue==SQL_WCHAR.ordinalValue)
			return SQL_WCHAR;
		if(aOrdinalValue==SQL_WVARCHAR.ordinalValue)
			return SQL_WVARCHAR;
		if(aOrdinalValue==SQL_WLONGVARCHAR.ordinalValue)
			return SQL_WLONGVARCHAR;
		if(aOrdinalValue==SQL_MONEY.ordinalValue)
			return SQL_MONEY;
		if(aOrdinalValue==SQL_NONE.ordinalValue)
			return SQL_NONE;
		if(aOrdinalValue==SQL_IDENTITY.ordinalValue)
			return SQL_IDENTITY;
		if(aOrdinalValue==SQL_CLOB.ordinalValue)
			return SQL_CLOB;
		if(aOrdinalValue==SQL_NCLOB.ordinalValue)
			return SQL_NCLOB;
		if(aOrdinalValue==SQL_BLOB.ordinalValue)
			return SQL_BLOB;

		return null; 
	} 
	public String toString()
	{
		return name();
	}
 }
