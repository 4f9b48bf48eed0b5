/*
 * Checked failure raised when a bound parameter cannot be substituted, for example a user-defined
 * parameter without a default value.
 */
package com.valmeto.common.paramutils.resolver;

public class ParameterResolutionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParameterResolutionException(String message) {
        super(message);
    }

    public ParameterResolutionException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public ParameterResolutionException(Throwable throwable) {
        super(throwable);
    }

}
