/*
 * Delivers service events and exceptions to the client over the inherited callback channel. Each
 * notification wraps its object in a SingleObjectMessage, sends it as a request and blocks until
 * the first reply arrives, so a notify call returns only after the other side has answered.
 */
package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.ReplyBuffer;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.ClosedCallbackHandlerException;
import com.valmeto.pcsf.servicesframework.impl.SingleObjectMessage;

/**
 * Event handler for callbacks from a service.
 *
 */
public class ServiceCallbackHandler extends CallbackHandler
{
    @Override
    public void notifyEvent(final Object eventObject)
        throws ClosedCallbackHandlerException
    {
        try {
            final SingleObjectMessage msg =
                new SingleObjectMessage(eventObject);
            final ReplyBuffer rpyBuf = channel.sendRequest(msg);

            // Wait for the reply before returning.
            rpyBuf.getNextReply();
        } catch (DataTransportException e) {
            // A transport failure during either the send or the wait for the reply surfaces to the
            // caller as a closed handler, with the original exception as cause.
            throw new ClosedCallbackHandlerException(e);
        }
    }

    @Override
    public void notifyException( final Exception excepObject )
        throws ClosedCallbackHandlerException
    {
        try {
            final SingleObjectMessage msg =
                new SingleObjectMessage(excepObject);
            final ReplyBuffer rpyBuf = channel.sendRequest(msg);

            // Wait for the reply before returning.
            rpyBuf.getNextReply();
        } catch (DataTransportException e) {
            throw new ClosedCallbackHandlerException(e);
        }
    }
}
