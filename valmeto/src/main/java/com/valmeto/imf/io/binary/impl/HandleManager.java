package com.valmeto.imf.io.binary.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.io.IOException;
import com.valmeto.imf.io.IoMsg;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for assigning handles to the serializable objects.
 */

public final class HandleManager {

    /**
     * Count of the number of entries which have been place in the spine table.
     */
    private int size; // default to 0

    /**
     * The number of entries at which the spine should be grown.
     */
    private int threshold;

    /**
     * Factor which indicates the rate at when spine table is to be grown.
     */
    private final float loadFactor;

    /**
     * Array of hash buckets, each holding the first handle of the chain for its hash value.
     */
    private int[] spine;

    /**
     * Array of int for linking spine slots to linked lists of particular hash values.
     */
    private int[] next;

    /**
     * The Objects to which handles have been assigned. They are stored in this array based on the their indices.
     */
    private Object[] objs;

    /**
     * Default initial capacity.
     */
    static final int DEFAULT_INITIAL_CAPACITY = 16;

    /**
     * Default load factor.
     */
    static final float DEFAULT_LOAD_FACTOR = 0.75f;

    /**
     * Instance of the logger used to log the messages.
     */
    private final Logger LOGGER = Logger.getLogger(HandleManager.class.getName());

    /**
     * Constructor.
     */
    public HandleManager() {
        // These are the initial values which can change later.
        loadFactor = DEFAULT_LOAD_FACTOR;
        // Handles are indexes into objs and next; spine maps a hash bucket to the last handle
        // inserted for it, and next chains earlier handles, with -1 ending a chain.
        spine = new int[DEFAULT_INITIAL_CAPACITY];
        next = new int[DEFAULT_INITIAL_CAPACITY];
        objs = new Object[DEFAULT_INITIAL_CAPACITY];

        // Setting the threshold using default load factor and default initial capacity.
        threshold = (int) (DEFAULT_INITIAL_CAPACITY * loadFactor);
        // At construction clear() only fills spine with -1, since size is 0.
        clear();
    }

    /**
     * Assigns a handle to the given object.
     * 
     * @param obj
     *        Object to which the handle is to be assigned.
     * @return Assigned handle.
     */
    public int assign(final Object obj) {
        // If current size of spine is equal to the size of next array then grow the spine.
        if (size >= next.length) {
            // The arrays grow before insertion so that index size is valid; lengths go 16, 33, 67
            // and so on.
            growEntries();
        }

        // Check whether the spine size should be increased.
        if (size >= threshold) {
            // The threshold is spine.length times 0.75, for example 12 for 16 buckets. Growing the
            // spine rehashes every stored handle.
            growSpine();
        }

        // Insert the given object in the spine with the current size.
        insert(obj, size);

        // Increment the size and return the (handle) index at which it was inserted.
        return size++;
    }

    /**
     * Lookup the already assigned handle for the given object.
     * 
     * @param obj
     *        Object for which handle is to be looked up.
     * @return -1 if the object is not present in the handle manager. Otherwise, handle for the given object.
     */
    public int lookup(final Object obj) {
        // If spine is empty, then return -1.
        if (size == 0) {
            return -1;
        }

        // Get the hash code of the given object.
        int hashCode = obj.hashCode();

        // If hash code value is Integer.MIN_VALUE then set Integer.MAX_VALUE to avoid overflow problem when we do
        // -(hashCode). Otherwise, set hashCode equal to positive of hashCode.
        if (hashCode == Integer.MIN_VALUE) {
            hashCode = Integer.MAX_VALUE;
        } else if (hashCode < 0) {
            hashCode = -hashCode;
        }

        // Determine the index
        final int index = hashCode % spine.length;

        // Search the given object in the spine.
        for (int i = spine[index]; i >= 0; i = next[i]) {
            // Matching is by identity, not equals, so two equal but distinct objects get separate
            // handles.
            if (objs[i] == obj) {
                return i;
            }
        }

        // Given object not found so return invalid handle.
        return -1;
    }

