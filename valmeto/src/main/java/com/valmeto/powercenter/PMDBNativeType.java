/*
 * Associates nineteen database native type constants with integer codes: OPB_NONE uses 0, and the
 * others use 3001 to 3017 and 3099. The constructor stores the code, getOrdinalValue returns it,
 * and get maps a code back to its constant, returning null when none matches.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum PMDBNativeType implements IEnumInternal
 {
	/**
	 * OPB_NONE (0) and OPB_ORA_NONE (3099) are separate constants with separate codes, so get(0)
	 * and get(3099) return different values.
	 */
	OPB_NONE(0),
	OPB_ORA_CHAR(3001),
	OPB_ORA_DATE(3002),
	OPB_ORA_LONG(3003),
	OPB_ORA_LONGRAW(3004),
	OPB_ORA_NUMBER(3005),
	OPB_ORA_NUMBERPS(3006),
	OPB_ORA_RAW(3007),
	OPB_ORA_VARCHAR(3008),
	OPB_ORA_VARCHAR2(3009),
	OPB_ORA_NCHAR(3010),
	OPB_ORA_NVARCHAR(3011),
	OPB_ORA_NVARCHAR2(3012),
	OPB_ORA_CLOB(3013),
	OPB_ORA_BLOB(3014),
	OPB_ORA_NCLOB(3015),
	OPB_ORA_XML(3016),
	OPB_ORA_TIMESTAMP(3017),
	OPB_ORA_NONE(3099);

	private static final long serialVersionUID = -596052680323725322L;
	 private int ordinalValue;
	 PMDBNativeType(int aOrdinalValue)
	 {
	 ordinalValue = aOrdinalValue;
	 }
	 public int getOrdinalValue()
	 {
	 return ordinalValue;
	 }
	 
	/**
	 * Checks each code in declaration order. Because of the gaps between codes, values such as 1,
	 * 3000, 3018 or 3098 all give null, which callers must test for before use.
	 */
	public static PMDBNativeType get(int aOrdinalValue) 
	{ 
		if(aOrdinalValue==OPB_NONE.ordinalValue)
			return OPB_NONE;
		if(aOrdinalValue==OPB_ORA_CHAR.ordinalValue)
			return OPB_ORA_CHAR;
		if(aOrdinalValue==OPB_ORA_DATE.ordinalValue)
			return OPB_ORA_DATE;
		if(aOrdinalValue==OPB_ORA_LONG.ordinalValue)
			return OPB_ORA_LONG;
		if(aOrdinalValue==OPB_ORA_LONGRAW.ordinalValue)
			return OPB_ORA_LONGRAW;
		if(aOrdinalValue==OPB_ORA_NUMBER.ordinalValue)
			return OPB_ORA_NUMBER;
		if(aOrdinalValue==OPB_ORA_NUMBERPS.ordinalValue)
			return OPB_ORA_NUMBERPS;
		if(aOrdinalValue==OPB_ORA_RAW.ordinalValue)
			return OPB_ORA_RAW;
		if(aOrdinalValue==OPB_ORA_VARCHAR.ordinalValue)
			return OPB_ORA_VARCHAR;
		if(aOrdinalValue==OPB_ORA_VARCHAR2.ordinalValue)
			return OPB_ORA_VARCHAR2;
		if(aOrdinalValue==OPB_ORA_NCHAR.ordinalValue)
			return OPB_ORA_NCHAR;
		if(aOrdinalValue==OPB_ORA_NVARCHAR.ordinalValue)
			return OPB_ORA_NVARCHAR;
		if(aOrdinalValue==OPB_ORA_NVARCHAR2.ordinalValue)
			return OPB_ORA_NVARCHAR2;
		if(aOrdinalValue==OPB_ORA_CLOB.ordinalValue)
			return OPB_ORA_CLOB;
		if(aOrdinalValue==OPB_ORA_BLOB.ordinalValue)
			return OPB_ORA_BLOB;
		if(aOrdinalValue==OPB_ORA_NCLOB.ordinalValue)
			return OPB_ORA_NCLOB;
		if(aOrdinalValue==OPB_ORA_XML.ordinalValue)
			return OPB_ORA_XML;
		if(aOrdinalValue==OPB_ORA_TIMESTAMP.ordinalValue)
			return OPB_ORA_TIMESTAMP;
		if(aOrdinalValue==OPB_ORA_NONE.ordinalValue)
			return OPB_ORA_NONE;
		return null; 
	} 
	/**
	 * Returns name(), so valueOf(x.toString()) yields x again.
	 */
	public String toString()
	{
		return name();
	}
 }
