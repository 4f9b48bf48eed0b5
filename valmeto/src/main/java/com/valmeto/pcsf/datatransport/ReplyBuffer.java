package com.valmeto.pcsf.datatransport;

import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.util.LinkedList;

/**
 * The replies to one request, in the order they arrive. It ends when the peer sends the last reply
 * or closes the request, or when the channel or session closes; the replies that came before stay
 * readable.
 */
public class ReplyBuffer {

    private final DataTransportChannel channel;
    private final LinkedList<Frame> replies = new LinkedList<Frame>();
    private boolean ended;
    private DataTransportException failure;

    ReplyBuffer(DataTransportChannel channel) {
        this.channel = channel;
    }

    public DataTransportMessage getNextReply() throws DataTransportException {
        return getNextReply(0);
    }

    /**
     * @param timeoutMillis
     *            0 to wait as long as it takes
     * @throws TimeoutException
     *             if no reply arrives in time
     * @throws DataTransportException
     *             if the request ended with no further reply
     */
    public DataTransportMessage getNextReply(long timeoutMillis) throws DataTransportException {
        Frame reply;
        synchronized (this) {
            await(timeoutMillis);
            if (replies.isEmpty()) {
                // failure is set when the channel or session closed first; after a last reply
                // there is none.
                throw failure != null ? failure : new DataTransportException(JsfMsg.DT_NO_MORE_REPLIES);
            }
            // Taken under the lock but decoded outside it, so a slow deserialize never holds up
            // add.
            reply = replies.removeFirst();
        }
        return reply.getMessage();
    }

    public boolean hasNext() throws DataTransportException {
        return hasNext(0);
    }

    /**
     * Waits until a reply is there, or the request has ended.
     * 
     * @return false if the request ended with no further reply
     */
    public synchronized boolean hasNext(long timeoutMillis) throws DataTransportException {
        await(timeoutMillis);
        return !replies.isEmpty();
    }

    /**
     * @return the number of replies that arrived and were not read yet
     */
    public synchronized int size() {
        return replies.size();
    }

    DataTransportChannel getChannel() {
        return channel;
    }

    synchronized void add(Frame reply) {
        // A frame with no message, as close sends, ends the request without adding a reply.
        if (reply.hasMessage()) {
            replies.add(reply);
        }
        ended = reply.last;
        notifyAll();
    }

    synchronized void fail(DataTransportException failure) {
        // A request already ended by its last reply is not turned into a failure.
        if (!ended) {
            ended = true;
            this.failure = failure;
            notifyAll();
        }
    }

    private void await(long timeoutMillis) throws DataTransportException {
        // The deadline is fixed once, so wakeups do not extend the wait: with 500 ms given and a
        // wakeup at 200, it waits 300 more.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        try {
            while (replies.isEmpty() && !ended) {
                long left = deadline - System.currentTimeMillis();
                if (timeoutMillis <= 0) {
                    wait();
                } else if (left > 0) {
                    wait(left);
                } else {
                    throw new TimeoutException(JsfMsg.DT_TIMEOUT_ms, timeoutMillis);
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that wait cleared.
            Thread.currentThread().interrupt();
            throw new DataTransportException(e, JsfMsg.DT_INTERRUPTED);
        }
    }
}
