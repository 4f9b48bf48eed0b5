package com.valmeto.pcsf.datatransport;

import com.valmeto.pcsf.authenticationframework.AuthenticationInfo;

/**
 * Joins a client to a session handler in the same JVM: the client's session and the handler's
 * session pass their frames and messages to each other directly, with nothing serialized.
 */
public class InMemoryDataTransportFramework {

    /**
     * @param handler
     *            the handler of the side that offers the service
     * @param authInfo
     *            whom the client was authenticated as
     * @return the client's end of the session
     */
    public DataTransportSession createSession(SessionHandler handler, String serviceName, AuthenticationInfo authInfo)
            throws DataTransportException {
        // The service side is the non-connecting end, with even channel ids and the client's
        // authentication info.
        DataTransportSession service = new DataTransportSession(handler, false, authInfo, null, null, null);
        DataTransportSession client = new DataTransportSession(null, true, null, null, null, null);
        // The service starts first, so a refused service name throws before the client's session
        // is started.
        service.start(new InMemoryLink(client), serviceName);
        client.start(new InMemoryLink(service), serviceName);
        return client;
    }
}
