package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Define list operations that are common to all the lists in IMF. Most of these operations are
 * final in order to allow notification and value validation generally in the list. Any list
 * implementation must implement all abstract methods specified in this class to specify the
 * required validation, notification etc. required by the list.
 */
public abstract class IMFAbstractList<E> extends ArrayList<E> implements Serializable, IInternalCollection<E> {

	/**
	 * owner Object on which the list is defined.
	 */
	final IObjectInternal owner;

	/**
	 * Capacity 1 keeps memory low, since many model objects hold lists that are empty or nearly
	 * empty.
	 */
	public IMFAbstractList(IObjectInternal owner) {
		// initial capacity is 1
		super(1);
		this.owner = owner;
	}

	/**
	 * Check whether a given object is contained in this list. If the given Object is not a legal
	 * value in this list, no validation errors will be reported and instead it is simply treated as
	 * if the object is not within the list.
	 */
	public boolean contains(Object object) {
		// validateForCheck returning null means the value cannot be in this list, so the answer is
		// "absent" rather than an exception.
		object = validateForCheck(object);
		if (object == null) {
			return false;
		}
		return super.contains(object);
	}

	public int indexOf(Object object) {
		object = validateForCheck(object);
		if (object == null) {
			return -1;
		}
		return super.indexOf(object);
	}

	public int lastIndexOf(Object object) {
		object = validateForCheck(object);
		if (object == null) {
			return -1;
		}
		return super.lastIndexOf(object);
	}

	public final Object[] toArray() {
		return super.toArray();
	}

	public final <T> T[] toArray(T a[]) {
		return super.toArray(a);
	}

	public E get(int index) {
		return super.get(index);
	}

	public E set(int index, E newObject) {
		// Validation may replace the value, so the stored and reported object is the result and
		// not the argument.
		newObject = validateForSet(index, newObject);
		if (hasUpdatePostProcessing()) {
			// Post processing runs before notification, so listeners see the list after any
			// correction.
			E oldObject = super.set(index, newObject);
			doPostProcessOnSet(index, oldObject, newObject);
			if (requiresNotification()) {
				IMFRuntime.getInstance().getObjectChangeListener().onReplaceElementInCollection(owner,
				    getOwnerProperty(), this, oldObject, newObject, index);
			}
			// If post processing left a different object at the index (detected by pointer
			// comparison), the change to the list must be counted as modification as in AbstractList.
			if (super.get(index) != newObject) {
				this.modCount++;
			}
			return oldObject;
		} else {
			if (requiresNotification()) {
				E oldObject = super.set(index, newObject);
				IMFRuntime.getInstance().getObjectChangeListener().onReplaceElementInCollection(owner,
				    getOwnerProperty(), this, oldObject, newObject, index);
				return oldObject;
			} else {
				return super.set(index, newObject);
			}
		}
	}

	public boolean add(E object) {
		// A null from validateForAdd skips the element silently, and add then reports false.
		object = validateForAdd(object);
		if (object == null) {
			return false;
		}
		// The index is captured before insertion, so it equals the new element's position in post
		// processing and notification.
		int index = size();
		super.add(object);
		if (hasUpdatePostProcessing()) {
			doPostProcessOnAdd(index, object);
		}
		if (requiresNotification()) {
			IMFRuntime.getInstance().getObjectChangeListener().onAddToCollection(owner, getOwnerProperty(), this,
			    object, index);
		}
		return true;
	}

	public final void add(int index, E object) {
		object = validateForAdd(object);
		if (object == null) {
			return;
		}
		super.add(index, object);
		if (hasUpdatePostProcessing()) {
			doPostProcessOnAdd(index, object);
		}
		if (requiresNotification()) {
			IMFRuntime.getInstance().getObjectChangeListener().onAddToCollection(owner, getOwnerProperty(), this,
			    object, index);
		}
	}

	public final E remove(int index) {
		if (hasUpdatePostProcessing()) {
			E removedObject = super.remove(index);
			doPostProcessOnRemove(index, removedObject);
			if (requiresNotification()) {
				IMFRuntime.getInstance().getObjectChangeListener().onRemoveFromCollection(
				    owner, getOwnerProperty(), this,
				    removedObject, index);
			}
			return removedObject;
		} else {
			if (requiresNotification()) {
				E removedObject = super.remove(index);
				IMFRuntime.getInstance().getObjectChangeListener().onRemoveFromCollection(owner, getOwnerProperty(),
				    this, removedObject, index);
				return removedObject;
			} else {
				return super.remove(index);
			}
		}
	}

