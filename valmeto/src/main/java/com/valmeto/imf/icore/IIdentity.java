package com.valmeto.imf.icore;

import java.io.Serializable;

/**
 * An interface representing a unique core concept <i>Identity</i>. 
 * It is used as a type of IProperty of an {@link IObject} instances and consequently as seed identifier of a {@link IObject}.
 * <p><i>Internal Use Only<i>
 * @see {@link IMFRuntime#identityToString(IIdentity)} and {@link IMFRuntime#identityFromString(String)}
 */
public interface IIdentity extends Serializable{
    /**
     * @return the external version of this identity.
     */
    public IMFRuntime.IdentityExternalizer getIdentityExternalizer();
}
