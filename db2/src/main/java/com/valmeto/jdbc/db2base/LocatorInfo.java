package com.valmeto.jdbc.db2base;

/**
 * A large object value whose length is known before its data is sent.
 */
public interface LocatorInfo
{
	/**
	 * For LobWriteDescriptor this is the stored byte count.
	 */
	long getLength();
}
