/*
 * Keeps the JDBC connection and its driver-side connection, and reports the driver's major and
 * minor version from two fixed constants.
 */
package com.valmeto.jdbc.db2base;

import java.sql.Connection;

/**
 * Database metadata of a connection; holds the driver's version.
 */
public class BaseDatabaseMetaData
{
	public static final int DRIVER_MAJOR_VERSION = 3;
	public static final int DRIVER_MINOR_VERSION = 5;

	protected final Connection connection;
	protected final ColumnMetaSource implConnection;

	/**
	 * Neither argument is checked for null; both are stored as given.
	 */
	public BaseDatabaseMetaData(Connection connection, ColumnMetaSource implConnection)
	{
		this.connection = connection;
		this.implConnection = implConnection;
	}

	public int getDriverMajorVersion()
	{
		return DRIVER_MAJOR_VERSION;
	}

	public int getDriverMinorVersion()
	{
		return DRIVER_MINOR_VERSION;
	}
}
