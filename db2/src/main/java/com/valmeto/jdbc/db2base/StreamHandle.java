package com.valmeto.jdbc.db2base;

/**
 * A streamed column value of a cursor that a cursor can spill to a file and read back
 * (readStream, writeStream).
 */
public interface StreamHandle
{
	/**
	 * A long, so a spilled stream may be longer than an int allows.
	 */
	long length();
}
