package com.valmeto.pcsf.datatransport;

/**
 * Told of the sessions and channels of one side of the transport: those a listener accepts, or
 * those of a session created by the client.
 */
public interface SessionHandler {

    /**
     * Called before the default channel's onStartChannel, so it also runs for a session that is
     * then refused.
     */
    void onStartSession(DataTransportSession session);

    void onCloseSession(DataTransportSession session);

    /**
     * Called when a channel starts, on the side that starts it and on the other side, before it
     * carries requests; the default channel's initial message is the name of the service.
     * 
     * @throws DataTransportException
     *             to refuse the channel; for the default channel this refuses the session
     */
    void onStartChannel(DataTransportChannel channel, String initialMsg) throws DataTransportException;

    void onCloseChannel(DataTransportChannel channel);

    /**
     * Called only after onStartChannel accepted the channel.
     */
    void onChannelStarted(DataTransportChannel channel);

    void onChannelClosed(DataTransportChannel channel);
}
