package com.valmeto.pcsf.servicesframework.impl;

/**
 * Dummy message for use in places like the start RPC channel message,
 * etc. that rely on a message pair being written but give no value
 * for the service object.
 *
 */
public class DummyMessage extends SingleObjectMessage
{

    /**
     * @CFG
     * Constructor.
     */
    public DummyMessage()
    {
        // Serializes as a null service object; only the message pair matters, not its content.
        serviceObject =  null ;
    }
}
