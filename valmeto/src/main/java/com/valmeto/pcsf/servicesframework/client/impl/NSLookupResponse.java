/*
 * Pairs a looked-up URI with an SSL flag; both are set once by the constructor and only read
 * afterward through the getters.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import java.net.URI;

/**
 * class to hold the response from the NameServer 
 */
public class NSLookupResponse {

    private URI responseURI;
    private boolean isSSL;
    
    public NSLookupResponse(URI responseURI, boolean isSSL) {
        this.responseURI = responseURI;
        this.isSSL = isSSL;
    }

    public URI getResponseURI() {
        return responseURI;
    }

    public boolean isSSL() {
        return isSSL;
    }
}
