package com.valmeto.pcsf.datatransport;

/**
 * Where the client of an accepted session connects from.
 */
public final class ClientConnectionInfo {

    private final String clientAddress;

    /**
     * Package-private; the framework builds it from the accepted socket's remote address as text.
     */
    ClientConnectionInfo(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public String getClientAddress() {
        return clientAddress;
    }
}
