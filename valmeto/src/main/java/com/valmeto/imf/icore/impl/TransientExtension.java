/*
 * Holds per-object state that Java serialization skips: a numeric id and a set of bit flags. The
 * bit set is created on the first flag read or write and sized to the first index touched.
 */
package com.valmeto.imf.icore.impl;

public class TransientExtension 
{
	private transient long transientId = 0;

	private transient java.util.BitSet bitFlags = null;

	public long getTransientId() 
	{
		return transientId;
	}

	public void setTransientId(long id) 
	{
		transientId = id;
	}

	public boolean getBitFlag(int bitIndex) 
	{
		if( bitFlags == null )
		{
			// The initial size is only a hint; BitSet grows when a higher index is set later.
			bitFlags = new java.util.BitSet( bitIndex + 1 );
		}

		// A read on a fresh object still allocates the set, and an index never set reads false.
		return bitFlags.get( bitIndex );
	}

	public void setBitFlag(int bitIndex) 
	{
		if( bitFlags == null )
		{
			bitFlags = new java.util.BitSet( bitIndex + 1 );
		}

		bitFlags.set( bitIndex );
	}

	public void setBitFlag(int bitIndex, boolean value) 
	{
		if( bitFlags == null )
		{
			bitFlags = new java.util.BitSet( bitIndex + 1 );
		}

		bitFlags.set( bitIndex, value );
	}
	
	/**
	 * @return a copy of the bit flags, or an empty set if none were ever set
	 */
	public java.util.BitSet getBitFlags() 
	{
		if( bitFlags == null )
		{
			return new java.util.BitSet( 0 );
		}
		return (java.util.BitSet)bitFlags.clone();
	}
}
