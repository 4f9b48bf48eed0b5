package com.valmeto.pcsf.servicesframework;

import java.io.EOFException;
import java.util.concurrent.TimeUnit;

/**
 * Each stream is one direction of a pipe carrying messages of type T. Per the contracts below, a
 * writer's close or writeException makes the reader's read end with EOFException.
 */
public interface PipedStream<T> {
    /**
     * The mode decides which calls apply, and close is documented as WRITE-only.
     */
    public enum PipeMode {
        READ, WRITE
    }

    /**
     * Returns the PipedStream mode i.e. READ or WRITE.
     */
    public PipeMode getPipeMode();

    /**
     * Returns the PipedStream ID.
     */
    public int getPipeID();
    
    /**
     * Blocking read of stream
     * 
     * @throws EOFException
     *             if another process has closed its end of the stream, i.e.,
     *             for write mode close() has been called, for read mode
     *             writeException() has been called or server side down.
     * @throws PipeApplicationException
     *             if there is an exception reading from stream or if timeout
     *             occurs
     * @throws ServicesFrameworkException
     *             
     */
    public T read(long timeout, TimeUnit unit) throws EOFException,
            PipeApplicationException, ServicesFrameworkException;

    /**
     * Blocking read of stream
     * 
     * @throws EOFException
     *             if another process has closed its end of the stream ,i.e.,
     *             for write mode close() has been called, for read mode
     *             writeException() has been called or server side down.
     * @throws PipeApplicationException
     *             if there is an exception reading from stream
     * @throws ServicesFrameworkException
     *             
     */
    public T read() throws EOFException, PipeApplicationException,
            ServicesFrameworkException;

    /**
     * @throws PipeApplicationException
     *             if there is an exception writing to stream
     * @throws ServicesFrameworkException
     *             
     */
    public void write(T message) throws PipeApplicationException,
            ServicesFrameworkException;

    /**
     * @throws PipeApplicationException
     *             if there is an exception writing to stream
     * @throws ServicesFrameworkException
     *             
     */
    public void writeException(Exception e) throws PipeApplicationException,
            ServicesFrameworkException;

    /**
     * Close method is available only in WRITE mode
     * 
     * @throws ServicesFrameworkException
     *             
     */
    public void close() throws ServicesFrameworkException;

    /**
     * Lets a caller check the stream before a blocking read or a write, rather than waiting for
     * EOFException.
     */
    public boolean isOpen();
}
