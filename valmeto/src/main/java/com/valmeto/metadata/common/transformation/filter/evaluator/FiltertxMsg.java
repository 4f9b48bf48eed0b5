/*
 * Message catalogue for filter-transformation validation. Each constant pairs a message code,
 * which is the key into a locale-specific resource bundle, with a fallback key used when the
 * lookup fails. Bundles are loaded lazily per locale and cached in a shared concurrent map.
 * getText reads the code's text and formats it with MessageFormat when an argument array is given;
 * on a missing bundle or code it returns the fallback key, followed by the arguments if there are
 * any.
 */
package com.valmeto.metadata.common.transformation.filter.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum FiltertxMsg implements InfaMessageEnum {

	EMPTY_FILTER_CONDITION("FilterTx_10001", "EMPTY_FILTER_CONDITION"), 
	FILTER_CONDITION_INVALID_EXPRESSION("FilterTx_10002", "FILTER_CONDITION_INVALID_EXPRESSION"), 
	FILTER_FIELD_NOT_INPUT_OUTPUT("FilterTx_10003", "FILTER_FIELD_NOT_INPUT_OUTPUT"), 
	NOT_BOOLEAN_EXPRESSION("FilterTx_10005", "NOT_BOOLEAN_EXPRESSION"); 

	private final String	msgCode;
	private final String	msgKey;

	private static final String	resourceBaseName	= "com.valmeto.metadata.common.transformation.filter.evaluator.FilterTxBundle";

	/**
	 * The cache holds one bundle for each locale requested and is never cleared.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap         = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(final Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			// The bundle is located with this enum's class loader. A MissingResourceException from
			// here propagates up to the catch in getText or isAvailable.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, FiltertxMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	private FiltertxMsg(final String msgCode, final String msgKey) {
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

	public InfaMessage getInfaMessage(final Object... args) {
		return getInfaMessage(this, args);
	}

	public String getText(final Locale locale, final Object... args) {
		return getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(final FiltertxMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(final FiltertxMsg msgId, final Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(final FiltertxMsg msgId) {
		// Passing a null array makes getText return the raw bundle text, so placeholders such as
		// {0} and doubled quotes stay literal.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	public static String getText(final FiltertxMsg msgId, final Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(final FiltertxMsg msgId, final Locale locale, final Object... args) {
		try {
			final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// Only a null array skips formatting. An empty array still goes through MessageFormat,
			// which, for example, turns '' into a single quote.
			if (args == null) {
				return unformattedMsg;
			}
			final MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			}
			// For example, FILTER_FIELD_NOT_INPUT_OUTPUT with the arguments "F1" and "f" yields
			// "FILTER_FIELD_NOT_INPUT_OUTPUT [F1, f]".
			return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}

	/**
	 * Checks the default locale only. A missing bundle and a missing code both return false.
	 */
	public static boolean isAvailable(final FiltertxMsg msgId) {
		try {
			final String msg = getResourceBundle().getString(msgId.getMsgCode());
			return msg != null;
		} catch (MissingResourceException e) {
			return false;
		}
	}

}
