package com.valmeto.pcsf.datatransport;

/**
 * What joins a session to its peer: a socket, or the peer session itself in memory.
 */
interface Link {

    /**
     * @param timeoutMillis
     *            how long the frame may wait for the link, 0 for as long as it takes
     */
    void send(Frame frame, long timeoutMillis) throws DataTransportException;

    /**
     * Drops the link; the peer session then ends.
     */
    void close();
}
