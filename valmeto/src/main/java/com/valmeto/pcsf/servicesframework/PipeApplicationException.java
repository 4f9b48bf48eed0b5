/*
 * Checked exception wrapping a single cause, declared by PipedStream reads and writes.
 */
package com.valmeto.pcsf.servicesframework;

public class PipeApplicationException extends Exception {

    public PipeApplicationException(Throwable t) {
        super(t);
    }
}
