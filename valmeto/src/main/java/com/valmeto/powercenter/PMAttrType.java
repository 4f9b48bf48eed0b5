/*
 * Gives seventeen attribute type constants the codes 0 to 16 in declaration order. getOrdinalValue
 * exposes each code, the static get method resolves a code back to its constant, and toString
 * returns the constant's name.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum PMAttrType implements IEnumInternal
 {
		     PM_ATTRTYPE_DATABASES  (0)

			,PM_ATTRTYPE_FILES  (1)	
		    ,PM_ATTRTYPE_EXPRESSIONS  (2)
		 	,PM_ATTRTYPE_SQL    (3)
	        ,PM_ATTRTYPE_PROPERTY  (4)
	        ,PM_ATTRTYPE_BOOLEAN  (5)
	        ,PM_ATTRTYPE_MULTIVALUED  (6)
	        ,PM_ATTRTYPE_PASSWORD  (7)
	        ,PM_ATTRTYPE_CUSTOM    (8)
	        ,PM_ATTRTYPE_FILENAME  (9)
		    ,PM_ATTRTYPE_EVENTLIST  (10)
			,PM_ATTRTYPE_EMAIL    (11)
	        ,PM_ATTRTYPE_DATETIME  (12)
	        ,PM_ATTRTYPE_SORTORDER  (13)
	        ,PM_ATTRTYPE_MEMORY    (14)
	        ,PM_ATTRTYPE_XMLROOT    (15)
	        ,PM_ATTRTYPE_CONTROLFILE    (16)

	 ;

	private static final long serialVersionUID = -107810071587402139L;
	 /**
	  * Set only by the constructor. It currently equals ordinal() for every constant, but get
	  * matches on this field, so reordering the declarations would keep get working while breaking
	  * that equality.
	  */
	 private int ordinalValue;
	 PMAttrType(int aOrdinalValue)
	 {
	 ordinalValue = aOrdinalValue;
	 }
	 public int getOrdinalValue()
	 {
	 return ordinalValue;
	 }
	 
	/**
	 * Runs seventeen equality checks and returns the matching constant, so get(9) returns
	 * PM_ATTRTYPE_FILENAME; negative values and values above 16 return null. A new constant needs
	 * its own branch here, or its code will resolve to null.
	 */
	public static PMAttrType get(int aOrdinalValue) 
	{ 
		if(aOrdinalValue==PM_ATTRTYPE_DATABASES.ordinalValue)
			return PM_ATTRTYPE_DATABASES;
		if(aOrdinalValue==PM_ATTRTYPE_FILES.ordinalValue)
			return PM_ATTRTYPE_FILES;
		if(aOrdinalValue==PM_ATTRTYPE_EXPRESSIONS.ordinalValue)
			return PM_ATTRTYPE_EXPRESSIONS;
		if(aOrdinalValue==PM_ATTRTYPE_SQL.ordinalValue)
			return PM_ATTRTYPE_SQL;
		if(aOrdinalValue==PM_ATTRTYPE_PROPERTY.ordinalValue)
			return PM_ATTRTYPE_PROPERTY;
		if(aOrdinalValue==PM_ATTRTYPE_BOOLEAN.ordinalValue)
			return PM_ATTRTYPE_BOOLEAN;
		if(aOrdinalValue==PM_ATTRTYPE_MULTIVALUED.ordinalValue)
			return PM_ATTRTYPE_MULTIVALUED;
		if(aOrdinalValue==PM_ATTRTYPE_PASSWORD.ordinalValue)
			return PM_ATTRTYPE_PASSWORD;
		if(aOrdinalValue==PM_ATTRTYPE_CUSTOM.ordinalValue)
			return PM_ATTRTYPE_CUSTOM;
		if(aOrdinalValue==PM_ATTRTYPE_FILENAME.ordinalValue)
			return PM_ATTRTYPE_FILENAME;
		if(aOrdinalValue==PM_ATTRTYPE_EVENTLIST.ordinalValue)
			return PM_ATTRTYPE_EVENTLIST;
		if(aOrdinalValue==PM_ATTRTYPE_EMAIL.ordinalValue)
			return PM_ATTRTYPE_EMAIL;
		if(aOrdinalValue==PM_ATTRTYPE_DATETIME.ordinalValue)
			return PM_ATTRTYPE_DATETIME;
		if(aOrdinalValue==PM_ATTRTYPE_SORTORDER.ordinalValue)
			return PM_ATTRTYPE_SORTORDER;
		if(aOrdinalValue==PM_ATTRTYPE_MEMORY.ordinalValue)
			return PM_ATTRTYPE_MEMORY;
		if(aOrdinalValue==PM_ATTRTYPE_XMLROOT.ordinalValue)
			return PM_ATTRTYPE_XMLROOT;
		if(aOrdinalValue==PM_ATTRTYPE_CONTROLFILE.ordinalValue)
			return PM_ATTRTYPE_CONTROLFILE;
		return null; 
	} 
	public String toString()
	{
		return name();
	}
 }
