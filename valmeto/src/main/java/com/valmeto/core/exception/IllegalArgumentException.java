/*
 * Unchecked exception for a rejected argument, built from a message enum and its arguments; inside
 * this package the simple name refers to this class, not the one in java.lang.
 */
package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * An argument that the called method does not accept.
 */
public class IllegalArgumentException extends UncheckedException {

    private static final long serialVersionUID = 1L;

    public IllegalArgumentException(InfaException e) {
        super(e);
    }

    public IllegalArgumentException(InfaMessage message) {
        super(message);
    }

    public IllegalArgumentException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
    }

    public IllegalArgumentException(Throwable cause, InfaMessageEnum msgEnum, Object... args) {
        super(cause, msgEnum, args);
    }

    /**
     * Each factory passes the argument name as the first message argument, matching the argname
     * suffix of its CoreMsg constant.
     */
    public static IllegalArgumentException createNullArgumentException(String argName) {
        return new IllegalArgumentException(CoreMsg.NULL_ARGUMENT_argname, argName);
    }

    public static IllegalArgumentException createEmptyStringArgumentException(String argName) {
        return new IllegalArgumentException(CoreMsg.EMPTY_STRING_ARGUMENT_argname, argName);
    }

    /**
     * Passes name, expected and actual in the order the constant's suffix lists them.
     */
    public static IllegalArgumentException createUnexpectedArgumentValueException(String argName, String expected, Object actual) {
        return new IllegalArgumentException(CoreMsg.UNEXPECTED_ARGUMENT_VALUE_argname_expected_actual, argName, expected, actual);
    }
}