    /**
     * Clears the spine representing a mapping between the objects and the handles. After this, all previously assigned
     * handles are forgotten.
     */
    void clear() {
        Arrays.fill(spine, -1);

        // Array with objects has to be filled with null values because we want to clear the contents and that will
        // result in GC to start collecting the objects. If this array is not cleared, the objects inside the array will
        // not be available for GC.
        Arrays.fill(objs, 0, size, null);
        size = 0;
    }

    /**
     * Returns the count of mapping between the objects and handle
     * 
     * @return Number of mappings one object- handle.
     */
    int size() {
        return size;
    }

    /**
     * Inserts given object at the given handle location.
     * 
     * @param obj
     *        Object to be inserted.
     * @param handle
     *        Handle where the given object is to be inserted.
     */
    private void insert(final Object obj, final int handle) {
        // Get the hash code of the given object.
        int hashCode = obj.hashCode();

        // If hash code value is Integer.MIN_VALUE then set Integer.MAX_VALUE to avoid overflow problem when we do
        // -(hashCode). Otherwise, set hashCode equal to positive of hashCode.
        if (hashCode == Integer.MIN_VALUE) {
            hashCode = Integer.MAX_VALUE;
        } else if (hashCode < 0) {
            hashCode = -hashCode;
        }

        // Determine the index
        final int index = hashCode % spine.length;

        // Store the object in objs array at the given handle.
        objs[handle] = obj;

        // Adjust the next array to retain the invariant.
        next[handle] = spine[index];
        // The new handle becomes the head of the bucket's chain, and its next points at the
        // previous head.
        spine[index] = handle;
    }

    /**
     * Increases the size of the spine to twice its length plus one and rehashes the entries.
     */
    private void growSpine() {
        spine = new int[(spine.length << 1) + 1];
        threshold = (int) (spine.length * loadFactor);
        Arrays.fill(spine, -1);
        for (int i = 0; i < size; i++) {
            // Skipping nulls keeps gaps out of the chains, since assign0 can leave empty slots
            // below size.
            if (objs[i] != null) {
                insert(objs[i], i);
            }
        }
    }

    /**
     * Increases the size of the next array and objs array to twice their length plus one.
     */
    private void growEntries() {
        final int newLength = (next.length << 1) + 1;

        // Increase the length and copy the next array contents.
        final int[] newNext = new int[newLength];
        // Only the first size entries hold data, so copying beyond them is unnecessary.
        System.arraycopy(next, 0, newNext, 0, size);
        next = newNext;

        // Increase the length and copy the objs array contents.
        final Object[] newObjs = new Object[newLength];
        System.arraycopy(objs, 0, newObjs, 0, size);
        objs = newObjs;
    }

    /**
     * Gets object for the given handle.
     * 
     * @param inHandle
     *        Handle for which object is to be retrieved.
     * @return Object for the given handle.
     */
    public Object getObject(final int inHandle) {
        // Handles within the array but never assigned return null, just like out-of-range ones.
        if (inHandle < 0 || inHandle >= objs.length) {
            return null;
        }
        return objs[inHandle];
    }

    /**
     * Stores the given object at the given handle without any checks. To assign a new handle, use
     * {@link #assign(Object)} method.
     * 
     * @param obj
     *        Object to which the handle is to be assigned.
     * @param ref
     *        Handle to be assigned to the given object.
     */
    public void assign0(final Object obj, final int ref) {
        // ref may equal size (a new handle) or be lower. A lower ref overwrites objs[ref] and
        // still increments size, so size can exceed the number of distinct handles.
        if (ref < 0 || ref > size) {
            throw new IndexOutOfBoundsException("Invalid handle: " + ref);
        }
        // A single growth is enough here because ref is at most size, and size is below
        // next.length after each earlier assign.
        if (ref >= next.length) {
            growEntries();
        }
        if (ref >= threshold) {
            growSpine();
        }

        insert(obj, ref);
        size++;
    }

