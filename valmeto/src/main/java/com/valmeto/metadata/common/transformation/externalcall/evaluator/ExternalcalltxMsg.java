/*
 * Resolves external call transformation messages into text from a resource bundle chosen by
 * locale. Each constant carries a bundle code and a fallback key. Bundles are fetched lazily for
 * each locale through the enum's class loader and cached in a static map. Text lookup formats
 * arguments with MessageFormat, and if the bundle or code is missing it returns the key instead,
 * so callers such as the external call evaluator always get a string. getInfaMessage defers
 * resolution by wrapping the constant and its arguments.
 */
package com.valmeto.metadata.common.transformation.externalcall.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <B>Title:</B> ExternalcalltxMsg
 *
 * <B>Description:</B>
 * ExternalcalltxMsg is a enum for storing messages specific to External Call Tx's.
 *
 */
public enum ExternalcalltxMsg implements InfaMessageEnum {

	/**
	 * Codes are the bundle keys. The keys are also the constraint ids that ExternalCallTxEvaluator
	 * sets, and they are the text shown when lookup fails.
	 */
	ATLEAST_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP("ExternalCallTx_10001", "ATLEAST_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP"),
	ONLY_INPUT_FIELDS_IN_INPUT_GROUP("ExternalCallTx_10002", "ONLY_INPUT_FIELDS_IN_INPUT_GROUP"),
	ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP("ExternalCallTx_10003", "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP");
	
	private final String msgCode;
	private final String msgKey;
	
	private static final String resourceBaseName =
                   "com.valmeto.metadata.common.transformation.externalcall.evaluator.ExternalCallTxBundle";
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
                   new ConcurrentHashMap<Locale, ResourceBundle>();
	public static ResourceBundle getResourceBundle()
	{
		return getResourceBundle(Locale.getDefault());
	}
	private static ResourceBundle getResourceBundle(final Locale locale)
	{
		// A null locale throws NullPointerException here, because ConcurrentHashMap does not
		// accept null keys.
		ResourceBundle localResourceBundle =  (ResourceBundle)bundleMap.get(locale);
		if (localResourceBundle == null)
		{ 
			localResourceBundle = ResourceBundle.getBundle(resourceBaseName,locale,
									ExternalcalltxMsg.class.getClassLoader());
			bundleMap.put(locale, localResourceBundle);
		}

		return localResourceBundle;
	}
	ExternalcalltxMsg(final String msgCode, final String msgKey)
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
	{	return ExternalcalltxMsg.getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(final Object... args)
	{	return ExternalcalltxMsg.getInfaMessage(this, args);
	}

	public String getText(final java.util.Locale locale, final Object... args)
	{	return ExternalcalltxMsg.getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(final ExternalcalltxMsg msgId)
	{	return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(final ExternalcalltxMsg msgId, final Object... args)
	{	return new InfaMessage(msgId, args);
	}


	/**
	 * Passes a null array, so the lookup returns the bundle text unformatted, or the bare key if
	 * the lookup fails.
	 */
	public static String getText(final ExternalcalltxMsg msgId)
	{	return ExternalcalltxMsg.getText(msgId, Locale.getDefault(), (Object[])null);
	}

	public static String getText(final ExternalcalltxMsg msgId, final Object... args)
	{	return ExternalcalltxMsg.getText(msgId, Locale.getDefault(), args);
	}

	/**
	 * When the bundle is found, the pattern's placeholders are filled from args under the given
	 * locale. When the bundle cannot be found, ONLY_INPUT_FIELDS_IN_INPUT_GROUP with argument
	 * "Call1" yields "ONLY_INPUT_FIELDS_IN_INPUT_GROUP [Call1]".
	 */
	public static String getText(final ExternalcalltxMsg msgId, final java.util.Locale locale, final Object... args)
	{	try
		{	final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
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
	 * Consults only the default-locale bundle. It returns false instead of throwing when the
	 * bundle or the code is missing.
	 */
	public static boolean isAvailable(final ExternalcalltxMsg msgId)
	{	try
		{	final String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		}
		catch (MissingResourceException e)
		{	return false;
		}
	}

}
