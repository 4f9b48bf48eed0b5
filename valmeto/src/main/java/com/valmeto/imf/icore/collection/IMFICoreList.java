package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.util.Collection;
import java.util.Iterator;

/**
 * A list of elements with a generic variable of type ICoreObject. 
 * This class is close to the abstract list, restricted to modeled objects.
 *
 * @param <E> class of objects in the list
 */
public class IMFICoreList<E>  extends IMFAbstractList<E> implements IInternalCollection<E>
{
	
	private static final long serialVersionUID = -4243424702960037039L;

	/**The owning property of this set */
	protected IProperty ownerProperty;
	/**
	 * Construct an IMFICoreList
	 * @param containerObject the object that contains this value set.
	 */
	public IMFICoreList(IObjectInternal containerObject) {
		super(containerObject);
	}

	////////////////// BEGIN DESIGN METHODS
	
	// Set interfaces
	
	/****************************************************************
	 * Methods specific to setting objects in an object value set
	 ***************************************************************/
	//----- List Design methods ------
	
	/**
	 * Validate the input value for set based operations (contains, remove etc)
	 * @param value the value to be tested
	 * @return the validated value, NULL if the value is invalid.
	 */
	@Override
	protected Object validateForCheck(Object value) {
		// Null and non-modeled values count as absent for lookups instead of raising an error.
		if ( value == null ) return null;
		
		if ( !(value instanceof IObjectInternal) )
			return null;
		
		return value;
	}

	@Override
	protected E validateForSet(int index, E value) {
		// Replacing an item is checked the same way as adding one.
		return validateForAdd(value);
	}
	
	
	/**
	 * Validate the input value for add operations
	 * @param value the value to be tested
	 * @return the validated value
	 */
	@Override
	protected E validateForAdd(E value)  throws ClassCastException, IllegalArgumentException, NullPointerException {
		// Add fails loudly where lookup returns null: null gives NullPointerException and a
		// non-modeled value gives ClassCastException.
		if ( value == null ) throw new NullPointerException();
		
		if ( value instanceof IObjectInternal )
			return value;
		
		throw new ClassCastException();
	}
	
	/**
	 * Get the containment property that represents this set in the class metadata
	 * @return the contained property metadata
	 */
	@Override
	protected IProperty getOwnerProperty() {
		return ownerProperty;
	}
	
	/**
	 * Set the containment property that represents this set in the class metadata
	 * @param containmentProperty the contained property metadata
	 */
	public final void setContainmentProperty( IProperty containmentProperty ) {
		// Callers set the owner property after construction; until then getOwnerProperty returns
		// null.
		this.ownerProperty = containmentProperty;
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForBulkAdd(int, java.util.Collection)
	 */
	@Override
	protected boolean validateForBulkAdd(int index, Collection<? extends E> value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		boolean hasObjectAdapters = true;
		Iterator<? extends E> iter = value.iterator();
		while (iter.hasNext()) {
			E nextObject = iter.next();
			// Items come back unchanged from validateForAdd here, so the result is true unless a
			// check throws; despite its name, true means no item was replaced.
			if ( nextObject != validateForAdd(nextObject) )
				hasObjectAdapters = false;
		}
		return hasObjectAdapters;
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForBulkRemove(java.util.Collection)
	 */
	@Override
	protected Collection<?> validateForBulkRemove(Collection<?> value) {
		// Values are not checked for bulk removal; items that are not modeled objects simply match
		// nothing.
		return value;
	}
	
	/**
	 * Method to know if this list supports notification events to client, NEVER so this is an ICore list
	 * @return FALSE
	 */
	@Override
	protected boolean requiresNotification() {
		return false;
	}
	//////////////// END DESIGN METHODS

}
