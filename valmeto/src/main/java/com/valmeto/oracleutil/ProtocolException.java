package com.valmeto.oracleutil;

/**
 * Raised when the data on the wire does not follow the protocol, or the stream under it fails.
 */
public class ProtocolException extends Exception
{
    public ProtocolException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure, such as the stream's exception, as the cause.
     */
    public ProtocolException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
