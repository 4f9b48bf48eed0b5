package com.valmeto.pcsf.datatransport;

/**
 * Receives the requests that arrive on a channel, each on a thread of the session's executor.
 */
public interface DataTransportRequestHandler {

    /**
     * Runs through the session's executor, so a slow handler does not hold up the link's reader.
     */
    void onReceiveRequest(DataTransportRequest request);
}
