package com.valmeto.pcsf.servicesframework.impl;

/**
 * Reply buffer for a method-invocation on a remote service.
 *
 */
public class MethodInvokeResponse extends SingleObjectMessage
{
    /**
     * @CFG
     * Constructor for deserialization.
     */
    public MethodInvokeResponse()
    {
    }

    /**
     * @CFG
     * Constructor for serialization.
     */
    public MethodInvokeResponse(final Object serviceObj)
    {
        // The return value of the invoked method, possibly null, travels as the single service
        // object.
        serviceObject = serviceObj;
    }
}
