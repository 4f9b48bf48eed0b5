/*
 * Enumerates the sort order applied to ports when a query is generated, Ascending as 0 and
 * Descending as 1, with get mapping codes back to constants.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * <!-- begin-user-doc --> 指定生成查询时应用于端口的排序顺序<!-- end-user-doc --> 
 */
public enum SortOrderEnum implements IEnumInternal 
{
	/**
	 * <!-- begin-user-doc --> 指定升序<!-- end-user-doc -->
	 */
	Ascending (0),
	/**
	 * <!-- begin-user-doc --> 指定降序<!-- end-user-doc -->
	 */
	Descending(1);

	private static final long serialVersionUID = 1562894930364912755L;

	private int ordinalValue;

	private SortOrderEnum(int ordinalValue)
	{
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue()
	{
		return this.ordinalValue;
	}

	/**
	 * Any code other than 0 or 1, such as 2, returns null, so the caller must handle a missing
	 * order.
	 */
	public static SortOrderEnum get(int ordinalValue)
	{
		if (ordinalValue == Ascending.ordinalValue)
		{
			return Ascending;
		}
		else if (ordinalValue == Descending.ordinalValue)
		{
			return Descending;
		}
		return null;
	}

	@Override
	public String toString()
	{
		return name();
	}
}
