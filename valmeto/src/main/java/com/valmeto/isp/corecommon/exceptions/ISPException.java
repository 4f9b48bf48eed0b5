package com.valmeto.isp.corecommon.exceptions;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Base checked exception of the domain services; the service interfaces declare it and their own
 * exceptions (such as EdrServiceException) extend it.
 */
public class ISPException extends CheckedException
{
    private static final long serialVersionUID = 1L;

    public ISPException(InfaMessageEnum msgEnum, Object... arguments)
    {
        super(msgEnum, arguments);
    }

    public ISPException(Throwable t, InfaMessageEnum msgEnum, Object... arguments)
    {
        super(t, msgEnum, arguments);
    }

    /**
     * Wraps another InfaException so it can be thrown as the ISPException that the service
     * interfaces declare.
     */
    public ISPException(InfaException e)
    {
        super(e);
    }
}
