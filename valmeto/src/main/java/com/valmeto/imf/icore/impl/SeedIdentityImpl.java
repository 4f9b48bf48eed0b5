/*
 * An identity whose equality depends only on its id string, and which is externalized through
 * SeedExternalizerImpl.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IMFRuntime;

public final class SeedIdentityImpl extends StringIdentity {

    public SeedIdentityImpl( String ident ) {
        super(ident);
    }

	/**
	 * Only another SeedIdentityImpl can be equal. A different identity type with the same string
	 * is not equal. hashCode uses the same string, so the two stay consistent.
	 */
	public boolean equals(Object identObject)
	{
		if ( ! ( identObject instanceof  SeedIdentityImpl) ) 
			return false;
		SeedIdentityImpl ident = (SeedIdentityImpl) identObject;
		return this.getIdString ().equals (ident.getIdString ());
	}

	public int hashCode()
	{
		return this.getIdString ().hashCode ();
	}
	public IMFRuntime.IdentityExternalizer getIdentityExternalizer()
	{
		return SeedExternalizerImpl.getInstance ();
	}
	

}
