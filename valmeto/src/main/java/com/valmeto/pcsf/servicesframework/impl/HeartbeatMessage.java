package com.valmeto.pcsf.servicesframework.impl;

/**
 * Message class for testing connectivity to a service that may run the
 * services framework. The service name is carried as the service object.
 *
 */
public class HeartbeatMessage extends SingleObjectMessage
{
    /**
     * @CFG
     * Constructor for deserialization.
     */
    public HeartbeatMessage()
    {
        super();
    }
    
    /**
     * @CFG
     * Constructor for serialization.
     */
    public HeartbeatMessage(final String serviceName)
    {
        // The service name is carried as the single service object, so a receiver reads it back
        // with getServiceObject.
        super(serviceName);
    }
}
