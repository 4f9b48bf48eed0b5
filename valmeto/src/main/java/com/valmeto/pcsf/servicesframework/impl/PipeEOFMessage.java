package com.valmeto.pcsf.servicesframework.impl;

import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportMessage;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * End-of-pipe message for use with {@link com.valmeto.pcsf.servicesframework.RemotePipe RemotePipe}.
 * Generally, modules other than the services framework should not
 * need to use this class.
 *
 */
public final class PipeEOFMessage implements DataTransportMessage
{
    /**
     * Writes no bytes: the message type alone signals end of pipe, so deserialize must likewise
     * read nothing to keep the stream aligned.
     */
    public void serialize(final OutputStream out) throws DataTransportException
    {
    }

    public void deserialize(final InputStream in) throws DataTransportException
    {
    }
}