	public final boolean remove(Object object) {
		object = validateForCheck(object);
		if (object == null) {
			return false;
		}
		// Finds only the first occurrence, so duplicates after it stay in the list.
		int index = super.indexOf(object);
		if (index == -1) {
			return false;
		}
		super.remove(index);
		if (hasUpdatePostProcessing()) {
			// The cast is unchecked; validateForCheck is relied on to return an element of the
			// list's type.
			doPostProcessOnRemove(index, (E) object);
		}
		if (requiresNotification()) {
			IMFRuntime.getInstance().getObjectChangeListener().onRemoveFromCollection(owner, getOwnerProperty(), this,
			    object, index);
		}
		return true;
	}

	public final boolean addAll(Collection<? extends E> c) {
		int index = size();
		// If bulk validation passes, c is added unchanged; otherwise each element is validated,
		// and rejected ones are dropped.
		if (validateForBulkAdd(index, c)) {
			super.addAll(index, c);
		} else {
			super.ensureCapacity(size() + c.size());
			Iterator<? extends E> iter = c.iterator();
			ArrayList<E> postProcessList = new ArrayList<E>(c.size());
			while (iter.hasNext()) {
				E nextObject = validateForAdd(iter.next());
				if (nextObject != null) {
					super.add(nextObject);
					postProcessList.add(nextObject);
				}
			}
			// c is modified in this case.
			c = postProcessList;
		}
		// Post processing covers only the elements actually inserted, starting at the original end
		// index; for example, size 3 with 2 accepted elements processes indices 3 and 4.
		doAddAllPostProcessing(index, c);
		return true;
	}

	public final boolean addAll(int index, Collection<? extends E> c) {
		if (validateForBulkAdd(index, c)) {
			super.addAll(index, c);
		} else {
			super.ensureCapacity(size() + c.size());
			Iterator<? extends E> iter = c.iterator();
			int addIndex = index;
			ArrayList<E> postProcessList = new ArrayList<E>(c.size());
			while (iter.hasNext()) {
				E nextObject = validateForAdd(iter.next());
				if (nextObject != null) {
					// addIndex moves forward only for accepted elements, so the accepted ones stay
					// contiguous from index.
					super.add(addIndex++, nextObject);
					postProcessList.add(nextObject);
				}
			}
			// c is modified in this case.
			c = postProcessList;
		}
		doAddAllPostProcessing(index, c);
		return true;
	}

	/**
	 * Handles each added element in order from index to index + c.size() - 1; c must hold exactly
	 * the elements inserted at those positions.
	 */
	private final void doAddAllPostProcessing(int index, Collection<? extends E> c) {
		if (hasUpdatePostProcessing()) {
			if (requiresNotification()) {
				// notification is present, do all
				int lastIndex = index + c.size();
				E objectToMove;
				IProperty ownerProperty = getOwnerProperty();
				while (index < lastIndex) {
					objectToMove = super.get(index);
					// Post processing runs before the notification for each element, matching
					// single add.
					doPostProcessOnAdd(index, objectToMove);
					IMFRuntime.getInstance().getObjectChangeListener().onAddToCollection(owner, ownerProperty, this,
					    objectToMove, index++);
				}
			} else {
				// no notification, just do post processing without additional costs.
				int lastIndex = index + c.size();
				E objectToMove;
				while (index < lastIndex) {
					objectToMove = super.get(index);
					doPostProcessOnAdd(index++, objectToMove);
				}
			}
		} else {
			if (requiresNotification()) {
				// notification, no post processing.
				int lastIndex = index + c.size();
				E objectToMove;
				IProperty ownerProperty = getOwnerProperty();
				while (index < lastIndex) {
					objectToMove = super.get(index);
					IMFRuntime.getInstance().getObjectChangeListener().onAddToCollection(owner, ownerProperty, this,
					    objectToMove, index++);
				}
			}
		}
	}

	public final boolean removeAll(Collection<?> c) {
		// A redefining view is reduced to the list it wraps, so passing a view of this list
		// behaves like passing this list.
		if (c instanceof IMFRedefiningList<?, ?>) {
			c = ((IMFRedefiningList<?, ?>) c).redefinitionOf;
		}
		// Removing a list from itself empties it through clear, so the per-element callbacks still
		// fire.
		if (this == c) {
			clear();
			return true;
		} else {
			c = validateForBulkRemove(c);
			boolean modified = false;
			// Removed from the end through remove(int), so post processing and notification run
			// for each element and the indices of earlier elements are unaffected.
			for (int i = size() - 1; i >= 0; i--) {
				if (c.contains(super.get(i))) {
					remove(i);
					modified = true;
				}
			}
			return modified;
		}
	}

	public final boolean retainAll(Collection<?> c) {
		if (c instanceof IMFRedefiningList<?, ?>) {
			c = ((IMFRedefiningList<?, ?>) c).redefinitionOf;
		}
		if (this == c) {
			// Retaining a list's own contents leaves it unchanged, so false is returned.
			return false;
		} else {
			c = validateForBulkRemove(c);
			boolean modified = false;
			for (int i = size() - 1; i >= 0; i--) {
				if (!c.contains(super.get(i))) {
					remove(i);
					modified = true;
				}
			}
			return modified;
		}
	}

