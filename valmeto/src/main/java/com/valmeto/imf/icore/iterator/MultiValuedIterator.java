/*
 * Wraps an iterator over a multi-valued property's raw values and returns each one as the
 * runtime's IObjectInfo. Removal is not supported.
 */
package com.valmeto.imf.icore.iterator;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MultiValuedIterator implements Iterator<IObjectInfo> {
	private Iterator<?> multiValPropValuesItr = null;

	public MultiValuedIterator(Iterator<?> valueItr) {
		multiValPropValuesItr = valueItr;
	}

	@Override
	public boolean hasNext() {
		return multiValPropValuesItr.hasNext();
	}

	@Override
	public IObjectInfo next() {
		// A value that is not a modeled object also ends in NoSuchElementException, and by then
		// the wrapped iterator has already moved past it.
		if (multiValPropValuesItr.hasNext()) {
			Object next = multiValPropValuesItr.next();
			if (IMFRuntime.getInstance().isModeledObject(next)) {
				return IMFRuntime.getInstance().getIObjectInfo(next);
			} else {
				throw new NoSuchElementException();
			}
		} else {
			throw new NoSuchElementException();
		}
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

}
