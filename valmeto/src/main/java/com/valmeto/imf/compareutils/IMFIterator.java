/*
 * Provides small iterators used when walking property values during comparison: reusable empty
 * iterators, one-shot iterators over a single value, and an adapter over an iterator of many
 * values. The variants typed to IObjectInfo resolve each value through the IMFRuntime singleton
 * only when next() is called. The attribute variants hand back raw values untouched. The empty
 * iterators are singletons obtained from getInstance, so callers share one object instead of
 * allocating one per empty property.
 */
package com.valmeto.imf.compareutils;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;

import java.util.Iterator;
import java.util.NoSuchElementException;

class IMFIterator {
	
	static class NullIterator<T> extends com.valmeto.imf.icore.iterator.NullIterator<T> {
	}
	
	static class NullReferenceObjectIterator extends NullIterator<IObjectInfo> {
		private static NullReferenceObjectIterator INSTANCE = new NullReferenceObjectIterator();
		
		public static NullReferenceObjectIterator getInstance() {
			return INSTANCE;
		}	
	}
	
	static class NullAttributeValueIterator extends NullIterator<Object> {
		private static NullAttributeValueIterator INSTANCE = new NullAttributeValueIterator();
		
		public static NullAttributeValueIterator getInstance() {
			return INSTANCE;
		}	
	}
	

	/**
	 * Yields at most one element. A null constructor argument makes it empty from the start.
	 * Otherwise next() converts the value to an IObjectInfo and clears the field, so a second
	 * next() throws NoSuchElementException.
	 */
	static class SingleValuedIterator implements Iterator<IObjectInfo> {
	
		Object singleValObject = null;
		
		public SingleValuedIterator(Object obj) {
			singleValObject = obj;
		}
		
		@Override
		public boolean hasNext() {
			if(singleValObject != null) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public IObjectInfo next() {
			if (singleValObject != null) {
				IObjectInfo singleValIObjInfo = IMFRuntime.getInstance().getIObjectInfo(singleValObject);
				singleValObject = null;
				return singleValIObjInfo;
			} else {
				throw new NoSuchElementException();
			}
		}
		
		/**
		 * Throws IllegalStateException on every call, but clears the pending value first, so after
		 * a remove attempt hasNext reports false.
		 */
		@Override
		public void remove() {
			if (singleValObject != null) {
				singleValObject = null;
			}
			throw new IllegalStateException();
		}
	}
	
	
	/**
	 * Same one-shot behaviour as SingleValuedIterator, but next() returns the stored value itself
	 * with no runtime lookup.
	 */
	static class SingleValuedAttributeIterator implements Iterator<Object> {
		
		Object singleValObject = null;
		
		public SingleValuedAttributeIterator(Object obj) {
			singleValObject = obj;
		}
		
		@Override
		public boolean hasNext() {
			if(singleValObject != null) {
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
			} else {
				throw new NoSuchElementException();
			}
		}
		
		@Override
		public void remove() {
			if (singleValObject != null) {
				singleValObject = null;
			}
			throw new IllegalStateException();
		}
	
	}

	
	
	static class MultiValuedIterator implements Iterator<IObjectInfo> {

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
			if (multiValPropValuesItr.hasNext()) {
				Object value = multiValPropValuesItr.next();
				// A value the runtime does not treat as modeled ends iteration with
				// NoSuchElementException even though hasNext was true. This wrapper therefore fits
				// only value iterators that hold modeled objects.
				if (IMFRuntime.getInstance().isModeledObject(value)) {
					return IMFRuntime.getInstance().getIObjectInfo(value);
				} else {
					throw new NoSuchElementException();
				}

			} else {
				throw new NoSuchElementException();
			}
		}

		/**
		 * Delegates to the wrapped iterator, so the value is removed from whatever collection
		 * backs it, if that iterator supports removal.
		 */
		@Override
		public void remove() {
			multiValPropValuesItr.remove();

		}
	}
}
