package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.exception.UnresolvedSeedException;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Serialized form of a seeded identifiable object that resolves the
 * seed object from the seed registry upon deserialization.
 * 
 */
class SeedSerializer implements Serializable {
    
    /**
     * The serial version ID
     */
    private static final long serialVersionUID = 5619124234125610154L;
    
    /**
     * Only the seed id string is written; the object itself is looked up again on read.
     */
    private String id = null;

    /**
     * Public Constructor
     * 
     * @param obj - seeded object whose identity is serialized
     */
    public SeedSerializer(IObjectInternal obj) {
        assert(obj != null);
        assert( obj.iGetIClass().isSeeded()); 
        assert( obj.iGetIClass().isIdentifiableClass() ); 
        // The constructor requires a seed identity; any other identity type fails the cast.
        this.id = ((SeedIdentityImpl)obj.iGetIdentity()).getIdString();
    }

    Object readResolve() throws ObjectStreamException {
        // should have a corresponding seed
        try {
            // if this process is not able to resolve a seeded object
            // lets fail.
            IObjectInternal resolvedObject =
                (IObjectInternal) IMFRuntime.getInstance().
                                        getSeedRegistry().getObjectById(id);
            if (resolvedObject == null) {
                throw new UnresolvedSeedException(id);
            }
            return resolvedObject;
        } catch (SeedException e) {
            throw new InvalidObjectException(e.toString());
        }
    }
}
