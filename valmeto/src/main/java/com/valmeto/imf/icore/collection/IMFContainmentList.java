package com.valmeto.imf.icore.collection;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A list of elements with a generic variable of stored type.
 * This class is used to represent collections of modeled objects representing composite containments.
 * 
 * <p>
 * Composite containments consist of children which get 'adopted' by a container.
 * Instances of this class represent such a set of 'adopted' objects.
 * Aggregated objects cannot be moved into a containment.
 * </p>
 *
 * @param <E> class of objects in the list
 */
public class IMFContainmentList<E> extends IMFReferenceList<E> {
	
	private static final long serialVersionUID = 9074290195459305836L;

	/**
	 * Construct an IMFContainmentList
	 * @param owner the object that will own this containment list
	 * @param ownerProperty The property implemented by this collection.
	 */
	public IMFContainmentList(IObjectInternal owner, IProperty ownerProperty) {
		super(owner, ownerProperty);
	}
	
	////////////////// BEGIN DESIGN METHODS
	
	// List interfaces
	
	/**********************************************************
	 * Generic querying interface
	 *********************************************************/
	//----- List Design methods ------
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#contains(java.lang.Object)
	 */
	@Override
	public boolean contains(Object object) {
		// A null result means the value is null, not a modeled object, or is aggregated elsewhere,
		// so it cannot be in this containment.
		object = validateForCheck(object);
		if (object==null)
			return false;
		// Membership is read from the object's container and containment property, not found by
		// scanning the list.
		if (
			owner != ((IObjectInternal)object).iGetContainer() ||
			ownerProperty != ((IObjectInternal)object).iGetContainmentProperty()
		)
			return false;
		return true;
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFReferenceList#validateForCheck(java.lang.Object)
	 */
	@Override
	protected Object validateForCheck(Object value) {
		// Aggregated objects are reported as absent, since an object cannot be both aggregated and
		// contained.
		value = super.validateForCheck(value);
		if (value == null)
			return value;
		// if it is aggregated, it can't be the child of the owner.
		if (
			((IObjectInternal)value).iGetAggregator() != null
		)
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
	protected E validateForSet(int index, E value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		// This goes to the reference-list add check, skipping this class's own add check, so a set
		// keeps an object already contained here instead of getting null back.
		value = super.validateForAdd(value);
		if (((IObjectInternal)value).iGetAggregator() != null)
			throw new IllegalArgumentException("Aggregated objects cannot be moved to a containment association");
		return value;
	}
	
	/**********************************************************
	 * Methods specific to adding objects to an object list 
	 *********************************************************/
	//----- List Design methods ------
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForAdd(java.lang.Object)
	 */
	@Override
	protected E validateForAdd(E value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		value = super.validateForAdd(value);
		// Aggregated objects are refused before the duplicate check, even if their container
		// fields match this list.
		if (((IObjectInternal)value).iGetAggregator() != null)
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// already contained here: nothing to add
		if (owner == ((IObjectInternal)value).iGetContainer() &&
		    ownerProperty == ((IObjectInternal)value).iGetContainmentProperty() )
			return null;
		return value;
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForBulkAdd(int, java.util.Collection)
	 */
	@Override
	protected boolean validateForBulkAdd(int index, Collection<? extends E> value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		// A redefining view is unwrapped so the type checks below apply to the list it wraps.
		if (value instanceof IMFRedefiningList)
			value = ((IMFRedefiningList)value).redefinitionOf;
		// Another containment list holds only valid children, so items are not checked one by one;
		// only adding a list to itself is refused.
		if (value instanceof IMFContainmentList) {
			if ( value == this )
				throw new IllegalArgumentException("Cannot add all the objects in an containment collection to itself");
			return true;
		}
		if (value instanceof IMFAggregationList)
			throw new IllegalArgumentException();
		if (value instanceof IMFValueList)
			throw new IllegalArgumentException();
		
		boolean noAdaptersPresent = true;
		Iterator<? extends E> e = value.iterator();
		// Set input cannot hold duplicates, so only the per-item checks run.
		if (value instanceof Set<?>) {
			while(e.hasNext()) {
				E nextObject = e.next();
				E objectToAdd = validateForAdd(nextObject);
				if ( objectToAdd != nextObject)
					noAdaptersPresent = false;
			}
		} else {
			// Need to check for duplicates while iterating
			HashSet<Object> duplicateDetector = new HashSet<Object>(Math.max((int) (value.size()/.75f) + 1, 16));
			while(e.hasNext()) {
				E nextObject = e.next();
				E objectToAdd = validateForAdd(nextObject);
				if ( objectToAdd != nextObject)
					noAdaptersPresent = false;
				// A repeated item would be adopted twice, so it also makes the result false.
				if (duplicateDetector.contains(objectToAdd)) {
					noAdaptersPresent = false;
				} else {
					duplicateDetector.add(objectToAdd);
				}
			}
		}
		// False means at least one item was replaced, skipped or repeated, so the input cannot be
		// added as given.
		return noAdaptersPresent;
	}
	
	//////////////// END DESIGN METHODS


	// Update behavior hooks
	
	/**********************************************************
	 * Post processing required for the update protocol 
	 *********************************************************/
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#hasUpdatePostProcessing()
	 */
	@Override
	protected boolean hasUpdatePostProcessing() {
		return true;
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#doPostProcessOnSet(int, java.lang.Object, java.lang.Object)
	 */
	@Override
	protected void doPostProcessOnSet(int index, E oldObject, E newObject) {
		// If the objects are the same, don't do any extra processing
		if (oldObject == newObject)
			return;
		((IObjectInternal)newObject).iSetContainer(null,null);
		((IObjectInternal)newObject).iSetContainer(owner);
		((IObjectInternal)newObject).iSetContainmentProperty(ownerProperty);
		((IObjectInternal)oldObject).iSetContainer(null);
		((IObjectInternal)oldObject).iSetContainmentProperty(null);
	}

	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#doPostProcessOnAdd(int, java.lang.Object)
	 */
	@Override
	protected void doPostProcessOnAdd(int index, E object) {
		((IObjectInternal)object).iSetContainer(null,null);
		((IObjectInternal)object).iSetContainer(owner);
		((IObjectInternal)object).iSetContainmentProperty(ownerProperty);
	}
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#doPostProcessOnRemove(int, java.lang.Object)
	 */
	@Override
	protected void doPostProcessOnRemove(int index, E object) {
		((IObjectInternal)object).iSetContainer(null);
		((IObjectInternal)object).iSetContainmentProperty(null);
	}

}
