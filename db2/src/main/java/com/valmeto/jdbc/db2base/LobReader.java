package com.valmeto.jdbc.db2base;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Copies the data of a materialized LOB parameter to a stream.
 */
public class LobReader
{
	public void read(Object lob, int length, OutputStream out) throws SQLException
	{
		try
		{
			// Copies from offset 0; a length above the array size throws
			// IndexOutOfBoundsException.
			out.write(((LobWriteDescriptor) lob).getBytes(), 0, length);
		}
		catch (IOException e)
		{
			throw new SQLException(e.getMessage(), "58030", e);
		}
	}
}
