package com.valmeto.pcsf.datatransport;

import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

/**
 * A request that arrived on a channel. It may be answered with several replies; the last one, or
 * close, ends it.
 */
public class DataTransportRequest {

    private final DataTransportChannel channel;
    private final Frame frame;
    private boolean closed;

    DataTransportRequest(DataTransportChannel channel, Frame frame) {
        this.channel = channel;
        this.frame = frame;
    }

    public DataTransportMessage getMessage() throws DataTransportException {
        return frame.getMessage();
    }

    public void sendReply(DataTransportMessage reply) throws DataTransportException {
        reply(reply, false);
    }

    public void sendReplyAndClose(DataTransportMessage reply) throws DataTransportException {
        reply(reply, true);
    }

    /**
     * Ends the request without a further reply.
     */
    public void close() throws DataTransportException {
        // A null reply goes out as a last frame with no message, so the peer's buffer ends without
        // gaining a reply.
        reply(null, true);
    }

    public DataTransportChannel getChannel() {
        return channel;
    }

    /**
     * Synchronized, so two threads cannot both get past the check and send a last reply.
     */
    private synchronized void reply(DataTransportMessage reply, boolean last) throws DataTransportException {
        if (closed) {
            throw new DataTransportException(JsfMsg.DT_REQUEST_CLOSED);
        }
        channel.checkOpen();
        channel.getSession().send(new Frame(Frame.REPLY, channel.getId(), frame.requestId, last, null, reply), 0);
        // Set only after the send succeeded: a failed last reply leaves the request open for
        // another try.
        closed = last;
    }
}