    /**
     * <p>
     * Assigns given handle to the given object. if the given handle is already assigned to some object then following
     * is done:
     * </p>
     * 
     * <ul>
     * <li>If the given handle is already assigned to the given object then a warning is logged.</li>
     * <li>If the given object is of type IObjectImpl and both the previous object and the given object are of value
     * classes then nothing is done. Otherwise an error is logged and an exception is thrown.</li>
     * <li>If the given object is a class descriptor, an error is logged and an exception is thrown.</li>
     * </ul>
     * 
     * @param inObject
     *        Object to be assigned the given handle.
     * @param inHandle
     *        Handle to be assigned to the given object.
     * @throws IOException Thrown to indicate any error in assigning a handle to an object.
     */
    public void assign(final Object inObject, final int inHandle) throws IOException {

        assert inObject != null;
        assert inHandle >= 0;

        // Handles at or beyond objs.length cannot have been assigned, so they skip the conflict
        // checks.
        if (inHandle < objs.length) {

            final Object previousObject = objs[inHandle];

            if (previousObject != null) {
                if (previousObject == inObject) {
                    // Handle is being reassigned to the same value. This is a valid scenario and is perfectly harmless.
                    if (inObject instanceof IObjectImpl) {
                        LOGGER.log(Level.WARNING, "Handle '" + inHandle + "' is being reassigned to object of type '"
                                + IMFRuntime.getInstance().getIObjectInfo(inObject).getIClass().getName() + "'.");
                    } else {
                        assert inObject instanceof ClassDescriptorHandler.ClassDescriptor;
                        LOGGER.log(Level.WARNING, "Handle '" + inHandle + "' is being reassigned to a class descriptor.");
                    }
                    return;
                } else if (inObject instanceof IObjectImpl) {
                    // for value object, handle are getting reassign but it is ok
                    if (((IObjectImpl) inObject).iGetIClass().isValueClass()
                            && ((IObjectImpl) previousObject).iGetIClass().isValueClass()) {
                        // Two value-class objects may share a handle; the earlier one is kept and
                        // this call returns without storing the new one.
                        return;
                    }
                    // Handle is being assigned to some other object. We should not allow this from stability point of
                    // view.
                    LOGGER.log(
                            Level.SEVERE,
                            "Internal error occured. Trying to assign handle '" + inHandle + "' to object of type "
                                    + IMFRuntime.getInstance().getIObjectInfo(previousObject).getIClass().getName()
                                    + " but the handle is already assigned to object of type "
                                    + IMFRuntime.getInstance().getIObjectInfo(inObject).getIClass().getName() + ".");
                    throw new IOException(
                            IoMsg.BINARY_SERIALIZATION_HANDLE_handle_ALREADY_ASSIGNED_TO_ANOTHER_OBJECT_previousObjectType_newObjectType_EXCEPTION,
                            Integer.valueOf(inHandle), IMFRuntime.getInstance().getIObjectInfo(previousObject).getIClass()
                                    .getName(), IMFRuntime.getInstance().getIObjectInfo(inObject).getIClass().getName());
                } else {
                    assert inObject instanceof ClassDescriptorHandler.ClassDescriptor;
                    // Handle is being reassigned to another class descriptor. This should not be allowed from stability
                    // point of view.
                    LOGGER.log(
                            Level.SEVERE,
                            "Internal error occured. Trying to assign handle '"
                                    + inHandle
                                    + "' to a class descriptor "
                                    + "but the handle is already assigned to another class descriptor.");
                    throw new IOException(
                            IoMsg.BINARY_SERIALIZATION_HANDLE_handle_ALREADY_ASSIGNED_TO_ANOTHER_CLASS_DESCRIPTOR_EXCEPTION,
                            Integer.valueOf(inHandle));
                }
            }
        }

        // Reached only for a free slot.
        assign0(inObject, inHandle);
    }
}
