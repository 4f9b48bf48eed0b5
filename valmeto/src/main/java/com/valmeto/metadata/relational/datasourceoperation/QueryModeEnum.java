/*
 * Enumerates how the SQL query statement is configured, as NO_OVERRIDE, SEMI or FULL with codes 0
 * to 2, and converts codes back to constants.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * <!-- begin-user-doc --> 指定在数据库中执行 SQL 查询的语句是如何配置或编写的<!-- end-user-doc --> 
 */
public enum QueryModeEnum implements IEnumInternal 
{
	/**
	 * <!-- begin-user-doc --> No Override<!-- end-user-doc -->
	 */
	NO_OVERRIDE (0),
	/**
	 * <!-- begin-user-doc --> Semi<!-- end-user-doc -->
	 */
	SEMI(1),
	/**
	 * <!-- begin-user-doc --> Full<!-- end-user-doc -->
	 */
	FULL(2);

	private static final long serialVersionUID = -450218375119107414L;

	private int ordinalValue;

	private QueryModeEnum(int ordinalValue)
	{
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue()
	{
		return this.ordinalValue;
	}

	/**
	 * Checks codes 0, 1 and 2 in order; any other code, for example 3, falls through to null
	 * rather than throwing.
	 */
	public static QueryModeEnum get(int ordinalValue)
	{
		if (ordinalValue == NO_OVERRIDE.ordinalValue)
		{
			return NO_OVERRIDE;
		}
		else if (ordinalValue == SEMI.ordinalValue)
		{
			return SEMI;
		}
		else if (ordinalValue == FULL.ordinalValue)
		{
			return FULL;
		}
		return null;
	}

	/**
	 * Returns the constant name, such as NO_OVERRIDE, not a display label.
	 */
	@Override
	public String toString()
	{
		return name();
	}
}
