/*
 * Receives data-transport requests for one client piped stream and hands each one to that stream
 * through setDummyRequest, without replying.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.pcsf.datatransport.DataTransportRequest;
import com.valmeto.pcsf.datatransport.DataTransportRequestHandler;

public class ClientPipeRequestHandler implements DataTransportRequestHandler {
    private ClientPipedStream<?> pipe;
    
    ClientPipeRequestHandler(ClientPipedStream<?> pipe) {
        this.pipe = pipe;
    }
    
    public void onReceiveRequest(DataTransportRequest request) {
        pipe.setDummyRequest(request);
    }

}
