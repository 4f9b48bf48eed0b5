/*
 * Wraps a string id as an identity that is written out through the StringExternalizerImpl
 * singleton, and is equal to another StringIdentityImpl only when their id strings are equal.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IMFRuntime;

/*
 * An identity backed by a string id.
 */
public class StringIdentityImpl extends StringIdentity
{
	public StringIdentityImpl(String id) 
	{
		super(id);
	}

	@Override
	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() 
	{
		return StringExternalizerImpl.getInstance();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(!(obj instanceof StringIdentityImpl))
		{
			return false;
		}
		
		StringIdentityImpl ident = (StringIdentityImpl)obj;
				
		return this.getIdString().equals(ident.getIdString());
	}

	@Override
	public int hashCode() 
	{
		// Hashes the same id string that equals compares, so equal identities share a hash code.
		return this.getIdString().hashCode();
	}
 }
