/*
 * Supplies localized texts for the Hive sorter check. Each constant pairs a bundle lookup code
 * with a fallback key. getText resolves the code against a resource bundle cached per locale in a
 * shared map and formats it with MessageFormat when arguments are given. When the bundle or entry
 * is missing, it falls back to the key.
 */
package com.valmeto.metadata.common.transformation.sorter.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HivesortertxMsg implements InfaMessageEnum {

	CASE_INSENSITIVE_SORTER_NOT_SUPPORTED("HiveSorterTx_10001", "CASE_INSENSITIVE_SORTER_NOT_SUPPORTED");
	private final String msgCode;
	private final String msgKey;
	private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.sorter.evaluator.hive.HiveSorterTxBundle";
	/**
	 * Holds one bundle per locale for the life of the class. A failed load stores nothing, so the
	 * next call tries again.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	/**
	 * ResourceBundle.getBundle throws MissingResourceException when no bundle is found; getText
	 * and isAvailable catch it.
	 */
	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = (ResourceBundle) bundleMap.get(locale);
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(
					"com.valmeto.metadata.common.transformation.sorter.evaluator.hive.HiveSorterTxBundle", locale,
					HivesortertxMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	HivesortertxMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	public String getMsgCode() {
		return this.msgCode;
	}

	public String getMsgKey() {
		return this.msgKey;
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

	public static InfaMessage getInfaMessage(HivesortertxMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(HivesortertxMsg msgId, Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(HivesortertxMsg msgId) {
		// The explicit Object[] cast passes a null array rather than an array holding one null, so
		// the raw pattern is returned without MessageFormat processing.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	public static String getText(HivesortertxMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(HivesortertxMsg msgId, Locale locale, Object... args) {
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if (args == null) {
				return unformattedMsg;
			}
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			}
			return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}

	/**
	 * Checks only the default locale. It reports false rather than throwing when the bundle or
	 * code is absent.
	 */
	public static boolean isAvailable(HivesortertxMsg msgId) {
		try {
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return msg != null;
		} catch (MissingResourceException e) {
		}
		return false;
	}
}
