/*
 * Maps fifteen expression and clause type constants to the codes 0 to 14, which follow declaration
 * order. getOrdinalValue exposes the stored code, get resolves a code back to a constant, and
 * toString returns the constant name.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum PMExpressionType implements IEnumInternal
 {
		     PM_EXPRESSION_NONE(0)
			,PM_EXPRESSION_GENERAL  (1) 
		    ,PM_DATASRCQUAL_CLAUSE  (2)
			,PM_UPG_SRCFILTER_CLAUSE  (3)
		    ,PM_UPG_USERJOINS_CLAUSE  (4)
		    ,PM_DATADRIVEN_CLAUSE  (5)
		    ,PM_JOINORDERBY_CLAUSE  (6)
		    ,PM_EQUIJOIN_CLAUSE  (7)
		    ,PM_OUTERJOIN_CLAUSE  (8)
		    ,PM_AGG_CLAUSE		(9)
			,PM_GROUPBY_CLAUSE   (10)
		    ,PM_LOOKUP_TABLE	(11)
		    ,PM_LOOKUP_CONDITION  (12)
		    ,PM_RANK_RANKPORT  (13)
		    ,PM_RANK_RANKINDEX  (14)
		 ;

	 private static final long serialVersionUID = 3360234643802366950L;
	 private int ordinalValue;
	 PMExpressionType(int aOrdinalValue)
	 {
	 ordinalValue = aOrdinalValue;
	 }
	 public int getOrdinalValue()
	 {
	 return ordinalValue;
	 }
	 
	/**
	 * Returns the constant whose stored code equals the argument, for example get(12) gives
	 * PM_LOOKUP_CONDITION, and returns null for any value outside 0 to 14. The checks read the
	 * field rather than ordinal(), so inserting a constant mid-list with an explicit code keeps
	 * existing codes resolving, as long as the new constant also gets its own branch here.
	 */
	public static PMExpressionType get(int aOrdinalValue) 
	{ 
		if(aOrdinalValue==PM_EXPRESSION_NONE.ordinalValue)
			return PM_EXPRESSION_NONE;
		if(aOrdinalValue==PM_EXPRESSION_GENERAL.ordinalValue)
			return PM_EXPRESSION_GENERAL;
		if(aOrdinalValue==PM_DATASRCQUAL_CLAUSE.ordinalValue)
			return PM_DATASRCQUAL_CLAUSE;
		if(aOrdinalValue==PM_UPG_SRCFILTER_CLAUSE.ordinalValue)
			return PM_UPG_SRCFILTER_CLAUSE;
		if(aOrdinalValue==PM_UPG_USERJOINS_CLAUSE.ordinalValue)
			return PM_UPG_USERJOINS_CLAUSE;
		if(aOrdinalValue==PM_DATADRIVEN_CLAUSE.ordinalValue)
			return PM_DATADRIVEN_CLAUSE;
		if(aOrdinalValue==PM_JOINORDERBY_CLAUSE.ordinalValue)
			return PM_JOINORDERBY_CLAUSE;
		if(aOrdinalValue==PM_EQUIJOIN_CLAUSE.ordinalValue)
			return PM_EQUIJOIN_CLAUSE;
		if(aOrdinalValue==PM_OUTERJOIN_CLAUSE.ordinalValue)
			return PM_OUTERJOIN_CLAUSE;
		if(aOrdinalValue==PM_AGG_CLAUSE.ordinalValue)
			return PM_AGG_CLAUSE;
		if(aOrdinalValue==PM_GROUPBY_CLAUSE.ordinalValue)
			return PM_GROUPBY_CLAUSE;
		if(aOrdinalValue==PM_LOOKUP_TABLE.ordinalValue)
			return PM_LOOKUP_TABLE;
		if(aOrdinalValue==PM_LOOKUP_CONDITION.ordinalValue)
			return PM_LOOKUP_CONDITION;
		if(aOrdinalValue==PM_RANK_RANKPORT.ordinalValue)
			return PM_RANK_RANKPORT;
		if(aOrdinalValue==PM_RANK_RANKINDEX.ordinalValue)
			return PM_RANK_RANKINDEX;

		return null; 
	} 
	/**
	 * Returns name(), the exact declared identifier, so the printed form round-trips through
	 * valueOf.
	 */
	public String toString()
	{
		return name();
	}
 }
