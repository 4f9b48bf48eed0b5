package com.valmeto.pcsf.servicesframework;

import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;

import java.io.Serializable;

/**
 * CallbackHandler must be inherited by clients for receiving callback messages
 * from subscribed channels for specific events.
 * <p>
 * 
 * Clients will need to inherit from this class and provide callback
 * implementations for {@link #notifyEvent(Object)}.
 */
public abstract class CallbackHandler implements Serializable {
    /**
     * Stays -1 until setCallbackHandlerID is called, so -1 marks a handler that has not been given
     * an ID yet.
     */
    private int handlerID = -1;
    
    /**
     * Null until setChannel is called, and unsubscribe uses it without a check, so a handler must
     * be given its channel before unsubscribe is called.
     */
    protected DataTransportChannel channel = null;

    /**
     * The callback method invoked to forward to clients events arriving
     * from their subscribed channels.
     * <p>
     * 
     * @param event
     *            The event to be forwarded to the client.
     */
    public abstract void notifyEvent(Object event) throws ClosedCallbackHandlerException;

    /**
     * The callback method invoked to forward to clients exceptions arriving
     * from their subscribed channels.
     * 
     * @param exception
     *            The exception to be forwarded to the client.
     */
    public abstract void notifyException(Exception exception) throws ClosedCallbackHandlerException;

    /**
     * Unsubscribe the callback handler from accepting any more notification
     * by closing its channel.
     * 
     * @throws ServicesFrameworkException
     */
    public final void unsubscribe() throws ServicesFrameworkException {
        try {
            // Closing the channel is how notifications stop. The transport exception is wrapped so
            // callers only need to handle ServicesFrameworkException.
            this.channel.close();
        } catch (DataTransportException e) {
            throw new ServicesFrameworkException(e);
        }
        
    }

    /**
     * Sets the channel to which this CallbackHandler has subscribed.
     * <p>
     * 
     * @param channel
     *            The subscribed channel
     */
    public final void setChannel(DataTransportChannel channel) {
        this.channel = channel;
    }
    
    /**
     * Gets the channel to which this CallbackHandler has subscribed.
     * <p>
     * 
     * @return The subscribed channel
     */
    public final DataTransportChannel getChannel() {
        return this.channel;
    }
    
    public void setCallbackHandlerID(int cbHandleID) {
        this.handlerID = cbHandleID;        
    }
    
    public int getCallbackHandlerID() {
        return this.handlerID;
    }
}
