package com.valmeto.imf.icore.collection;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A list of elements with a generic variable of stored type.
 * This class is used to represent collections of modeled objects representing non-composite links.
 *
 * @param <E> class of objects in the list
 */
public class IMFReferenceList<E> extends IMFAbstractList<E> {
	
	private static final long serialVersionUID = 4855891709631825597L;
	/**
	 * Final, unlike the field of the same name in IMFICoreList, so the property is fixed at
	 * construction.
	 */
	protected final IProperty ownerProperty;

	/**
	 * Construct an IMFReferenceList
	 * @param owner the object that will own this reference list
	 * @param ownerProperty The property implemented by this collection.
	 */
	public IMFReferenceList(IObjectInternal owner, IProperty ownerProperty) {
		super(owner);
		this.ownerProperty = ownerProperty;
	}
	
	
	///////////////// BEGIN DESIGN METHODS
	
	// List interfaces
	
	/**********************************************************
	 * Generic querying interface
	 *********************************************************/
	//----- List Design methods ------
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForCheck(java.lang.Object)
	 */
	@Override
	protected Object validateForCheck(Object value) {
		if ( value == null )
			return null;
		
		// delegating objects are checked by their delegatee
		if ( value instanceof IDelegatedObject ) {
			// A delegating object is checked by its delegatee; a delegate with no delegatee counts
			// as absent.
			value = ((IDelegatedObject)value).getDelegatee();
			if ( value == null ) return null;
		}
		if ( !(value instanceof IObjectInternal) )
			return null;
		
		return value;
	}

	/**********************************************************
	 * Methods specific to setting objects in an object list 
	 *********************************************************/
	//----- List Design methods ------
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForSet(int, java.lang.Object)
	 */
	@Override
	protected E validateForSet(int index, E value) {
		return validateForAdd(value);
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForAdd(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected E validateForAdd(E value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		if ( value == null ) throw new NullPointerException();
		
		if ( value instanceof IDelegatedObject ) {
			// The delegatee, not the delegate, is what gets stored, so the returned value differs
			// from the input and bulk callers treat it as replaced.
			value = (E)((IDelegatedObject)value).getDelegatee();
			if ( value == null ) throw new NullPointerException();
		}
		// Non-modeled values raise the framework's IllegalArgumentException with a message key,
		// not a ClassCastException.
		if ( !(value instanceof IObjectInternal) )
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.GENERIC_REFERENCES_MUST_REFER_TO_MODELED_OBJECTS, new Object[0]);
		
		return value;
	}

	/**
	 * Get the property that represents this collection in the class metadata
	 * @return the owner property metadata
	 */
	@Override
	protected IProperty getOwnerProperty() {
		return ownerProperty;
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForBulkAdd(int, java.util.Collection)
	 */
	@Override
	protected boolean validateForBulkAdd(int index, Collection<? extends E> value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		if (value instanceof IMFRedefiningList)
			value = ((IMFRedefiningList)value).redefinitionOf;
		// Value lists cannot supply references; other list kinds are checked one item at a time.
		if (value instanceof IMFValueList)
			throw new IllegalArgumentException();
		
		boolean hasNoAdapters = true;
		Iterator<? extends E> iter = value.iterator();
		while (iter.hasNext()) {
			E nextObject = iter.next();
			// A delegate makes the result false because its delegatee is added instead of the item
			// itself.
			if ( nextObject != validateForAdd(nextObject) )
				hasNoAdapters = false;
		}
		return hasNoAdapters;
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForBulkRemove(java.util.Collection)
	 */
	@Override
	protected Collection<?> validateForBulkRemove(Collection<?> value) {
		Iterator<?> iter = value.iterator();
		HashSet<Object> copyRequired = null;
		while (iter.hasNext()) {
			Object nextVal = iter.next();
			Object actualNextVal = validateForCheck(nextVal);
			// The first value that maps to a different object, such as a delegate, means the
			// removal needs a translated copy; values that map to null do not count.
			if (actualNextVal != nextVal && actualNextVal != null) {
				// Sized to avoid a resize: 30 items give 30/.75 + 1 = 41.
				copyRequired = new HashSet<Object>((int) (value.size()/.75f) + 1);
				break;
			}
		}
		// If nothing needed translation, the input is returned as it is and no copy is made.
		if ( copyRequired==null ) return value;
		
		iter = value.iterator();
		while (iter.hasNext()) {
			Object actualNextVal = validateForCheck(iter.next());
			// The copy keeps only values that pass the check, with delegates replaced by their
			// delegatees; invalid values are dropped.
			if (actualNextVal != null) copyRequired.add(actualNextVal);
		}
		return copyRequired;
	}
	
	//////////////// END DESIGN METHODS
}
