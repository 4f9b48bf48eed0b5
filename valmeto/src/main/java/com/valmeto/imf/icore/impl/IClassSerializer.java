package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Supports Java serialization of {@link IClass}es. During de-serialization, a proxy instance of this class will be
 * de-serialized instead of de-serializing the IClass instance directly. The {@link #readResolve()} method will
 * be reflectively invoked during de-serialization and will resolve to the actual IClass instance.
 */
class IClassSerializer implements Serializable {

    /**
     * @see Serializable
     */
    private static final long serialVersionUID = 1L;

    /**
     * Contains the qualified name of an IClass.
     */
    private String className;

    /**
     * Constructor.
     *
     * @param qualifiedName
     *            qualified name of {@link IClass}
     */
    public IClassSerializer(String qualifiedName) {
        // Held as a name rather than a reference, so a stream carries only the name and resolution
        // depends on the runtime that reads it.
        this.className = qualifiedName;
    }

    /**
     * Invoked reflectively during de-serialization to resolve the object being de-serialized. In this case,
     * de-serialized instances that are {@link IClassSerializer}s will be resolved to the relevant IClass by
     * invoking IMFRuntime.getIClassForName(). Therefore, de-serializing the IClassSerializer will actually return
     * an instance of IClass.
     *
     * @throws ObjectStreamException
     *             InvalidObjectException if the specified IClass cannot be found
     * @see Serializable
     */
    public Object readResolve() throws ObjectStreamException {
        IClass clazz = null;
        // The lookup runs against whatever IMFRuntime instance is current in the reading process,
        // so the IClass must already be registered there under the same qualified name.
        clazz = IMFRuntime.getInstance().getIClassForName(className);
        // A null result is turned into InvalidObjectException so the failure surfaces as a stream
        // error rather than as a null object handed to the caller.
        if (clazz == null) {
            throw new InvalidObjectException("Unable to find an IClass for name " + className);
        }

        return clazz;
    }
}
