/*
 * Pairs five attribute data type constants with the codes 0 to 4, and get turns a code back into
 * its constant.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum PMAttrDataType implements IEnumInternal
 {
		     PM_ATTRDATATYPE_NONE  (0)

			,PM_ATTRDATATYPE_NUMBER  (1)	
		    ,PM_ATTRDATATYPE_STRING  (2)
			,PM_ATTRDATATYPE_DATE    (3)
	        ,PM_ATTRDATATYPE_NUMBER64 (4)

	 ;

	private static final long serialVersionUID = 1187704781073079872L;
	 private int ordinalValue;
	 PMAttrDataType(int aOrdinalValue)
	 {
		 ordinalValue = aOrdinalValue;
	 }
	 public int getOrdinalValue()
	 {
		 return ordinalValue;
	 }
	 
	/**
	 * Tests the codes one by one and returns null for anything outside 0 to 4, so callers must
	 * handle null; for example get(3) yields PM_ATTRDATATYPE_DATE.
	 */
	public static PMAttrDataType get(int aOrdinalValue) 
	{ 
		if(aOrdinalValue==PM_ATTRDATATYPE_NONE.ordinalValue)
			return PM_ATTRDATATYPE_NONE;
		if(aOrdinalValue==PM_ATTRDATATYPE_NUMBER.ordinalValue)
			return PM_ATTRDATATYPE_NUMBER;
		if(aOrdinalValue==PM_ATTRDATATYPE_STRING.ordinalValue)
			return PM_ATTRDATATYPE_STRING;
		if(aOrdinalValue==PM_ATTRDATATYPE_DATE.ordinalValue)
			return PM_ATTRDATATYPE_DATE;
		if(aOrdinalValue==PM_ATTRDATATYPE_NUMBER64.ordinalValue)
			return PM_ATTRDATATYPE_NUMBER64;
		return null; 
	} 
	public String toString()
	{
		return name();
	}
 }
