package com.valmeto.pcsf.servicesframework.service.impl.serializer;

import com.valmeto.pcsf.datatransport.DataTransportException;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Subclasses define the wire format; each deserialize method reads what the matching serialize
 * method writes.
 */
public abstract class ServiceFrameworkSerializer {

    /**
     * Thread local for our service interface class.
     */
    private ThreadLocal<Class<?>> serviceClazzTLS = new ThreadLocal<Class<?>>();

    /**
     * Subclass should override this method to serialize the method call parameters.
     *
     * @param outputStream
     *            the stream to write to.
     * @param param
     *            the parameter to be serialized.
     * @throws DataTransportException
     *             any exception occured during the process.
     */
    public abstract void methodInvokeSerialize(final OutputStream outputStream, final MethodInvokeParam param)
        throws DataTransportException;

    /**
     * Subclass should override this method to deserialize the message into method call parameter.
     *
     * @param inputStream
     *            the stream to read from.
     * @return the deserialized method invoke parameter object;
     * @throws DataTransportException
     *             any exception occured during the process.
     */
    public abstract MethodInvokeParam methodInvokeDeserialize(final InputStream inputStream)
        throws DataTransportException;

    /**
     * Subclass should override this method to serialize a single object.
     *
     * @param outputStream
     *            the stream to write to.
     * @param param object to be serialized.
     * @throws DataTransportException
     *             any exception occured during the process.
     */
    public abstract void singleObjectMessageSerialize(final OutputStream outputStream, final SingleObjectMessageParam param)
        throws DataTransportException;

    /**
     * Subclass should override this method to deserialized the message into object.
     *
     * @param inputStream
     *            the stream to read from.
     * @return the deserialized object.
     * @throws DataTransportException
     *             any exception occured during the process.
     */
    public abstract SingleObjectMessageParam singleObjectMessageDeserialize(final InputStream inputStream)
        throws DataTransportException;

    /**
     * Sets the interface class for the current thread.
     *
     * @param clazz the interface class
     */
    public void setInterfaceClass(final Class<?> clazz) {
        // Only the current thread's value changes; other threads keep theirs. Passing null clears
        // the value for this thread.
        this.serviceClazzTLS.set(clazz);
    }

    /**
     * Returns the class set by this same thread, or null if none was set. The value stays until
     * replaced, so a pooled thread can see a class set for an earlier request unless the caller
     * sets it each time.
     */
    public Class<?> getInterfaceClass() {
        return this.serviceClazzTLS.get();
    }
}
