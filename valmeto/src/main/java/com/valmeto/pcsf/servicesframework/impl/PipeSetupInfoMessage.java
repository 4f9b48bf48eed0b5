package com.valmeto.pcsf.servicesframework.impl;

/**
 * Pipe setup info message for use with {@link com.valmeto.pcsf.servicesframework.RemotePipe RemotePipe}.
 * Generally, modules other than the services framework should not
 * need to use this class.
 *
 */
public class PipeSetupInfoMessage extends SingleObjectMessage
{

    /**
     * @CFG
     * Constructor for deserialization.
     */
    public PipeSetupInfoMessage()
    {
    }

    /**
     * @CFG
     * Constructor for serialization.
     */
    public PipeSetupInfoMessage(final int pipeid)
    {
        // The pipe id is boxed to fit the single-object payload; getPipeID unboxes it.
        serviceObject = new Integer(pipeid);
    }

    public int getPipeID()
    {
        // Throws NullPointerException before an id is set or deserialized, and ClassCastException
        // for a non-Integer payload.
        return ((Integer) serviceObject).intValue();
    }
}
