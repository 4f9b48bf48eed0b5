package com.valmeto.pcsf.servicesframework.impl;

/**
 * Callback handler setup info message for RPC over Data transport channel.
 *
 */
public class CallbackHandlerSetupInfoMessage extends SingleObjectMessage
{

   /**
    * @CFG
    * Constructor for deserialization.
    */
    public CallbackHandlerSetupInfoMessage()
    {
    }

  /**
    * @CFG
    * Constructor for serialization.
    */
    public CallbackHandlerSetupInfoMessage(final int id)
    {
        // The id is boxed so the shared single-object serializer can carry it;
        // getCallbackHandlerID unboxes it again.
        serviceObject = new Integer(id);
    }

    public int getCallbackHandlerID()
    {
        // Throws NullPointerException if no id was set or deserialized, and ClassCastException if
        // the payload is not an Integer.
        return ((Integer) serviceObject).intValue();
    }
}
