package com.valmeto.pcsf.authenticationframework;

import java.net.URI;
import java.util.List;

/**
 * Makes the authenticators of a service: one for the sessions of remote clients, one for the
 * clients in the same JVM.
 */
public interface AuthenticatorFactory {

    /**
     * @param authNode
     *            the node that authenticates users, or null
     * @param modes
     *            the authentication modes the service accepts, such as ANONYMOUS and USERPASSWORD
     */
    UserAuthenticator getUserAuthenticator(URI authNode, String serviceName, List<String> modes);

    /**
     * For clients in the same JVM; it takes no authenticating node or modes, unlike
     * getUserAuthenticator.
     */
    UserAuthenticator getInMemoryAuthenticator(String serviceName);
}
