package com.valmeto.jdbc.db2base;

/**
 * The data of a LOB parameter, materialized for sending: its bytes, their count and the LOB
 * option of the connection.
 */
public class LobWriteDescriptor implements LocatorInfo
{
	private final byte[] data;
	/**
	 * May be less than data.length; encode copies only the first length bytes.
	 */
	private final int length;
	public final int lobOption;
	public final WriteContext context;

	public LobWriteDescriptor(byte[] data, int length, int lobOption, WriteContext context)
	{
		this.data = data;
		this.length = length;
		this.lobOption = lobOption;
		this.context = context;
	}

	public long getLength()
	{
		return length;
	}

	public byte[] getBytes()
	{
		return data;
	}
}
