package com.valmeto.pcsf.datatransport;

import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A two-way lane of a session: either end sends requests on it and gets their replies, and hands
 * the requests that arrive to its request handler.
 */
public class DataTransportChannel {

    private final DataTransportSession session;
    private final int id;
    /**
     * Cleared only by markClosed, which succeeds just once.
     */
    private final AtomicBoolean open = new AtomicBoolean(true);
    private volatile DataTransportRequestHandler requestHandler;
    private volatile Object appData;

    DataTransportChannel(DataTransportSession session, int id) {
        this.session = session;
        this.id = id;
    }

    public ReplyBuffer sendRequest(DataTransportMessage message) throws DataTransportException {
        // 0: the send waits as long as it takes.
        return sendRequest(message, 0);
    }

    /**
     * @param timeoutMillis
     *            how long the request may wait to be sent, 0 for as long as it takes
     * @return the buffer the request's replies arrive in
     */
    public ReplyBuffer sendRequest(DataTransportMessage message, long timeoutMillis) throws DataTransportException {
        int requestId = session.nextRequestId();
        ReplyBuffer replies = new ReplyBuffer(this);
        // Registered before the channel is checked, so a close that comes after the check fails it.
        session.addPendingReplies(requestId, replies);
        try {
            checkOpen();
            session.send(new Frame(Frame.REQUEST, id, requestId, false, null, message), timeoutMillis);
        } catch (DataTransportException e) {
            // Unregistered so a failed send leaves no reply buffer waiting in the session.
            session.removePendingReplies(requestId);
            throw e;
        }
        return replies;
    }

    public void setRequestHandler(DataTransportRequestHandler requestHandler) {
        this.requestHandler = requestHandler;
    }

    public void close() throws DataTransportException {
        // Closing a channel that is closed already does nothing.
        if (open.get()) {
            try {
                // With the session closed no close frame can go out; the channel is still ended
                // locally.
                if (session.isOpen()) {
                    session.send(new Frame(Frame.CLOSE_CHANNEL, id, 0, false, null, null), 0);
                }
            } finally {
                // In finally so the session drops the channel even when the close frame fails.
                session.channelEnded(this);
            }
        }
    }

    public boolean isOpen() {
        // False once either the channel or its session is closed.
        return open.get() && session.isOpen();
    }

    public Object getAppData() {
        return appData;
    }

    public void setAppData(Object appData) {
        this.appData = appData;
    }

    public boolean isDefaultChannel() {
        // Channel 0 is the session's default channel, the one the handshake opens.
        return id == 0;
    }

    public DataTransportSession getSession() {
        return session;
    }

    int getId() {
        return id;
    }

    DataTransportRequestHandler getRequestHandler() {
        return requestHandler;
    }

    /**
     * @return false if the channel was closed already
     */
    boolean markClosed() {
        // Atomic, so of concurrent closers only one gets true.
        return open.compareAndSet(true, false);
    }

    void checkOpen() throws DataTransportException {
        // Session checked first: when both are closed the error carries the session's close
        // reason.
        if (!session.isOpen()) {
            throw new DataTransportException(JsfMsg.DT_SESSION_CLOSED_reason, session.getCloseReason());
        }
        if (!open.get()) {
            throw new DataTransportException(JsfMsg.DT_CHANNEL_CLOSED);
        }
    }
}
