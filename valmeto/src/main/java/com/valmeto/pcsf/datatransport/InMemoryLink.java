package com.valmeto.pcsf.datatransport;

import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

/**
 * Hands each frame, with its message object as it is, to the peer session in the same JVM.
 */
final class InMemoryLink implements Link {

    private final DataTransportSession peer;

    InMemoryLink(DataTransportSession peer) {
        this.peer = peer;
    }

    public void send(Frame frame, long timeoutMillis) throws DataTransportException {
        if (!peer.isOpen()) {
            throw new DataTransportException(JsfMsg.DT_SESSION_CLOSED_reason, peer.getCloseReason());
        }
        // Runs on the sending thread, so the peer has taken the frame when send returns.
        peer.receive(frame);
    }

    public void close() {
        peer.peerEnded("the session in memory ended");
    }
}
