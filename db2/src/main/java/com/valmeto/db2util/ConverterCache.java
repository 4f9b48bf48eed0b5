package com.valmeto.db2util;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands out one CharacterConverter per CCSID, keeping the most recently used ones. CCSIDs map to
 * JDK charsets: the IBM code pages by their "IBM" names (at least three digits: IBM037), Unicode and
 * Windows code pages by theirs.
 */
public class ConverterCache
{
	private final Map<String, CharacterConverter> converters;

	public ConverterCache(final int capacity)
	{
		// Access order (the true argument) together with removeEldestEntry gives
		// least-recently-used eviction. Once size exceeds capacity, the entry touched longest ago
		// is dropped.
		converters = new LinkedHashMap<String, CharacterConverter>(16, 0.75f, true) {
			protected boolean removeEldestEntry(Map.Entry<String, CharacterConverter> eldest)
			{
				return size() > capacity;
			}
		};
	}

	/**
	 * Synchronized because get on an access-ordered LinkedHashMap reorders entries. Keys are the
	 * CCSID text as given, so " 37" and "37" get separate entries even though both parse to 37.
	 */
	public synchronized CharacterConverter getConverter(String ccsid) throws DrdaException
	{
		CharacterConverter converter = converters.get(ccsid);
		if (converter == null)
		{
			int number = parse(ccsid);
			converter = new CharacterConverter(number, charsetFor(number));
			converters.put(ccsid, converter);
		}
		return converter;
	}

	private static int parse(String ccsid) throws DrdaException
	{
		try
		{
			return Integer.parseInt(ccsid.trim());
		}
		catch (NumberFormatException e)
		{
			// Non-numeric CCSID text is error 1030, with the text as given.
			throw new DrdaException(1030, ccsid);
		}
	}

	/** The JDK charset of a CCSID; error 1030 when the JDK has none. */
	public static Charset charsetFor(int number) throws DrdaException
	{
		String[] names;
		switch (number)
		{
			case 1200:
			case 13488:
				names = new String[] { "UTF-16BE" };
				break;
			case 1208:
				names = new String[] { "UTF-8" };
				break;
			case 819:
				names = new String[] { "ISO-8859-1" };
				break;
			case 367:
				names = new String[] { "US-ASCII" };
				break;
			default:
				// The names are tried in order. Example: 37 gives IBM037, x-IBM37, windows-37 and
				// Cp37; %03d pads the number to three digits.
				names = new String[] { String.format("IBM%03d", number), "x-IBM" + number, "windows-" + number, "Cp" + number };
		}
		for (String name : names)
		{
			try
			{
				// isSupported throws IllegalArgumentException for an illegal name, which the catch
				// below absorbs.
				if (Charset.isSupported(name))
					return Charset.forName(name);
			}
			catch (IllegalArgumentException e)
			{
				// not a legal charset name; try the next form
			}
		}
		throw new DrdaException(1030, Integer.toString(number));
	}
}
