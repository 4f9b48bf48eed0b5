/*
 * Numbers the settings of a data source qualifier with codes 0 to 10. getOrdinalValue converts
 * each constant to its integer code, and get converts an integer back to a constant.
 * DSQ_MAX_DEFINE takes 10, one above POST_SQL at 9.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Enumeration TDSQDefines
 */
public enum TDSQDefines implements IEnumInternal {
	
	DSQ_NONE(0), 
	SQL_STATEMENT(1), 
	USER_DEFINED_JOIN(2), 
	SOURCE_FILTER(3), 
	SORTED_PORTS(4), 
	TRACING_LEVEL(5), 
	SELECT_DISTINCT(6), 
	IS_PARTITIONABLE(7), 
	PRE_SQL(8), 
	POST_SQL(9), 
	DSQ_MAX_DEFINE(10);

	private static final long serialVersionUID = -6664937821995812662L;

	private int ordinalValue;

	private TDSQDefines(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return this.ordinalValue;
	}

	/**
	 * Walks the constants in declaration order comparing stored codes, so 8 yields PRE_SQL, while
	 * any code outside 0 to 10 returns null. TRACING_LEVEL here is 5, unlike in the other define
	 * enumerations, so a code must be read with the enum it came from.
	 */
	public static TDSQDefines get(int ordinalValue) {
		if (ordinalValue == DSQ_NONE.ordinalValue) {
			return DSQ_NONE;
		} else if (ordinalValue == SQL_STATEMENT.ordinalValue) {
			return SQL_STATEMENT;
		} else if (ordinalValue == USER_DEFINED_JOIN.ordinalValue) {
			return USER_DEFINED_JOIN;
		} else if (ordinalValue == SOURCE_FILTER.ordinalValue) {
			return SOURCE_FILTER;
		} else if (ordinalValue == SORTED_PORTS.ordinalValue) {
			return SORTED_PORTS;
		} else if (ordinalValue == TRACING_LEVEL.ordinalValue) {
			return TRACING_LEVEL;
		} else if (ordinalValue == SELECT_DISTINCT.ordinalValue) {
			return SELECT_DISTINCT;
		} else if (ordinalValue == IS_PARTITIONABLE.ordinalValue) {
			return IS_PARTITIONABLE;
		} else if (ordinalValue == PRE_SQL.ordinalValue) {
			return PRE_SQL;
		} else if (ordinalValue == POST_SQL.ordinalValue) {
			return POST_SQL;
		} else if (ordinalValue == DSQ_MAX_DEFINE.ordinalValue) {
			return DSQ_MAX_DEFINE;
		}
		return null;
	}

	@Override
	public String toString() {
		return this.name();
	}

}
