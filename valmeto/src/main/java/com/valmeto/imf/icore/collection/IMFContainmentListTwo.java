package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

/**
 * A redefinable containment list which sends no notifications.
 *
 * @param <E> class of objects in the list
 */
public class IMFContainmentListTwo<E> extends IMFRedefinableContainmentList<E>{

	private static final long serialVersionUID = 465486263328545616L;

	/**
	 * Construct an IMFContainmentListTwo
	 * @param owner the object that will own this containment list
	 * @param ownerProperty The property implemented by this collection.
	 * @param runtimeType The IClass that elements of this list must be a type of.
	 */
	public IMFContainmentListTwo(IObjectInternal owner, IProperty ownerProperty, IClass runtimeType) {
		super(owner, ownerProperty, runtimeType);
	}

	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#requiresNotification()
	 */
	@Override
	protected boolean requiresNotification() {
		// Turning notification off is the only change from the parent list, which keeps all the
		// containment and type checks.
		return false;
	}

}
