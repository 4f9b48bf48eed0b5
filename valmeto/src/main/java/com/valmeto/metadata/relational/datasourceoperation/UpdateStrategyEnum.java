/*
 * Enumerates the update strategy: treat updates as updates, treat them as inserts, or update else
 * insert, coded 0, 1 and 2.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * <!-- begin-user-doc --> 更新策略<!-- end-user-doc --> 
 */
public enum UpdateStrategyEnum implements IEnumInternal 
{
	/**
	 * <!-- begin-user-doc --> 按更新处理<!-- end-user-doc -->
	 */
	UpdateAsUpdate (0),
	/**
	 * <!-- begin-user-doc --> 按插入处理<!-- end-user-doc -->
	 */
	UpdateAsInsert(1),
	/**
	 * <!-- begin-user-doc --> 更新，否则插入<!-- end-user-doc -->
	 */
	UpdateElseInsert(2);

	private static final long serialVersionUID = 6903007068196582766L;

	private int ordinalValue;

	private UpdateStrategyEnum(int ordinalValue)
	{
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue()
	{
		return this.ordinalValue;
	}

	/**
	 * Compares the code with each constant's stored value; for example 2 returns UpdateElseInsert,
	 * while 5 returns null.
	 */
	public static UpdateStrategyEnum get(int ordinalValue)
	{
		if (ordinalValue == UpdateAsUpdate.ordinalValue)
		{
			return UpdateAsUpdate;
		}
		else if (ordinalValue == UpdateAsInsert.ordinalValue)
		{
			return UpdateAsInsert;
		}
		else if (ordinalValue == UpdateElseInsert.ordinalValue)
		{
			return UpdateElseInsert;
		}
		return null;
	}

	/**
	 * Yields the Java constant name, e.g. UpdateElseInsert, so the text matches what valueOf
	 * accepts.
	 */
	@Override
	public String toString()
	{
		return name();
	}
}
