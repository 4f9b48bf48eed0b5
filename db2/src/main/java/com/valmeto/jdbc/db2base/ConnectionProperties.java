package com.valmeto.jdbc.db2base;

import java.util.Properties;

/**
 * The connection properties of one connection, with the driver's defaults behind them.
 */
public class ConnectionProperties extends Properties
{
	private static final Properties DEFAULTS = new Properties();

	static
	{
		DEFAULTS.setProperty("encryptionMethod", "noEncryption");
		DEFAULTS.setProperty("securityMechanism", "ClearText");
		DEFAULTS.setProperty("dbEncryption", "none");
	}

	public ConnectionProperties()
	{
		super(DEFAULTS);
	}

	public boolean isProtocolTraceEnabled()
	{
		return "true".equalsIgnoreCase(getProperty("protocolTrace"));
	}

	/** The settings the socket is opened with (timeouts, keep-alive). */
	public Properties getSocketSettings()
	{
		return this;
	}

	/** A fresh copy of the password, which the caller may clear after use. */
	public char[] getPassword()
	{
		String password = getProperty("password");
		return password == null ? new char[0] : password.toCharArray();
	}

	/** A fresh copy of the password the NewPassword mechanism sets, which the caller may clear after use. */
	public char[] getNewPassword()
	{
		String password = getProperty("newPassword");
		return password == null ? new char[0] : password.toCharArray();
	}
}
