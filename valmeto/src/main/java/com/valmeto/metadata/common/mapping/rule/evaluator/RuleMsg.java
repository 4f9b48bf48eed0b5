/*
 * Lists the rule validation messages, each pairing a bundle code with a fallback key. Text is read
 * from the RuleBundle resource bundle, and loaded bundles are cached per locale in a concurrent
 * map. When arguments are given, the pattern is formatted with MessageFormat in that locale. When
 * the bundle or the code is missing, the key is returned, followed by the arguments if there are
 * any.
 */
package com.valmeto.metadata.common.mapping.rule.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum RuleMsg implements InfaMessageEnum {

	ONE_INPUT("Rule_10001", "ONE_INPUT"),
	ONE_INPUT_GROUP("Rule_10002", "ONE_INPUT_GROUP"),	
	ONE_OUTPUT("Rule_10003", "ONE_OUTPUT"),
	ONLY_PRIMITIVE_TYPES("Rule_10004", "ONLY_PRIMITIVE_TYPES"),
	NO_MAPPLET_TX_ALLOWED("Rule_10005", "NO_MAPPLET_TX_ALLOWED"),
	NO_SOURCE_ALLOWED("Rule_10006", "NO_SOURCE_ALLOWED"),
	NO_TARGET_ALLOWED("Rule_10007", "NO_TARGET_ALLOWED"),
	NO_ACTIVE_TX_ALLOWED("Rule_10008", "NO_ACTIVE_TX_ALLOWED"),
	ONE_OUTPUT_GROUP("Rule_10009", "ONE_OUTPUT_GROUP");

	private final String msgCode;
	private final String msgKey;
	private static final String resourceBaseName = "com.valmeto.metadata.common.mapping.rule.evaluator.RuleBundle";
	/**
	 * Shared across threads; the unsynchronized get-then-put can load one locale's bundle twice,
	 * and the later put replaces the earlier.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>(); 

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault()); 
	}
	
	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			// Uses this enum's class loader. If no bundle exists, getBundle throws
			// MissingResourceException, which getText and isAvailable catch.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, RuleMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	private RuleMsg(String msgCode, String msgKey) {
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
		return getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(Object... args) {
		return getInfaMessage(this, args);
	}

	public String getText(Locale locale, Object... args) {
		return getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(RuleMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(RuleMsg msgId, Object... args) {
		return new InfaMessage(msgId, args);
	}
	
	public static String getText(RuleMsg msgId) {
		// The cast passes a null array rather than an array holding null, so getText returns the
		// unformatted pattern with its placeholders left in.
		return getText(msgId, Locale.getDefault(), (Object[])null);
	}

	public static String getText(RuleMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(RuleMsg msgId, Locale locale, Object... args) {
		try {
			// The lookup uses msgCode as the bundle key; msgKey is used only as the fallback text.
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if (args == null) {
				return unformattedMsg;
			} else {
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				return formatter.format(args);
			}
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			} else {
				// For example, ONE_INPUT with arguments {"m1"} and no bundle entry yields
				// "ONE_INPUT [m1]".
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}
		}
	}

	public static boolean isAvailable(RuleMsg msgId) {
		try {
			// Checks only the default locale's bundle.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		} catch (MissingResourceException e) {
			return false;
		}
	}

}
