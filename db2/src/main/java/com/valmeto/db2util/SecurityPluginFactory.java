/*
 * Turns the plug-in class name from the connection settings into a SecurityPlugin instance by
 * reflection.
 */
package com.valmeto.db2util;

public final class SecurityPluginFactory
{
	private SecurityPluginFactory()
	{
	}

	/** Loads and instantiates the named SecurityPlugin class; failures are error 1040. */
	public static SecurityPlugin create(String name) throws DrdaException
	{
		try
		{
			Class<?> type = Class.forName(name.trim(), true, SecurityPluginFactory.class.getClassLoader());
			// A public no-argument constructor is needed; a class that is not a SecurityPlugin
			// fails the cast and becomes error 1040.
			return (SecurityPlugin) type.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | ClassCastException e)
		{
			throw new DrdaException(1040, name);
		}
	}
}
