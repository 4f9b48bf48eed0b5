package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.IdentityException;

/**
 * Interface for handling identity related operations such as toString
 *
 */
public interface IdentityManager {
    /**
     * Converts the ID into a string representation. This is implementation specific, thus, a
     * specification must define how ID is represented; however, it is common practice to store the
     * id as a string.
     * 
     * @param id
     *            The ID that needs to be formatted as a string.
     * @return An string representation of the ID.
     * @throws IdentityException
     *             If problems occur during conversion.
     */
    public String toString(IIdentity id) throws IdentityException;
    
    /**
     * Converts an ID string in the internal string representation format
     * to an instance of IIdentity. The method requires that the ID at this 
     * point of its life cycle is unique. 
     * 
     * @param objIDString the internal string representation of the IID
     * @return a unique instance of IIdentity 
     * 
     * @throws IdentityException
     * 
     */
    public IIdentity fromString(String objIDString)throws IdentityException;
    
    /**
     * Clones the IID by first creating a string representation, then converting this string back to an IID.
     * This guarantees uniqueness of the cloned instance as within the same provider. 
     * @param objID the identity to clone
     * @return the cloned identity
     * @throws IdentityException
     */
    public IIdentity cloneIdentity(IIdentity objID)throws IdentityException;

    /**
	 * externalizers is registered with the identity manager by the fully qualified IDENTITY class name 
	 * enclosed in Angle brackets. For Eg <com.valmeto.datamanager.interfaces.Identity>
	 * An exceptions occurs when:
	 * 1. The registration method is called with a null externalized argument
	 * 2. The fully qualified IDENTITY class name is invalid. It is a not a valid class name
	 * 3. Uniqueness has been violated and there is already an externalizer associated with this IDENTITY class name
	 */
	public boolean registerExternalizer(IMFRuntime.IdentityExternalizer idExternalizer);

	/**
     * Construction of new IDs is performed through the generateNewUUID() method. This method 
     * depends on the provider being set before calling generateNewUUID().
     */
    public IIdentity generateNewUUID();
}
