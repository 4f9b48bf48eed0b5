package com.valmeto.pcsf.datatransport;

import com.valmeto.pcsf.authenticationframework.AuthenticationInfo;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One end of a connection between a client and a listener. It carries channels: the default one
 * (id 0), opened with the session, and those either end starts. Requests travel on a channel and
 * may get any number of replies; the requests that arrive are handed to the channel's request
 * handler on a thread of the session's executor.
 */
public class DataTransportSession {

    /** Runs the request handlers of the sessions given no executor of their own. */
    private static final Executor SHARED_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        // Daemon threads, so the shared pool never keeps the JVM from exiting.
        Thread thread = new Thread(runnable, "pcsf-datatransport-worker");
        thread.setDaemon(true);
        return thread;
    });

    private final SessionHandler handler;
    private final AuthenticationInfo authenticationInfo;
    private final ClientConnectionInfo clientConnectionInfo;
    private final String credential;
    private final Set<DataTransportSession> registry;
    private final Map<Integer, DataTransportChannel> channels = new ConcurrentHashMap<Integer, DataTransportChannel>();
    private final Map<Integer, ReplyBuffer> pendingReplies = new ConcurrentHashMap<Integer, ReplyBuffer>();
    /** The end that connected numbers its channels 1, 3, 5...; the other end 2, 4, 6... */
    private final AtomicInteger nextChannelId;
    private final AtomicInteger nextRequestId = new AtomicInteger();
    private final AtomicBoolean open = new AtomicBoolean(true);
    private final DataTransportChannel defaultChannel = new DataTransportChannel(this, 0);
    private volatile Executor executor = SHARED_EXECUTOR;
    private volatile Object appData;
    private volatile String closeReason;
    private Link link;

    /**
     * @param handler
     *            null for the client end of an in-memory session
     * @param registry
     *            the open sessions of the framework that made this one, or null
     */
    DataTransportSession(SessionHandler handler, boolean connecting, AuthenticationInfo authenticationInfo,
            ClientConnectionInfo clientConnectionInfo, String credential, Set<DataTransportSession> registry) {
        this.handler = handler;
        // Ids step by 2 from here, so the two ends never hand out the same id and 0 stays the
        // default channel's.
        this.nextChannelId = new AtomicInteger(connecting ? 1 : 2);
        this.authenticationInfo = authenticationInfo;
        this.clientConnectionInfo = clientConnectionInfo;
        this.credential = credential;
        this.registry = registry;
    }

    /**
     * Opens the session and its default channel, whose initial message is the service name.
     * 
     * @throws DataTransportException
     *             if the handler refuses the default channel; the session is then closed
     */
    void start(Link link, String serviceName) throws DataTransportException {
        // Registered before the handler runs, so frames for channel 0 find it from the start.
        channels.put(0, defaultChannel);
        if (handler != null) {
            handler.onStartSession(this);
            try {
                handler.onStartChannel(defaultChannel, serviceName);
            } catch (DataTransportException e) {
                // The link is not the session's yet: the caller still answers on it.
                peerEnded(e.getMessage());
                throw e;
            }
        }
        // Set only once the handler accepted, so a refused session never closes the caller's link
        // in ended().
        this.link = link;
        if (registry != null) {
            // Only sessions that started are registered; ended() removes them again.
            registry.add(this);
        }
        if (handler != null) {
            handler.onChannelStarted(defaultChannel);
        }
    }

    public DataTransportChannel getDefaultChannel() {
        return defaultChannel;
    }

    public DataTransportChannel startChannel(String initialMsg) throws DataTransportException {
        checkOpen();
        DataTransportChannel channel = new DataTransportChannel(this, nextChannelId.getAndAdd(2));
        // In the map before the start frame goes out, since an in-memory peer may already close it
        // before send returns.
        channels.put(channel.getId(), channel);
        try {
            if (handler != null) {
                handler.onStartChannel(channel, initialMsg);
            }
            send(new Frame(Frame.START_CHANNEL, channel.getId(), 0, false, initialMsg, null), 0);
        } catch (DataTransportException e) {
            // A refused or unsent channel is dropped and never reaches onChannelStarted.
            channels.remove(channel.getId());
            channel.markClosed();
            throw e;
        }
        if (handler != null) {
            handler.onChannelStarted(channel);
        }
        return channel;
    }

    public Executor getExecutor() {
        return executor;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * @return the credential the session was opened with, or null
     */
    public String getCredential() {
        return credential;
    }

    /**
     * Ends the session and tells the peer.
     */
    public void close() throws DataTransportException {
        end(true, "closed");
    }

    /**
     * Drops the connection without telling the peer, which sees it end.
     */
    public void terminate(String reason) throws DataTransportException {
        end(false, reason);
    }

    public boolean isOpen() {
        return open.get();
    }

    public Object getAppData() {
        return appData;
    }

    public void setAppData(Object appData) {
        this.appData = appData;
    }

    /**
     * @return on the listening side, who the client authenticated as
     */
    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public ClientConnectionInfo getClientConnectionInfo() {
        return clientConnectionInfo;
    }

    // -------------- the session's side of channels and links --------------

    int nextRequestId() {
        // Counts for the whole session, across all its channels; the first request gets id 1.
        return nextRequestId.incrementAndGet();
    }

    void addPendingReplies(int requestId, ReplyBuffer replies) {
        pendingReplies.put(requestId, replies);
    }

    void removePendingReplies(int requestId) {
        pendingReplies.remove(requestId);
    }

    String getCloseReason() {
        return closeReason;
    }

    void send(Frame frame, long timeoutMillis) throws DataTransportException {
        checkOpen();
        link.send(frame, timeoutMillis);
    }

    private void checkOpen() throws DataTransportException {
        if (!open.get()) {
            throw new DataTransportException(JsfMsg.DT_SESSION_CLOSED_reason, closeReason);
        }
    }

    /**
     * Takes a frame from the peer.
     */
    void receive(Frame frame) {
        // Null when the peer names a channel this end does not know.
        DataTransportChannel channel = channels.get(frame.channelId);
        switch (frame.type) {
        case Frame.START_CHANNEL:
            // A start frame for an id already in use replaces that channel in the map.
            channel = new DataTransportChannel(this, frame.channelId);
            channels.put(frame.channelId, channel);
            if (handler != null) {
                try {
                    handler.onStartChannel(channel, frame.text);
                    handler.onChannelStarted(channel);
                } catch (DataTransportException e) {
                    try {
                        // A channel the handler refuses is closed again right away.
                        channel.close();
                    } catch (DataTransportException e2) {
                        // the session ended meanwhile
                    }
                }
            }
            break;
        case Frame.REQUEST:
            // A request on an unknown channel, or on one with no request handler, is dropped
            // without a reply.
            final DataTransportRequestHandler requestHandler = channel == null ? null : channel.getRequestHandler();
            if (requestHandler != null) {
                final DataTransportRequest request = new DataTransportRequest(channel, frame);
                // Handed off, so the thread that delivered the frame does not wait for the
                // handler.
                executor.execute(() -> requestHandler.onReceiveRequest(request));
            }
            break;
        case Frame.REPLY:
            // The last reply takes the buffer out of the map, so any later frame for that request
            // id is ignored.
            ReplyBuffer replies = frame.last ? pendingReplies.remove(frame.requestId) : pendingReplies.get(frame.requestId);
            if (replies != null) {
                replies.add(frame);
            }
            break;
        case Frame.CLOSE_CHANNEL:
            if (channel != null) {
                channelEnded(channel);
            }
            break;
        default:
            // Any other type, CLOSE_SESSION included, ends the session with the frame's text as
            // the reason.
            peerEnded(frame.text);
        }
    }

    /**
     * The channel is closed: its requests waiting for replies fail, and the handler is told.
     */
    void channelEnded(DataTransportChannel channel) {
        // Only the call that marks the channel closed goes on; later ones, such as a close from
        // both ends, return here.
        if (!channel.markClosed()) {
            return;
        }
        // The default channel stays in the map once closed.
        if (!channel.isDefaultChannel()) {
            channels.remove(channel.getId());
        }
        DataTransportException failure = new DataTransportException(JsfMsg.DT_CHANNEL_CLOSED);
        // The values view of a ConcurrentHashMap supports removal through its iterator.
        for (Iterator<ReplyBuffer> it = pendingReplies.values().iterator(); it.hasNext();) {
            ReplyBuffer replies = it.next();
            if (replies.getChannel() == channel) {
                replies.fail(failure);
                it.remove();
            }
        }
        if (handler != null) {
            handler.onCloseChannel(channel);
            handler.onChannelClosed(channel);
        }
    }

    /**
     * The peer ended the session, or the link broke.
     */
    void peerEnded(String reason) {
        // Whichever of peerEnded and end gets here first ends the session; the other does nothing.
        if (open.compareAndSet(true, false)) {
            closeReason = reason;
            ended();
        }
    }

    private void end(boolean tellPeer, String reason) {
        if (open.compareAndSet(true, false)) {
            closeReason = reason;
            if (tellPeer) {
                try {
                    // Sent on the link directly: open is already false, so send() would refuse it.
                    link.send(new Frame(Frame.CLOSE_SESSION, 0, 0, true, reason, null), 0);
                } catch (DataTransportException e) {
                    // the peer is gone already
                }
            }
            ended();
        }
    }

    private void ended() {
        if (link != null) {
            // For an in-memory link this also ends the peer session.
            link.close();
        }
        // The requests waiting for replies fail with the session's reason before its channels end.
        DataTransportException failure = new DataTransportException(JsfMsg.DT_SESSION_CLOSED_reason, closeReason);
        for (ReplyBuffer replies : pendingReplies.values()) {
            replies.fail(failure);
        }
        pendingReplies.clear();
        // Copied, since channelEnded removes channels from the map while this loops.
        for (DataTransportChannel channel : new ArrayList<DataTransportChannel>(channels.values())) {
            channelEnded(channel);
        }
        if (registry != null) {
            registry.remove(this);
        }
        if (handler != null) {
            // Called last, after every channel's close callbacks.
            handler.onCloseSession(this);
        }
    }
}
