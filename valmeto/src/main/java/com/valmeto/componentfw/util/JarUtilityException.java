package com.valmeto.componentfw.util;

import com.valmeto.componentfw.ComponentMsg;
import com.valmeto.core.exception.CheckedException;

/**
 * Exception that would occur while extracting Jar file or creating Jar file
 * 
 */
public class JarUtilityException extends CheckedException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param msgEnum
     *            Message Enum
     * @param arguments
     *            Message parameters
     */
    public JarUtilityException(ComponentMsg msgEnum, Object... arguments) {

        // The arguments fill the message's placeholders, in order.
        super(msgEnum, arguments);
    }

    /**
     * Over Loaded Constructor
     * @param cause
     *            Exception Cause.
     * @param msgEnum
     *            Message Enum
     * @param arguments
     *            Message parameters
     */
    public JarUtilityException(Throwable cause, ComponentMsg msgEnum, Object... arguments) {

        // Keeps the underlying cause so the original I/O failure can still be traced.
        super(cause, msgEnum, arguments);
    }
}
