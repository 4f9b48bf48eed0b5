package com.valmeto.imf.icore.iterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing: hasNext is always false.
 */
public class NullIterator<T> implements Iterator<T> {

	@Override
	public boolean hasNext() {
		return false;
	}

	@Override
	public T next() {
		throw new NoSuchElementException();
	}

	@Override
	public void remove() {
		// Since next never succeeds, there is never an element to remove.
		throw new IllegalStateException();
	}
}