	public final void clear() {
		if (hasUpdatePostProcessing()) {
			// Copied before clearing because the callbacks need the removed elements after
			// super.clear empties the list.
			ArrayList<E> toNotify = new ArrayList<E>(this);
			// we have to notify the objects in the list in reverse order, so that
			// indices of other objects are unaffected even as objects are deleted.
			Collections.reverse(toNotify);
			Iterator<E> e = toNotify.iterator();
			// Indices go from size - 1 down to 0; for 3 elements the callbacks see 2, 1, 0, as if
			// removed from the end.
			int index = toNotify.size() - 1;
			// Cleared before callbacks run, so callbacks see an already empty list.
			super.clear();
			if (requiresNotification()) {
				IProperty ownerProperty = getOwnerProperty();
				while (e.hasNext()) {
					E object = e.next();
					doPostProcessOnRemove(index, object);
					IMFRuntime.getInstance().getObjectChangeListener().onRemoveFromCollection(owner, ownerProperty,
					    this, object, index--);
				}
			} else {
				while (e.hasNext()) {
					E object = e.next();
					doPostProcessOnRemove(index--, object);
				}
			}
		} else {
			if (requiresNotification()) {
				// no postprocessing, but notification required
				ArrayList<E> toNotify = new ArrayList<E>(this);
				// we have to notify the objects in the list in reverse order, so that
				// indices of other objects are unaffected even as objects are deleted.
				Collections.reverse(toNotify);
				Iterator<E> e = toNotify.iterator();
				IProperty ownerProperty = getOwnerProperty();
				int index = toNotify.size() - 1;
				super.clear();
				while (e.hasNext()) {
					E object = e.next();
					IMFRuntime.getInstance().getObjectChangeListener().onRemoveFromCollection(owner, ownerProperty,
					    this, object, index--);
				}
			} else {
				// neither post processing nor notification
				super.clear();
			}
		}
	}

	/**
	 * Protected method and abstract method that need to be implemented by all concrete subclass of
	 * this class to provide validation.
	 */
	protected abstract Object validateForCheck(Object object);

	/**
	 * May return a replacement value, which set stores and reports instead of the argument.
	 */
	protected abstract E validateForSet(int index, E newObject) throws ClassCastException, IllegalArgumentException,
	    NullPointerException;

	/**
	 * Returning null rejects the element without error; throwing rejects it with error.
	 */
	protected abstract E validateForAdd(E object) throws ClassCastException, IllegalArgumentException,
	    NullPointerException;

	protected abstract IProperty getOwnerProperty();

	/**
	 * Return true only if c may be inserted as is; false makes the caller validate element by
	 * element.
	 */
	protected abstract boolean validateForBulkAdd(int index, Collection<? extends E> c) throws ClassCastException,
	    IllegalArgumentException, NullPointerException;

	/**
	 * Returns the collection actually used for removeAll and retainAll, which may differ from c.
	 */
	protected abstract Collection<?> validateForBulkRemove(Collection<?> c);

	/**
	 * Method to check whether notification is required or not. We check whether any listener is
	 * attached to the IMFRuntime for faster performance, rather than checking it every time a set,
	 * add or remove happens.
	 */
	protected boolean requiresNotification() {
		return IMFRuntime.getInstance().isListenerActive();
	}

	/**
	 * Whether this list performs post processing after set, add and remove operations.
	 */
	protected boolean hasUpdatePostProcessing() {
		// Default false means subclasses must override this to have the doPostProcess hooks called
		// at all.
		return false;
	}

	/**
	 * Post processing methods whose overridden implementation can provide additional functionality
	 * for the concrete subclasses based on their validation. In addition to validation, the post
	 * processing can also do certain other operations such as type correction,
	 * opposite/container/redefines handling etc.
	 */
	protected void doPostProcessOnSet(int index, E oldObject, E newObject) {
	}

	protected void doPostProcessOnAdd(int index, E object) {
	}

	protected void doPostProcessOnRemove(int index, E object) {
	}

	/**
	 * internal iterator remove method that doesn't result in any notification or other post
	 * processing being called.
	 */
	@Override
	public boolean iRemove(Object object) {
		// Uses ArrayList removal directly, skipping validation, post processing and notification;
		// only the first equal element is removed.
		return super.remove(object);
	}

	/**
	 * internal iterator add method that doesn't result in any notification or other post
	 * processing being called.
	 */
	@Override
	public boolean iAdd(E object) {
		// Appends without validation, so values a normal add would reject can enter the list this
		// way.
		return super.add(object);
	}
}
