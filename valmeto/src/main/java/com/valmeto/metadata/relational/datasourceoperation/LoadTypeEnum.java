/*
 * Enumerates the two load types, Bulk and Normal, each tagged with an explicit integer code that
 * get maps back to a constant.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * <!-- begin-user-doc --> Load 类型<!-- end-user-doc --> 
 */
public enum LoadTypeEnum implements IEnumInternal 
{
	/**
	 * <!-- begin-user-doc --> Bulk<!-- end-user-doc -->
	 */
	Bulk (0),
	/**
	 * <!-- begin-user-doc --> Normal<!-- end-user-doc -->
	 */
	Normal(1);

	private static final long serialVersionUID = 9071413832225968251L;

	private int ordinalValue;

	private LoadTypeEnum(int ordinalValue)
	{
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue()
	{
		return this.ordinalValue;
	}

	/**
	 * Matches the code against each constant in turn; any other value, such as 2 or -1, yields
	 * null rather than an exception, so callers must check the result.
	 */
	public static LoadTypeEnum get(int ordinalValue)
	{
		if (ordinalValue == Bulk.ordinalValue)
		{
			return Bulk;
		}
		else if (ordinalValue == Normal.ordinalValue)
		{
			return Normal;
		}
		return null;
	}

	@Override
	public String toString()
	{
		return name();
	}
}
