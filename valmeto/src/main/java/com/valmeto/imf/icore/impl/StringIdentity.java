/*
 * A serializable base for identities backed by a single string. Subclasses supply equality,
 * hashing and their externalizer.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;

import java.io.Serializable;

public abstract class StringIdentity implements Serializable, IIdentity {

    private String idString;

    public StringIdentity(String id) {
    	idString = id;
    }

    public String getIdString() {
        return idString;
    }
    /**
     * Subclasses must define equals and hashCode themselves, usually from getIdString.
     */
    public abstract boolean equals(Object object);
    public abstract int hashCode();
    public abstract IMFRuntime.IdentityExternalizer getIdentityExternalizer();


}
