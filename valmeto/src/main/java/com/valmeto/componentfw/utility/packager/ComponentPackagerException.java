package com.valmeto.componentfw.utility.packager;

import com.valmeto.core.exception.CheckedException;

/**
 * Exception specific to the packager.
 */
public class ComponentPackagerException extends CheckedException {
    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     * @param msgEnum
     *            the enum that defines the error
     * @param arguments
     *            the arguments to go with the message
     */
    public ComponentPackagerException(final PackagerMsg msgEnum, final Object... arguments) {
        // The constructor accepts PackagerMsg only, keeping packager errors to packager codes.
        super(msgEnum, arguments);
    }

    /**
     * Constructor.
     * @param cause
     *            parent throwable
     * @param msgEnum
     *            the enum that defines the error
     * @param arguments
     *            the arguments to go with the message
     */
    public ComponentPackagerException(final Throwable cause, final PackagerMsg msgEnum, final Object... arguments) {
        // The cause is kept so the underlying failure stays in the stack trace.
        super(cause, msgEnum, arguments);
    }

}
