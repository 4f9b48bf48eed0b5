/*
 * Converts StringIdentityImpl identities to and from their raw id strings. The externalizer is
 * registered under the key "stringIdentity".
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.IdentityException;

public class StringExternalizerImpl implements IMFRuntime.IdentityExternalizer {
	
    private static IMFRuntime.IdentityExternalizer I_INSTANCE = null;
    private static final String EXTERNALIZER_ID = "stringIdentity";

	
	/**
	 * The single instance is created lazily, and the synchronized method prevents duplicates
	 * across threads.
	 */
	static synchronized IMFRuntime.IdentityExternalizer getInstance ()
    {
        if (I_INSTANCE == null) {
            I_INSTANCE    = new StringExternalizerImpl ();
        }
        return I_INSTANCE;
    }
	

	public String toString(IIdentity id)
	{
		// A different identity type throws an IdentityException instead of being converted.
		if ( ! (id instanceof StringIdentityImpl) )
			throw new IdentityException(ImfMsg.IIDENTITY_OBJECT_IS_NOT_OF_TYPE_type, "StringIdentityImpl");
		StringIdentityImpl ident = (StringIdentityImpl) id;
		return ident.getIdString ();
	}
	public IIdentity fromString(String id)
	{
		// The string is not validated, and each call returns a new identity.
		return new StringIdentityImpl(id);
	}

	public String getExternalizerId()
	{
		return EXTERNALIZER_ID;
	}

}
