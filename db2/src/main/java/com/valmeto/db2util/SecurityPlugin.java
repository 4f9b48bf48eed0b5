package com.valmeto.db2util;

/**
 * A security plug-in (GSS-API style) that answers the server's token with its own. The class is
 * named by the pluginName connection property and loaded by SecurityPluginFactory.
 */
public interface SecurityPlugin
{
	/**
	 * Returns this side's token in answer to serverToken; any failure is reported as a
	 * DrdaException.
	 */
	byte[] generateToken(byte[] serverToken) throws DrdaException;
}
