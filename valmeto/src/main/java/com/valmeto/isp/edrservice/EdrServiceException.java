/*
 * Exception type for the connection service, built on ISPException; each of its three constructors
 * only passes its arguments unchanged to the matching superclass constructor, adding no state of
 * its own.
 */
package com.valmeto.isp.edrservice;

import com.valmeto.core.exception.InfaException;
import com.valmeto.isp.corecommon.exceptions.ISPException;
import com.valmeto.messages.InfaMessageEnum;

public class EdrServiceException extends ISPException
{

    private static final long serialVersionUID = -7586302545841397794L;

    public EdrServiceException(InfaMessageEnum msgEnum, Object... arguments)
            throws com.valmeto.core.exception.IllegalArgumentException
    {
        super(msgEnum, arguments);
    }

    public EdrServiceException(Throwable t, InfaMessageEnum msgEnum, Object... arguments)
            throws com.valmeto.core.exception.IllegalArgumentException
    {
        super(t, msgEnum, arguments);
    }

    /**
     * Wraps an existing InfaException as an EdrServiceException, with no message enum or arguments
     * of its own.
     */
    public EdrServiceException(InfaException e)
    {
        super(e);
    }

}
