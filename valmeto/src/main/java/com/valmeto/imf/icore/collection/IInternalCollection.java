package com.valmeto.imf.icore.collection;

/**
 * Interface that add methods to any collection that can have internal iterators over them.
 */
public interface IInternalCollection<E> {

	/**
	 * Remove a given object from the collection without doing any notifications or any post processing.
	 */
	boolean iRemove(Object object);
	
	/**
	 * Add a given object to the collection without doing any notifications or any post processing.
	 */
	boolean iAdd(E object);
}
