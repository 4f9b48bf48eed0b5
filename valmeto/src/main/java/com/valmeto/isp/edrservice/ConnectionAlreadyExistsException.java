package com.valmeto.isp.edrservice;

import com.valmeto.core.exception.InfaException;

/**
 * Signals that a connection could not be created or renamed because the name is taken; the
 * conflicting name travels with the exception so callers need not parse the message.
 */
public class ConnectionAlreadyExistsException extends EdrServiceException
{
    private static final long serialVersionUID = -7623818645514714389L;

    /**
     * Set once by each constructor and never changed; may be null if a caller passes null.
     */
    private String conflicingName;

    public ConnectionAlreadyExistsException(String conflicingName, EdrMsg msgEnum, Object... arguments)
            throws com.valmeto.core.exception.IllegalArgumentException
    {
        super(msgEnum, arguments);

        this.conflicingName = conflicingName;
    }

    public ConnectionAlreadyExistsException(String conflicingName, Throwable t, EdrMsg msgEnum, Object... arguments)
            throws com.valmeto.core.exception.IllegalArgumentException
    {
        super(t, msgEnum, arguments);

        this.conflicingName = conflicingName;
    }

    /**
     * Wraps an existing framework exception while still recording which name conflicted.
     */
    public ConnectionAlreadyExistsException(String conflicingName, InfaException e)
    {
        super(e);

        this.conflicingName = conflicingName;
    }

    /**
     * Returns the name of the entity whose creation was attempted and that has
     * resulted in a conflict. Caller may use this information to check why the
     * operation has failed.
     * 
     * @return connection name that created the conflict.
     */

    public String getConflictingName()
    {
        return conflicingName;
    }
}
