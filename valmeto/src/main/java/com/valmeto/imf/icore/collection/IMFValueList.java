/*
 * A list bound to one owner object and one owner property, which getOwnerProperty returns. Its
 * validation hooks reject null elements on set, add and bulk add. Membership checks and bulk
 * removals pass their values through unchanged.
 */
package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.util.Collection;

/**
 * A {@link List} collection class that is used to maintain collections of {@link IValues} in a 
 * {@link IValueProperty}.
 *
 *
 * @param <E> - The {@link IValues} type of elements.
 */
public class IMFValueList<E> extends IMFAbstractList<E>
{
	private static final long serialVersionUID = 5929230894181269916L;

	private final IProperty ownerProperty;

	public IMFValueList(IObjectInternal owner, IProperty ownerProperty)
	{
		super(owner);
		this.ownerProperty = ownerProperty;
	}

	@Override
	protected Object validateForCheck(Object value)
	{
		return value;
	}


	@SuppressWarnings("cast")
	@Override
	protected E validateForSet(int index, E value) throws ClassCastException, IllegalArgumentException, NullPointerException
	{
		// Null is refused here, in validateForAdd and in validateForBulkAdd, but validateForCheck
		// and validateForBulkRemove accept any value, so null is only refused when it would be
		// stored.
		if ( value == null ) throw new NullPointerException();

		return value;
	}

	@Override
	protected E validateForAdd(E value) throws ClassCastException, IllegalArgumentException, NullPointerException
	{
		if ( value == null ) throw new NullPointerException();

		return value;
	}


	@Override
	protected IProperty getOwnerProperty()
	{
		return ownerProperty;
	}

	@Override
	protected boolean validateForBulkAdd(int index, Collection<? extends E> value) throws ClassCastException, IllegalArgumentException, NullPointerException
	{
		// A single null anywhere rejects the whole batch. For example, [a, null, b] throws instead
		// of returning true.
		if ( value.contains(null) ) throw new NullPointerException();
		return true;
	}

	@Override
	protected Collection<?> validateForBulkRemove(Collection<?> value)
	{
		return value;
	}

}
