package com.valmeto.jdbc.db2.drda;

/**
 * Hands out the package sections of one session.
 */
public class SectionHelper
{
	/**
	 * Set at construction; this class never reassigns it.
	 */
	final DrdaConnection connection;

	public SectionHelper(DrdaConnection connection)
	{
		this.connection = connection;
	}
}
