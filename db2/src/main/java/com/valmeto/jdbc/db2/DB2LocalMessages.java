/*
 * Looks up a driver message text by its number in a resource bundle and fills in the arguments.
 */
package com.valmeto.jdbc.db2;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The driver's message texts, by number, from the DB2LocalMessages bundle.
 */
public class DB2LocalMessages
{
	private final ResourceBundle bundle = ResourceBundle.getBundle("com.valmeto.jdbc.db2.DB2LocalMessages");

	public String getMessage(int id, Object[] args)
	{
		String text;
		try
		{
			text = bundle.getString(Integer.toString(id));
		}
		catch (MissingResourceException e)
		{
			// A number with no text still gives a readable message instead of an exception.
			return "Message " + id;
		}
		return args == null ? text : MessageFormat.format(text, args);
	}
}
