/*
 * Carries one arbitrary object as a data transport message and serves as the base for message
 * types that keep their payload in serviceObject. serialize wraps the object in a
 * SingleObjectMessageParam for the framework serializer, and deserialize reads such a param back
 * and keeps only its object.
 */
package com.valmeto.pcsf.servicesframework.impl;

import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportMessage;
import com.valmeto.pcsf.servicesframework.service.impl.ServicesFrameworkImpl;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.SingleObjectMessageParam;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A message that contains a single service object as its data.
 *
 */
public class SingleObjectMessage implements DataTransportMessage
{
    /**
     * Protected so subclass constructors can assign it directly; null until set by a constructor
     * or deserialize.
     */
    protected Object  serviceObject ;

    /**
     * @CFG
     * Constructor for deserialization.
     */
    public SingleObjectMessage()
    {
    }

    /**
     * @CFG
     * Constructor for serialization.
     */
    public SingleObjectMessage(final Object obj)
    {
        serviceObject = obj;
    }

    public void serialize(final OutputStream out) throws DataTransportException
    {
        final SingleObjectMessageParam param = new SingleObjectMessageParam(serviceObject);
        ServicesFrameworkImpl.getSerializer().singleObjectMessageSerialize(out,param);
    }

    public void deserialize(final InputStream in) throws DataTransportException
    {
        final SingleObjectMessageParam msg = ServicesFrameworkImpl.getSerializer().singleObjectMessageDeserialize(in);
        serviceObject = msg.object;
    }

    public Object getServiceObject()
    {
        return serviceObject;
    }
}
