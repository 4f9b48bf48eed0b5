package com.valmeto.jdbc.db2base;

/**
 * Features of the JDBC level this driver is built for.
 */
public final class DriverFeatures
{
	private DriverFeatures()
	{
	}

	/** JDBC 4 lets a Blob parameter be given as a stream. */
	public static boolean isBlobStreamingSupported()
	{
		// Fixed at true here; no property or server setting changes it.
		return true;
	}
}
