package com.valmeto.imf.icore.collection;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * This class provides the collection element interfaces modified with a restrictive designation.
 * It wraps a list of a base type and exposes it narrowed to a redefined element type.
 * 
 */
public class IMFRedefiningList<BaseType, RedefType extends BaseType> implements Serializable, List<RedefType>, IInternalCollection<RedefType> {
	
	/**
	 * Every operation forwards to the wrapped list, so all checks and owner updates are done
	 * there; this class adds no state of its own.
	 */
	private static final long serialVersionUID = 9111301082014874765L;
	
	/** The actual list which is being redefined. */
	final IMFAbstractList<BaseType> redefinitionOf;

	/**
	 * Construct a redefining view of a list
	 * @param redefinifitionOf the list which is being redefined.
	 */
	public IMFRedefiningList(IMFAbstractList<BaseType> redefinifitionOf) {
		// This check runs only when assertions are enabled; otherwise a null list fails on first
		// use.
		assert(redefinifitionOf != null);
		this.redefinitionOf = redefinifitionOf;
	}
	
	//-------------------------------------------------- Collection interface
	/**
	 * {@inheritDoc}
	 */
	public final int size() {
		return redefinitionOf.size();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final boolean isEmpty() {
		return redefinitionOf.isEmpty();
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean contains(Object object) {
		return redefinitionOf.contains(object);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final int indexOf(Object object) {
		return redefinitionOf.indexOf(object);
	}

	/**
	 * {@inheritDoc}
	 */
	public final int lastIndexOf(Object object) {
		return redefinitionOf.lastIndexOf(object);
	}

	/**
	 * {@inheritDoc}
	 */
	public final void clear() {
		redefinitionOf.clear();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final Object[] toArray() {
		return redefinitionOf.toArray();
	}

	/**
	 * {@inheritDoc}
	 */
	public final <T> T[] toArray(T[] a) {
		return redefinitionOf.toArray(a);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public final RedefType get(int index) {
		// The cast is unchecked, so a wrongly typed element fails only where the caller uses it.
		return (RedefType)redefinitionOf.get(index);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public final RedefType set(int index, RedefType object) {
		return (RedefType)redefinitionOf.set(index, object);
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean add(RedefType object) {
		// The element type is not checked here; any narrowing is left to the wrapped list.
		return redefinitionOf.add(object);
	}

	/**
	 * {@inheritDoc}
	 */
	public final void add(int index, RedefType object) {
		redefinitionOf.add(index, object);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public final RedefType remove(int index) {
		return (RedefType)redefinitionOf.remove(index);
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean remove(Object object) {
		return redefinitionOf.remove(object);
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean addAll(Collection<? extends RedefType> c) {
		// The whole collection is passed on, so the wrapped list's bulk-add rules apply to it.
		return redefinitionOf.addAll(c);
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean addAll(int index, Collection<? extends RedefType> c) {
		return redefinitionOf.addAll(index, c);
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean removeAll(Collection<?> c) {
		return redefinitionOf.removeAll(c);
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean retainAll(Collection<?> c) {
		return redefinitionOf.retainAll(c);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean containsAll(Collection<?> c) {
		// Unlike the other forwarding methods, this is not final and can be overridden.
		return redefinitionOf.containsAll(c);
	}
	
	   /**
	    * Returns an iterator over the elements in this collection.  There are no
	    * guarantees concerning the order in which the elements are returned
	    * (unless this collection is an instance of some class that provides a
	    * guarantee).
	    *
	    * @return an <tt>Iterator</tt> over the elements in this collection
	    */
	@SuppressWarnings("unchecked")
	public Iterator<RedefType> iterator() {
		// Iterators come from the wrapped list, so removing through them also runs that list's
		// update hooks.
		return (Iterator<RedefType>)redefinitionOf.iterator();
	}
	
	//-------------------------------------------------- List interface
	
	/**
	   * Returns a list iterator of the elements in this list (in proper
	   * sequence).
	   *
	   * @return a list iterator of the elements in this list (in proper
	   *         sequence)
	   */
	@SuppressWarnings("unchecked")
	public ListIterator<RedefType> listIterator() {
		return (ListIterator<RedefType>)redefinitionOf.listIterator();
	}

	/**
	   * Returns a list iterator of the elements in this list (in proper
	   * sequence), starting at the specified position in this list.
	   * Obeys the general contract of <tt>List.listIterator(int)</tt>.<p>
	   *
	   * The list-iterator is <i>fail-fast</i>: If the list is structurally
	   * modified at any time after the Iterator is created, in any way except
	   * through the list-iterator's own <tt>remove</tt> or <tt>add</tt>
	   * methods, the list-iterator will throw a
	   * <tt>ConcurrentModificationException</tt>.  Thus, in the face of
	   * concurrent modification, the iterator fails quickly and cleanly, rather
	   * than risking arbitrary, non-deterministic behavior at an undetermined
	   * time in the future.
	   *
	   * @param index index of first element to be returned from the
	   *          list-iterator (by a call to <tt>next</tt>)
	   * @return a ListIterator of the elements in this list (in proper
	   *         sequence), starting at the specified position in this list
	   * @throws IndexOutOfBoundsException if index is out of range (index < 0 || index > size())
	   */
	@SuppressWarnings("unchecked")
	public ListIterator<RedefType> listIterator(int index) {
		return (ListIterator<RedefType>)redefinitionOf.listIterator(index);
	}

	/**
	   * Returns a view of the portion of this list between the specified
	   * <tt>fromIndex</tt>, inclusive, and <tt>toIndex</tt>, exclusive.  (If
	   * <tt>fromIndex</tt> and <tt>toIndex</tt> are equal, the returned list is
	   * empty.)  The returned list is backed by this list, so non-structural
	   * changes in the returned list are reflected in this list, and vice-versa.
	   * The returned list supports all of the optional list operations supported
	   * by this list.<p>
	   *
	   * This method eliminates the need for explicit range operations (of
	   * the sort that commonly exist for arrays).  Any operation that expects
	   * a list can be used as a range operation by passing a subList view
	   * instead of a whole list.  For example, the following idiom
	   * removes a range of elements from a list:
	   * <pre>
	   *      list.subList(from, to).clear();
	   * </pre>
	   * Similar idioms may be constructed for <tt>indexOf</tt> and
	   * <tt>lastIndexOf</tt>, and all of the algorithms in the
	   * <tt>Collections</tt> class can be applied to a subList.<p>
	   *
	   * The semantics of the list returned by this method become undefined if
	   * the backing list (i.e., this list) is <i>structurally modified</i> in
	   * any way other than via the returned list.  (Structural modifications are
	   * those that change the size of the list, or otherwise perturb it in such
	   * a fashion that iterations in progress may yield incorrect results.)
	   *
	   * @param fromIndex low endpoint (inclusive) of the subList.
	   * @param toIndex high endpoint (exclusive) of the subList.
	   * @return a view of the specified range within this list.
	   * @throws IndexOutOfBoundsException for an illegal endpoint index value
	   *         (fromIndex &lt; 0 || toIndex &gt; size ||
	   *         fromIndex &gt; toIndex)
	   */
	@SuppressWarnings("unchecked")
	public List<RedefType> subList(int fromIndex, int toIndex) {
		// The sublist belongs to the wrapped list, so changes made through it go to that list.
		return (List<RedefType>)redefinitionOf.subList(fromIndex, toIndex);
	}

	//-------------------------------------------------- iList interface
		
	/**
	 * {@inheritDoc}
	 */
	public boolean iAdd(RedefType object) {
		// iAdd and iRemove forward to the wrapped list's internal operations.
		return redefinitionOf.iAdd(object);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean iRemove(Object object) {
		return redefinitionOf.iRemove(object);
	}
}
