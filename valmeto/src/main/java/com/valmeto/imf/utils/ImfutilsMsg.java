/*
 * Defines this package's error messages as enum constants, each pairing a bundle lookup code with
 * a fallback key. Text comes from loading a locale's resource bundle once, caching it in a
 * concurrent map, looking up the code and formatting any arguments with MessageFormat. When the
 * code is missing from the bundle, the key is returned instead, with the arguments appended. The
 * instance methods delegate to static overloads that take the constant explicitly.
 */
package com.valmeto.imf.utils;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum ImfutilsMsg implements InfaMessageEnum {
	/**
	 * Only an instance of a modeled class can be cloned.
	 */
	ONLY_AN_INSTANCE_OF_A_MODELED_CLASS_CAN_BE_CLONED("IMFUtils_1001", "ONLY_AN_INSTANCE_OF_A_MODELED_CLASS_CAN_BE_CLONED");

	private final String msgCode;
	private final String msgKey;
	
	private static final String resourceBaseName = "com.valmeto.imf.utils.exception-messagesBundle";
	/**
	 * Holds one loaded bundle per locale, filled lazily by getResourceBundle(Locale).
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			// This form of getBundle uses the classloader that this class was
			// loaded from, instead of the thread's context classloader
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, ImfutilsMsg.class.getClassLoader());
			// If two threads miss at once, both load the bundle and the later put wins; either way
			// the entry is a bundle for that locale.
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	ImfutilsMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public String getMsgKey() {
		return msgKey;
	}

	public InfaMessage getInfaMessage() {
		// The exact-type static overload is chosen over the varargs instance method, so the
		// message carries null arguments.
		return getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(Object... args) {
		return getInfaMessage(this, args);
	}

	public String getText(Locale locale, Object... args) {
		return getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(ImfutilsMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(ImfutilsMsg msgId,
			Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(ImfutilsMsg msgId) {
		// Casting null to Object[] makes args itself null, so getText returns the stored pattern
		// without running MessageFormat.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	public static String getText(ImfutilsMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(ImfutilsMsg msgId, Locale locale, Object... args) {
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// Only a null array skips formatting; an empty varargs call still goes through
			// MessageFormat, which turns doubled quotes into single ones.
			if (args == null) {
				return unformattedMsg;
			} else {
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				return formatter.format(args);
			}
		} catch (java.util.MissingResourceException e) {
			// The message for this msgId is missing from the bundle,
			// fall back to the message key
			if (args == null)
				return msgId.getMsgKey();
			else
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}

	/**
	 * Checks only the default locale's bundle.
	 */
	public static boolean isAvailable(ImfutilsMsg msgId) {
		try {
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			// getString reports a missing code by throwing, so reaching this line normally yields
			// true.
			return msg != null;
		} catch (java.util.MissingResourceException e) {
			return false;
		}
	}
}
