package com.valmeto.imf.icore.collection;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A list of elements with a generic variable of stored type.
 * This class is used to represent collections of modeled objects representing Aggregation associations.
 * 
 * <p>
 * Aggregation associations consist of first class children which get 'adopted' by an aggregator.
 * Instances of this class represent such a set of 'adopted' objects.
 * Contained objects cannot be moved into an aggregation.
 * </p>
 *
 * @param <E> class of objects in the list
 */
public class IMFAggregationList<E> extends IMFReferenceList<E> {
	
	private static final long serialVersionUID = -4826347960174670397L;

	/**
	 * Construct an IMFAggregationList
	 * @param owner the object that will own this aggregation association list
	 * @param ownerProperty The property implemented by this collection.
	 */
	public IMFAggregationList(IObjectInternal owner, IProperty ownerProperty) {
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
		// A null result means the value is null, not a modeled object, or is contained elsewhere,
		// so it cannot be in this aggregation.
		object = validateForCheck(object);
		if (object==null)
			return false;
		// Membership is decided by the object's own aggregator and aggregating property, not by
		// scanning the list, so the check costs the same for any list size.
		if (
			owner != ((IObjectInternal)object).iGetAggregator() ||
			ownerProperty != ((IObjectInternal)object).iGetAggregatingProperty()
		)
			return false;
		return true;
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFReferenceList#validateForCheck(java.lang.Object)
	 */
	@Override
	protected Object validateForCheck(Object value) {
		value = super.validateForCheck(value);
		if (value == null)
			return value;
		// if it is contained, it can't be the aggregation of the owner.
		if (((IObjectInternal)value).iGetContainer() != null) return null;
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
		// keeps an object that is already aggregated here instead of getting null back.
		value = super.validateForAdd(value);
		if (((IObjectInternal)value).iGetContainer() != null)
			throw new IllegalArgumentException("Contained objects cannot be moved to an aggregation association");
		IClass objIClass = ((IObjectInternal)value).iGetIClass();
		if ( objIClass!=null && !objIClass.isFirstClass() )
			throw new IllegalArgumentException("Aggregation collections require first class children, but input includes non-first class objects");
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
		// Contained objects are refused before the duplicate check, so they fail even if their
		// aggregator fields match this list.
		if (((IObjectInternal)value).iGetContainer() != null)
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_CONTAINED_OBJECT_TO_AGGREGATION));
		// already aggregated here: nothing to add
		if (
			owner == ((IObjectInternal)value).iGetAggregator() &&
			ownerProperty == ((IObjectInternal)value).iGetAggregatingProperty()
		)
			return null;
		
		IClass objIClass = ((IObjectInternal)value).iGetIClass();
		// A null class is let through; only objects with a known class that is not first class are
		// refused.
		if ( objIClass!=null && !objIClass.isFirstClass() )
			throw new IllegalArgumentException("Aggregation collections require first class children, but input includes non-first class objects");
		
		return value;
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#validateForBulkAdd(int, java.util.Collection)
	 */
	@Override
	protected boolean validateForBulkAdd(int index, Collection<? extends E> value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		// A redefining view is unwrapped so the checks below see the list it wraps.
		if (value instanceof IMFRedefiningList)
			value = ((IMFRedefiningList)value).redefinitionOf;
		// Another aggregation list holds only valid aggregated objects, so its items are not
		// checked one by one; only adding a list to itself is refused.
		if (value instanceof IMFAggregationList) {
			if ( value == this )
				throw new IllegalArgumentException("Cannot add all the objects in an aggregation collection to itself");
			return true;
		}
		// Containment and value lists can never supply aggregation members.
		if (value instanceof IMFContainmentList)
			throw new IllegalArgumentException();
		if (value instanceof IMFValueList)
			throw new IllegalArgumentException();
		
		boolean noAdaptersPresent = true;
		Iterator<? extends E> e = value.iterator();
		// A Set cannot hold duplicates, so only the per-item checks are needed.
		if (value instanceof Set<?>) {
			while(e.hasNext()) {
				E nextObject = e.next();
				E objectToAdd = validateForAdd(nextObject);
				if ( objectToAdd != nextObject)
					noAdaptersPresent = false;
			}
		} else {
			// Need to check for duplicates while iterating
			LinkedHashSet<Object> duplicateDetector = new LinkedHashSet<Object>(Math.max((int) (value.size()/.75f) + 1, 16));
			while(e.hasNext()) {
				E nextObject = e.next();
				E objectToAdd = validateForAdd(nextObject);
				// A changed or null result, such as an unwrapped delegate or an object already
				// aggregated here, means the input cannot be added as given.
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
		// True means every item can be added exactly as supplied; false means at least one was
		// replaced, skipped or repeated.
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
		((IObjectInternal)newObject).iSetAggregator(null,null);
		((IObjectInternal)newObject).iSetAggregator(owner);
		((IObjectInternal)newObject).iSetAggregatingProperty(ownerProperty);
		((IObjectInternal)oldObject).iSetAggregator(null);
		((IObjectInternal)oldObject).iSetAggregatingProperty(null);
	}

	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#doPostProcessOnAdd(int, java.lang.Object)
	 */
	@Override
	protected void doPostProcessOnAdd(int index, E object) {
		((IObjectInternal)object).iSetAggregator(null,null);
		((IObjectInternal)object).iSetAggregator(owner);
		((IObjectInternal)object).iSetAggregatingProperty(ownerProperty);
	}
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAbstractList#doPostProcessOnRemove(int, java.lang.Object)
	 */
	@Override
	protected void doPostProcessOnRemove(int index, E object) {
		((IObjectInternal)object).iSetAggregator(null);
		((IObjectInternal)object).iSetAggregatingProperty(null);
	}
}
