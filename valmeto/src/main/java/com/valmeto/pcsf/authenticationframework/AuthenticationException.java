package com.valmeto.pcsf.authenticationframework;

/**
 * Thrown when a user or credential is not accepted.
 */
public class AuthenticationException extends Exception {

    /**
     * Kept fixed so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    public AuthenticationException(String message) {
        super(message);
    }
}
