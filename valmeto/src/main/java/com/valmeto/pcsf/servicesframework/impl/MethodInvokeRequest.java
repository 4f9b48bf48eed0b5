/*
 * Carries one remote method call (interface name, method name, argument type names, argument
 * values and a request context) as a data transport message. The sender builds it with the
 * five-argument constructor and writes it with serialize. The receiver builds it empty, fills it
 * with deserialize and then reads the decoded fields through the getters. Both directions hand the
 * encoding to the serializer from ServicesFrameworkImpl.getSerializer(), so that serializer alone
 * fixes the wire format.
 */
package com.valmeto.pcsf.servicesframework.impl;

import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportMessage;
import com.valmeto.pcsf.servicesframework.service.impl.ServicesFrameworkImpl;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.MethodInvokeParam;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Request buffer for a method-invocation on a remote service.
 *
 */
public class MethodInvokeRequest implements DataTransportMessage
{
    /**
     * Holds all five call fields and stays null after the no-argument constructor until
     * deserialize assigns it, so every getter below needs either the serialization constructor or
     * a prior deserialize call, or it throws NullPointerException.
     */
    private MethodInvokeParam methodInvokeParam=null ;
    /**
     * @CFG
     * Constructor for deserialization.
     */
    public MethodInvokeRequest()
    {
    }

    /**
     * @CFG
     * Constructor for serialization.
     *
     * @param     interfaceName
     * @param     methodName
     * @param     argumentTypes
     * @param     argumentValues
     * @param     requestContext
     */
    public  MethodInvokeRequest(final String interfaceName,
                                final String methodName,
                                final String[] argumentTypes,
                                final Object[] argumentValues,
                                final Object requestContext)
    {
        methodInvokeParam = new MethodInvokeParam(interfaceName,
                                                  methodName,
                                                  argumentTypes,
                                                  argumentValues,
                                                  requestContext);
    }

    public void serialize(final OutputStream out) throws DataTransportException
    {
        // Encodes the parameter object built by the serialization constructor; nothing is written
        // here apart from what the serializer writes.
        ServicesFrameworkImpl.getSerializer().methodInvokeSerialize(out,methodInvokeParam) ;
    }

    public void deserialize(final InputStream in) throws DataTransportException
    {
        // Replaces the field with a freshly decoded parameter object, and the getters read from
        // that object.
        methodInvokeParam = ServicesFrameworkImpl.getSerializer().methodInvokeDeserialize(in) ;
    }

    public String getInterfaceName()
    {
        return methodInvokeParam.getInterfaceName();
    }

    public String getMethodName()
    {
        return methodInvokeParam.getMethodName();
    }

    public String[] getArgumentTypes()
    {
        return methodInvokeParam.getArgumentTypes();
    }

    public Object[] getArgumentValues()
    {
        return methodInvokeParam.getArgumentValues();
    }

    public Object getRequestContext()
    {
        return methodInvokeParam.getRequestContext();
    }
}
