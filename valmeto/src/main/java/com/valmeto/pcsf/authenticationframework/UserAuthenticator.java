package com.valmeto.pcsf.authenticationframework;

/**
 * Authenticates the clients of a service.
 */
public interface UserAuthenticator {

    /**
     * @param encryptedPassword
     *            the password as the client encrypted it
     */
    AuthenticationInfo authenticateUser(String namespace, String user, String encryptedPassword)
            throws AuthenticationException;

    /**
     * Authenticates by a credential instead of a name and password; a refusal is an
     * AuthenticationException.
     */
    AuthenticationInfo authenticateCredential(String credential) throws AuthenticationException;

    /**
     * Frees what the authenticator holds; called when its service stops.
     */
    void close();
}
