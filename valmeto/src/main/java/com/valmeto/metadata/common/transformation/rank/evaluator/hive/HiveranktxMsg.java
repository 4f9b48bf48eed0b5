/*
 * Message catalog for the Hive rank checks. Each constant pairs a code, used as the
 * resource-bundle key, with a fallback key. getText loads the bundle for a locale through a static
 * per-locale cache and formats the entry with MessageFormat when arguments are given. When the
 * bundle or the entry is missing, it returns the fallback key, followed by the arguments if there
 * are any. The InfaMessage factories wrap a constant together with its arguments.
 */
package com.valmeto.metadata.common.transformation.rank.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HiveranktxMsg implements InfaMessageEnum {
	 /**
	  * The first value is looked up in the bundle; the second is returned in place of text when
	  * that lookup fails.
	  */
	 CASE_INSENSITIVE_RANK_NOT_SUPPORTED("HiveRankTx_10001",  "CASE_INSENSITIVE_RANK_NOT_SUPPORTED");

	private final String  msgCode;
	private final String  msgKey;
	private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.rank.evaluator.hive.HiveRankTxBundle";
	/**
	 * Shared by all threads and filled lazily. Two threads missing the same locale may each load
	 * the bundle, and the later put replaces the earlier one.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle>  bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());

	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle =  bundleMap.get(locale);
		if (bundle==null) {
			// Uses this enum's class loader. If no bundle exists, it throws
			// MissingResourceException, which getText and isAvailable catch.
			bundle =  ResourceBundle.getBundle(resourceBaseName, locale,
					HiveranktxMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	HiveranktxMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	@Override
	public String getMsgCode() {
		return msgCode;
	}
	public String getMsgKey() {
		return msgKey;
	}


	public InfaMessage getInfaMessage() {
		return getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(Object...parms) {
		return getInfaMessage(this, parms);
	}


	@Override
	public String getText(Locale locale, Object...parms) {
		return getText(this, locale, parms);
	}



	public static InfaMessage getInfaMessage(HiveranktxMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(HiveranktxMsg msgId, Object...parms) {
		return new InfaMessage(msgId, parms);
	}


	public static String getText(HiveranktxMsg msgId) {
		// The cast makes parms itself null rather than an empty array, so getText returns the raw
		// entry without MessageFormat processing.
		return getText(msgId, Locale.getDefault(), (Object[])null);
	}

	public static String getText(HiveranktxMsg msgId, Object...parms) {
		return getText(msgId, Locale.getDefault(), parms);
	}

	public  static String getText(HiveranktxMsg msgId, Locale locale, Object...parms) {
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// A null parms skips formatting, so braces and quotes in the entry are returned
			// exactly as stored.
			if (parms==null) {
				return unformattedMsg;
			}
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(parms);
		}
		catch (MissingResourceException e) {
			// Fallback example: if the bundle is missing and the arguments are "r1" and "f1", the
			// result is "CASE_INSENSITIVE_RANK_NOT_SUPPORTED [r1, f1]".
			if (parms==null) {
				return msgId.getMsgKey();
			}
			else {
				return msgId.getMsgKey() + " " + Arrays.deepToString(parms);
			}
		}
	}

	public static boolean isAvailable(HiveranktxMsg msgId) {
		try {
			// Checks only the default locale, and does not format the entry.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return msg != null;
		} catch (MissingResourceException e) {
			return false;
		}
	}

}
