/*
 * Returns the runtime's IObjectInfo for a single referenced object, at most once. Null means there
 * are no elements, and remove is not supported.
 */
package com.valmeto.imf.icore.iterator;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValuedIterator implements Iterator<IObjectInfo> {
    Object singleValObject = null;

    public SingleValuedIterator(Object obj) {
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
    public IObjectInfo next() {
        if (singleValObject != null) {
            // The lookup runs before the field is cleared. If getIObjectInfo throws, the object
            // stays pending and hasNext still reports true.
            IObjectInfo singleValIObjInfo =  IMFRuntime.getInstance().getIObjectInfo(singleValObject);
            singleValObject = null;
            return singleValIObjInfo;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
