package com.valmeto.pcsf.servicesframework.impl;

/**
 * Block message for use with {@link com.valmeto.pcsf.servicesframework.RemotePipe RemotePipe}.
 * Generally, modules other than the services framework should not
 * need to use this class.
 *
 */
public class PipeBlockMessage extends SingleObjectMessage
{

   /**
    * @CFG
    * Constructor for deserialization.
    */
    public PipeBlockMessage()
    {
    }

   /**
    * @CFG
    * Constructor for serialization.
    */
    public PipeBlockMessage(final Object data)
    {
        // One block of pipe data; the payload type is whatever the shared serializer can write.
        serviceObject = data;
    }
}
