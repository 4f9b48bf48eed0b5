/*
 * Maps each of twenty named type constants to a fixed integer code from 1001 to 1020, and maps a
 * code back to its constant. The constructor stores the code once per constant, getOrdinalValue
 * reads it out, and the static get lookup turns a code back into a constant; toString yields the
 * bare constant name.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum OPBCTypes implements IEnumInternal
 {
	CTYPE_SHORT(1001)
	,CTYPE_LONG(1002)
	,CTYPE_CHAR(1003)
	,CTYPE_FLOAT(1004)
	,CTYPE_DOUBLE(1005)
	,CTYPE_RAW(1006)
	,CTYPE_TIME(1007)
	,CTYPE_DECIMAL15_FIXED(1008)
	,CTYPE_DECIMAL18_FIXED(1009)
	,CTYPE_DECIMAL28_FIXED(1010)
	,CTYPE_DECIMAL15(1011)
	,CTYPE_DECIMAL18(1012)
	,CTYPE_DECIMAL28(1013)
	,CTYPE_UNICHAR(1014)
	,CTYPE_DECIMAL38_FIXED(1015)
	,CTYPE_DECIMAL38(1016)
	,CTYPE_BIGINT(1017)
	,CTYPE_RESERVED4(1018)
	,CTYPE_RESERVED5(1019)
	,CTYPE_CONSTANT_NULL(1020)	

	 ;

	private static final long serialVersionUID = -3688029393278517726L;
	 /**
	  * Holds the declared code, which differs from Enum.ordinal(): CTYPE_SHORT has ordinal() 0 but
	  * code 1001, so code that stores or compares codes must use this field.
	  */
	 private int ordinalValue;
	 OPBCTypes(int aOrdinalValue)
	 {
	 ordinalValue = aOrdinalValue;
	 }
	 public int getOrdinalValue()
	 {
	 return ordinalValue;
	 }
	 
	/**
	 * Compares the argument with each constant's code in declaration order and returns the first
	 * match; the codes are distinct, so the order does not change the result. Values outside 1001
	 * to 1020, such as 0 or 1021, fall through to null, and a constant added without its own
	 * branch here can never be returned.
	 */
	public static OPBCTypes get(int aOrdinalValue) 
	{ 
		if(aOrdinalValue==CTYPE_SHORT.ordinalValue)
			return CTYPE_SHORT;
		if(aOrdinalValue==CTYPE_LONG.ordinalValue)
			return CTYPE_LONG;
		if(aOrdinalValue==CTYPE_CHAR.ordinalValue)
			return CTYPE_CHAR;
		if(aOrdinalValue==CTYPE_FLOAT.ordinalValue)
			return CTYPE_FLOAT;
		if(aOrdinalValue==CTYPE_DOUBLE.ordinalValue)
			return CTYPE_DOUBLE;
		if(aOrdinalValue==CTYPE_RAW.ordinalValue)
			return CTYPE_RAW;
		if(aOrdinalValue==CTYPE_TIME.ordinalValue)
			return CTYPE_TIME;
		if(aOrdinalValue==CTYPE_DECIMAL15_FIXED.ordinalValue)
			return CTYPE_DECIMAL15_FIXED;
		if(aOrdinalValue==CTYPE_DECIMAL18_FIXED.ordinalValue)
			return CTYPE_DECIMAL18_FIXED;
		if(aOrdinalValue==CTYPE_DECIMAL28_FIXED.ordinalValue)
			return CTYPE_DECIMAL28_FIXED;
		if(aOrdinalValue==CTYPE_DECIMAL15.ordinalValue)
			return CTYPE_DECIMAL15;
		if(aOrdinalValue==CTYPE_DECIMAL18.ordinalValue)
			return CTYPE_DECIMAL18;
		if(aOrdinalValue==CTYPE_DECIMAL28.ordinalValue)
			return CTYPE_DECIMAL28;
		if(aOrdinalValue==CTYPE_UNICHAR.ordinalValue)
			return CTYPE_UNICHAR;
		if(aOrdinalValue==CTYPE_DECIMAL38_FIXED.ordinalValue)
			return CTYPE_DECIMAL38_FIXED;
		if(aOrdinalValue==CTYPE_DECIMAL38.ordinalValue)
			return CTYPE_DECIMAL38;
		if(aOrdinalValue==CTYPE_BIGINT.ordinalValue)
			return CTYPE_BIGINT;
		if(aOrdinalValue==CTYPE_RESERVED4.ordinalValue)
			return CTYPE_RESERVED4;
		if(aOrdinalValue==CTYPE_RESERVED5.ordinalValue)
			return CTYPE_RESERVED5;
		if(aOrdinalValue==CTYPE_CONSTANT_NULL.ordinalValue)
			return CTYPE_CONSTANT_NULL;
		return null; 
	} 
	public String toString()
	{
		return name();
	}
 }
