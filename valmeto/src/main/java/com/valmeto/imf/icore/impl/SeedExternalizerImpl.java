/*
 * Converts seed identities to and from strings. The conversion uses the identity's raw id string
 * and is registered under the key "smd".
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.IdentityException;

public class SeedExternalizerImpl implements IMFRuntime.IdentityExternalizer {
	
    /**
     * A single shared instance is created lazily in the synchronized getInstance.
     */
    private static IMFRuntime.IdentityExternalizer I_INSTANCE = null;
    private static final String EXTERNALIZER_ID = "smd";

	
	static synchronized IMFRuntime.IdentityExternalizer getInstance ()
    {
        if (I_INSTANCE == null) {
            I_INSTANCE    = new SeedExternalizerImpl ();
        }
        return I_INSTANCE;
    }
	

	public String toString(IIdentity id)
	{
		// Any identity that is not a SeedIdentityImpl is rejected with an IdentityException.
		if ( ! (id instanceof SeedIdentityImpl) )
			throw new IdentityException(ImfMsg.IIDENTITY_OBJECT_IS_NOT_OF_TYPE_type, "SmdIdentityImpl");
		SeedIdentityImpl ident = (SeedIdentityImpl) id;
		return ident.getIdString ();
	}
	public IIdentity fromString(String id)
	{
		// Any string is accepted without checks, and each call wraps it in a new identity.
		return new SeedIdentityImpl(id);
	}

	public String getExternalizerId()
	{
		return EXTERNALIZER_ID;
	}

}
