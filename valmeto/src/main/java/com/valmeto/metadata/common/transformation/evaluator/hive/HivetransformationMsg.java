/*
 * Maps each Hive transformation message constant to a code and a fallback key, and turns it into
 * display text through a locale-specific resource bundle. Bundles are loaded lazily for each
 * locale with the enum's own class loader. They are kept in a static map that all constants share.
 * Every getText overload leads into the three-argument form, which looks up the code, applies
 * MessageFormat when arguments are given, and falls back to the key when the bundle or entry is
 * missing. The getInfaMessage methods only wrap the constant and its arguments in an InfaMessage
 * and do not resolve any text.
 */
package com.valmeto.metadata.common.transformation.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <B>Title:</B> HivetransformationMsg
 *
 * <B>Description:</B>
 * HivetransformationMsg is a enum for storing messages specific to all Hive Transformations.
 *
 */
public enum HivetransformationMsg implements InfaMessageEnum {

	/**
	 * The first string is the lookup key in the bundle. The second string is returned verbatim
	 * when that lookup fails.
	 */
	BINARY_TYPE_NOT_SUPPORTED("HiveTransformation_10001", "BINARY_TYPE_NOT_SUPPORTED"),
	USER_DEFINED_OUTPUT_DEFAULT_VALUE("HiveTransformation_10002", "USER_DEFINED_OUTPUT_DEFAULT_VALUE"),
	TRANSFORMATION_NOT_SUPPORTED("HiveTransformation_10003", "TRANSFORMATION_NOT_SUPPORTED"),
        DEFAULT_VALUE_INVALID_EXPRESSION("HiveTransformation_10004","DEFAULT_VALUE_INVALID_EXPRESSION"),
    	NON_BINARY_TYPE_FOR_COMPLEX_FILE("HiveTransformation_10005","NON_BINARY_TYPE_FOR_COMPLEX_FILE");
	private final String msgCode;
	private final String msgKey;
	
	private static final String resourceBaseName =
                   "com.valmeto.metadata.common.transformation.evaluator.hive.HiveTransformationBundle";
	/**
	 * Caches one bundle per locale, so in the common case each locale's bundle goes through
	 * getBundle only once.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
                   new ConcurrentHashMap<Locale, ResourceBundle>();
	public static ResourceBundle getResourceBundle()
	{
		return getResourceBundle(Locale.getDefault());
	}
	private static ResourceBundle getResourceBundle(final Locale locale)
	{
		// A null locale makes this lookup throw NullPointerException, because ConcurrentHashMap
		// rejects null keys.
		ResourceBundle localResourceBundle =  (ResourceBundle)bundleMap.get(locale);
		if (localResourceBundle == null)
		{ 
			// getBundle throws MissingResourceException when no bundle matches. The getText and
			// isAvailable methods catch it and fall back.
			localResourceBundle = ResourceBundle.getBundle(resourceBaseName,locale,
									HivetransformationMsg.class.getClassLoader());
			bundleMap.put(locale, localResourceBundle);
		}

		return localResourceBundle;
	}
	HivetransformationMsg(final String msgCode, final String msgKey)
	{	this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	public String getMsgCode()
	{	return this.msgCode;
	}

	public String getMsgKey()
	{	return this.msgKey;
	}
	
	public InfaMessage getInfaMessage()
	{	return HivetransformationMsg.getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(final Object... args)
	{	return HivetransformationMsg.getInfaMessage(this, args);
	}

	public String getText(final java.util.Locale locale, final Object... args)
	{	return HivetransformationMsg.getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(final HivetransformationMsg msgId)
	{	return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(final HivetransformationMsg msgId, final Object... args)
	{	return new InfaMessage(msgId, args);
	}


	public static String getText(final HivetransformationMsg msgId)
	{	return HivetransformationMsg.getText(msgId, Locale.getDefault(), (Object[])null);
	}

	public static String getText(final HivetransformationMsg msgId, final Object... args)
	{	return HivetransformationMsg.getText(msgId, Locale.getDefault(), args);
	}

	/**
	 * If the bundle or entry is missing, the key is returned with the arguments appended. For
	 * example, BINARY_TYPE_NOT_SUPPORTED with args {"col1"} gives "BINARY_TYPE_NOT_SUPPORTED
	 * [col1]".
	 */
	public static String getText(final HivetransformationMsg msgId, final java.util.Locale locale, final Object... args)
	{	try
		{	final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// Only null skips formatting. An empty array still goes through MessageFormat, so
			// quote characters in the pattern are still processed.
			if (args == null)
				return unformattedMsg;
			final MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		}
		catch (MissingResourceException e)
		{	if (args == null)
				return msgId.getMsgKey();
			else
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}
	/**
	 * Checks only the default-locale bundle. It returns false instead of throwing when the bundle
	 * or the code is missing.
	 */
	public static boolean isAvailable(final HivetransformationMsg msgId)
	{	try
		{	final String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		}
		catch (MissingResourceException e)
		{	return false;
		}
	}
}
