package com.valmeto.pcsf.authenticationframework.impl;

import com.valmeto.pcsf.authenticationframework.AuthenticationInfo;
import com.valmeto.pcsf.authenticationframework.AuthenticatorFactory;
import com.valmeto.pcsf.authenticationframework.UserAuthenticator;

import java.net.URI;
import java.util.List;

/**
 * The services framework's default factory, for services that know no users: its authenticators,
 * remote and in memory, take every client as anonymous, whatever name or credential it gives.
 */
public class AnonymousAuthFactoryImpl implements AuthenticatorFactory {

    /**
     * One shared instance serves every service and holds no state; its close does nothing, so
     * closing it for one service leaves it usable for all the others.
     */
    private static final UserAuthenticator ANONYMOUS_AUTHENTICATOR = new UserAuthenticator() {

        public AuthenticationInfo authenticateUser(String namespace, String user, String encryptedPassword) {
            // A new info on each call; namespace, user and password are not read.
            return new AnonymousAuthInfoImpl();
        }

        public AuthenticationInfo authenticateCredential(String credential) {
            return new AnonymousAuthInfoImpl();
        }

        public void close() {
            // holds nothing
        }
    };

    public UserAuthenticator getUserAuthenticator(URI authNode, String serviceName, List<String> modes) {
        return ANONYMOUS_AUTHENTICATOR;
    }

    public UserAuthenticator getInMemoryAuthenticator(String serviceName) {
        return ANONYMOUS_AUTHENTICATOR;
    }
}
