package com.valmeto.componentfw;

import com.valmeto.core.exception.CheckedException;

/**
 * Thrown when the component framework cannot load its component definitions or hand out a
 * component.
 */
public class ComponentException extends CheckedException {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the cause together with the message enum and its arguments.
     */
    public ComponentException(Throwable cause, ComponentMsg msgEnum, Object... arguments) {
        super(cause, msgEnum, arguments);
    }
}
