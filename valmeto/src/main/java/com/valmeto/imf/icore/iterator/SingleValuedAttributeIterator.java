/*
 * Iterates over at most one attribute value. A non-null object is returned once, and then the
 * field is cleared so later calls report no elements. A null value gives an empty iterator.
 */
package com.valmeto.imf.icore.iterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValuedAttributeIterator implements Iterator<Object> {
	Object singleValObject = null;
	
	public SingleValuedAttributeIterator(Object obj) {
		singleValObject = obj; 
	}
	
	@Override
	public boolean hasNext() {
		if (singleValObject != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Object next() {
		if (singleValObject != null) {
			Object tmpObj = singleValObject; 
			singleValObject = null;
			return tmpObj;
		}
		throw new NoSuchElementException();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
}
