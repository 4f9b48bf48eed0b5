package com.valmeto.pcsf.servicesframework.impl;

/**
 * Exception message for use with
 * {@link com.valmeto.pcsf.servicesframework.RemotePipe RemotePipe}.
 * Generally, modules other than the services framework should not
 * need to use this class.
 *
 */
public class PipeExceptionMessage extends PipeBlockMessage
{
   /**
    * @CFG
    * Constructor for deserialization.
    */
    public PipeExceptionMessage()
    {
    }

   /**
    * @CFG
    * Constructor for serialization.
    */
    public PipeExceptionMessage(final Exception excep)
    {
        // Extends PipeBlockMessage, so it travels on the pipe like a data block but carries an
        // exception for the reader.
        serviceObject = excep;
    }

    public Exception getException()
    {
    	// Throws ClassCastException if the payload is not an Exception.
    	return (Exception) serviceObject;
    }
}
