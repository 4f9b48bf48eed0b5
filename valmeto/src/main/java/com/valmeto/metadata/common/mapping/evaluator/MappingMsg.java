/*
 * Enumerates mapping constraint messages, each pairing a code used as the resource bundle key with
 * a fallback key text. getText looks up the pattern for the code in a per-locale bundle, which is
 * cached in a concurrent map. When arguments are given, it formats the pattern with MessageFormat.
 * If the bundle or the code cannot be found, it returns the key instead, followed by the arguments
 * when there are any. getInfaMessage wraps a constant and its arguments in an InfaMessage, and
 * isAvailable reports whether the default-locale bundle holds the code.
 */
package com.valmeto.metadata.common.mapping.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Constraint related messages for mapping and its descendant objects.
 *
 */

public enum MappingMsg implements InfaMessageEnum
{
	INVALID_REUSABLE_TRANSFORMATION_INSTANCE("Mapping_10001", "INVALID_REUSABLE_TRANSFORMATION_INSTANCE"),
	INVALID_IMPORT_LIBRARY("Mapping_10002", "INVALID_IMPORT_LIBRARY"),
	CYCLE_NOT_ALLOWED("Mapping_10003", "CYCLE_NOT_ALLOWED"),
	INVALID_TYPE_PAIR("Mapping_10004", "INVALID_TYPE_PAIR"),
	ACTIVE_CONCATENATION("Mapping_10005", "ACTIVE_CONCATENATION"),
	DUPLICATED_INSTANCE_NAME("Mapping_10006", "DUPLICATED_INSTANCE_NAME"),
	AT_LEAST_ONE_INSTANCE("Mapping_10007", "AT_LEAST_ONE_INSTANCE"),
	AT_LEAST_ONE_INPUT_PORT("Mapping_10008", "AT_LEAST_ONE_INPUT_PORT"),
	AT_LEAST_ONE_OUTPUT_PORT("Mapping_10009", "AT_LEAST_ONE_OUTPUT_PORT"),
	NO_SOURCE("Mapping_10010", "NO_SOURCE"),
	NO_TARGET("Mapping_10011", "NO_TARGET"),
	NO_LINKS_TO_SOURCE("Mapping_10012", "NO_LINKS_TO_SOURCE"),
	NO_LINKS_FROM_TARGET("Mapping_10013", "NO_LINKS_FROM_TARGET"),
	PATH_DOES_NOT_LEAD_TO_TARGET("Mapping_10014", "PATH_DOES_NOT_LEAD_TO_TARGET"),
	PATH_DOES_NOT_LEAD_FROM_SOURCE("Mapping_10015", "PATH_DOES_NOT_LEAD_FROM_SOURCE"),
	NO_HANG("Mapping_10016", "NO_HANG"),
	DUPLICATED_TX_NAME("Mapping_10017", "DUPLICATED_TX_NAME"),
	ROW_TYPE_ALTERING_TX_tx_IN_INPUT_OF_ROW_TYPE_IGNORING_TX_tx(
			"Mapping_10018",
			"ROW_TYPE_ALTERING_TX_tx_IN_INPUT_OF_ROW_TYPE_IGNORING_TX_tx"),
	AT_MOST_ONE_INPUT_TX("Mapping_10019", "AT_MOST_ONE_INPUT_TX"),
	AT_MOST_ONE_OUTPUT_TX("Mapping_10020", "AT_MOST_ONE_OUTPUT_TX"),
	TX_NOT_ALLOWED_IN_MAPPING("Mapping_10021", "TX_NOT_ALLOWED_IN_MAPPING"),
	TX_NOT_ALLOWED_IN_DO_MAPPING("Mapping_10022", "TX_NOT_ALLOWED_IN_DO_MAPPING"),
	TX_NOT_ALLOWED_IN_MAPPLET("Mapping_10023", "TX_NOT_ALLOWED_IN_MAPPLET"),
	INVALID_PORT("Mapping_10024", "INVALID_PORT"),
	MAPPLET_AT_LEAST_ONE_INPUT_PORT("Mapping_10025", "MAPPLET_AT_LEAST_ONE_INPUT_PORT"),
	MAPPLET_AT_LEAST_ONE_OUTPUT_PORT("Mapping_10026", "MAPPLET_AT_LEAST_ONE_OUTPUT_PORT"),
	SELECTED_EXECUTION_ENV_IS_NOT_PART_OF_INTENT("Mapping_10028", "SELECTED_EXECUTION_ENV_IS_NOT_PART_OF_INTENT"),
	NO_SELECTED_ENV("Mapping_10029", "NO_SELECTED_ENV"),
	NO_INTENDED_ENV("Mapping_10030", "NO_INTENDED_ENV");

	/**
	 * Key looked up in the resource bundle; msgKey below is the text returned when that lookup
	 * fails.
	 */
	private final String msgCode;
	private final String msgKey;

	/**
	 * Base name given to ResourceBundle.getBundle, resolved through this enum's class loader.
	 */
	private static final String resourceBaseName = "com.valmeto.metadata.common.mapping.evaluator.MappingBundle";
	/**
	 * One bundle per locale, so repeated lookups skip ResourceBundle.getBundle after the first one
	 * for that locale.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

	public static ResourceBundle getResourceBundle()
	{
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale)
	{
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null)
		{
			// getBundle throws MissingResourceException when no bundle exists; the exception
			// propagates to getText, which falls back to the key.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, MappingMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	MappingMsg(String msgCode, String msgKey)
	{
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	public String getMsgCode()
	{
		return msgCode;
	}

	public String getMsgKey()
	{
		return msgKey;
	}

	public InfaMessage getInfaMessage()
	{
		return getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(Object... args)
	{
		return getInfaMessage(this, args);
	}

	public String getText(Locale locale, Object... args)
	{
		return getText(this, locale, args);
	}
	
	public static InfaMessage getInfaMessage(MappingMsg msgId)
	{
		// The cast passes null as the array itself rather than as a one-element array, so getText
		// later returns the pattern unformatted.
		return new InfaMessage(msgId, (Object[]) null);
	}

	public static InfaMessage getInfaMessage(MappingMsg msgId, Object... args)
	{
		return new InfaMessage(msgId, args);
	}

	public static String getText(MappingMsg msgId)
	{
		// Same null-array cast as above: args stays null and no MessageFormat is applied.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	public static String getText(MappingMsg msgId, Object... args)
	{
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(MappingMsg msgId, Locale locale, Object... args)
	{
		try
		{
			// getString throws MissingResourceException for an absent code, and the catch then
			// returns the key; for example, NO_SOURCE with args {"m1"} yields "NO_SOURCE [m1]"
			// through Arrays.deepToString.
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());

			// Only a null array skips formatting; an empty array still goes through MessageFormat.
			if (args == null)
			{
				return unformattedMsg;
			}
			else
			{
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				return formatter.format(args);
			}
		}
		catch (MissingResourceException e)
		{
			// cannot load MSG
			if (args == null)
				return msgId.getMsgKey();
			else
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}

	/**
	 * Checks the default locale only, regardless of the locale later passed to getText. Because
	 * getString throws rather than returning null for a missing key, the result tracks whether the
	 * lookup throws.
	 */
	public static boolean isAvailable(MappingMsg msgId)
	{
		try
		{
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return msg != null;
		}
		catch (MissingResourceException e)
		{
			// cannot load MSG
			return false;
		}
	}
}
