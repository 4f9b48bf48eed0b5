/*
 * Defines the message identifiers for DTR data-source-operation validation and turns them into
 * localized text. Each constant pairs a code, which is looked up in a resource bundle, with a key
 * that is used as fallback text. Lookups go through a per-locale cache of bundles loaded under one
 * fixed base name with this enum's class loader. When arguments are given, the text is formatted
 * with MessageFormat; when the bundle or the code is missing, the key is returned, followed by the
 * arguments if there are any. The instance methods only delegate to the static helpers.
 */
package com.valmeto.metadata.b2b_dt.dtr.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each constant passes its code first and its key second; the code is the bundle lookup key and
 * the key is the text shown when the bundle has no entry.
 */
public enum DtrdsoMsg implements InfaMessageEnum {
	HAS_NO_R2H("DTRDso_10001", "HAS_NO_R2H"), 
	HAS_NO_TGPS("DTRDso_10002", "HAS_NO_TGPS"), 
	HAS_NO_STARTUP("DTRDso_10003", "HAS_NO_STARTUP"), 
	ADDITIONAL_OUTPUT_ERROR("DTRDso_10004", "ADDITIONAL_OUTPUT_ERROR"), 
	STREAMER_CANNOT_RUN_WITH_INPUT_FILE("DTRDso_10006", "STREAMER_CANNOT_RUN_WITH_INPUT_FILE"), 
	STREAMER_CANNOT_RUN_WITH_OUTPUT_FILE("DTRDso_10007", "STREAMER_CANNOT_RUN_WITH_OUTPUT_FILE"), 
	STREAMER_CANNOT_RUN_ADDITIONAL_INPUTS("DTRDso_10008", "STREAMER_CANNOT_RUN_ADDITIONAL_INPUTS"), 
	STREAMER_CANNOT_RUN_SERVICE_PARAMETERS("DTRDso_10009", "STREAMER_CANNOT_RUN_SERVICE_PARAMETERS"), 
	STREAMER_CANNOT_RUN_ADDITIONAL_OUTUTS("DTRDso_10010", "STREAMER_CANNOT_RUN_ADDITIONAL_OUTUTS"), 
	STREAMER_CANNOT_RUN_WITH_INPUT_TYPE_OTHER_THAN_BINARY("DTRDso_10011", "STREAMER_CANNOT_RUN_WITH_INPUT_TYPE_OTHER_THAN_BINARY"), 
	TYPE_IS_NOT_SUPPORTED_FOR_DT_STRUCTURAL_FEATURE("DTRDso_10012", "TYPE_IS_NOT_SUPPORTED_FOR_DT_STRUCTURAL_FEATURE"), 
	BINARY_TYPE_IS_ALLOWED_ONLY_IF_STARTUP_COMPONENT_IS_STREAMER("DTRDso_10013", "BINARY_TYPE_IS_ALLOWED_ONLY_IF_STARTUP_COMPONENT_IS_STREAMER"), 
	;
	
	/**
	 * Key looked up in the resource bundle by getText and isAvailable.
	 */
	private final String msgCode;
	/**
	 * Fallback text returned by getText when the code cannot be resolved in the bundle.
	 */
	private final String msgKey;

	private final static String resourceBaseName = "com.valmeto.metadata.b2b_dt.dtr.evaluator.DTRDsoBundle";

	/**
	 * Cache of loaded bundles keyed by locale, so each locale is normally loaded once and later
	 * calls reuse it.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

	/**
	 * Return the ResourceBundle for the default Locale.
	 * 
	 * @return the ResourceBundle for the default Locale
	 */
	public static ResourceBundle getResourceBundle() {
		// The default locale is read on every call, so a change to the JVM default affects which
		// cached bundle is used next.
		return getResourceBundle(Locale.getDefault());
	}

	/**
	 * Return the ResourceBundle for a given Locale.
	 * 
	 * @return the ResourceBundle for a given Locale
	 */
	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle==null) {
			// getBundle throws MissingResourceException when no bundle exists for the base name;
			// getText catches that and falls back to the key.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, DtrdsoMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		
		return bundle;
	}

	DtrdsoMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	@Override
	public String getMsgCode() {
		return msgCode;
	}

	@Override
	public String getMsgKey() {
		return msgKey;
	}

	@Override
	public InfaMessage getInfaMessage() {
		return getInfaMessage(this);
	}

	@Override
	public InfaMessage getInfaMessage(Object... args) {
		return getInfaMessage(this, args);
	}

	@Override
	public String getText(Locale locale, Object... args) {
		return getText(this, locale, args);
	}

	/**
	 * Get InfaMessage without parameters.
	 */
	public static InfaMessage getInfaMessage(DtrdsoMsg msgId) {
		// The cast makes the varargs parameter a null array rather than an array holding one null,
		// so getText later returns the pattern unformatted.
		return new InfaMessage(msgId, (Object[]) null);
	}

	/**
	 * Get InfaMessage using given parameters.
	 */
	public static InfaMessage getInfaMessage(DtrdsoMsg msgId, Object... args) {
		return new InfaMessage(msgId, args);
	}

	/**
	 * Get text without parameters using the default Locale.
	 */
	public static String getText(DtrdsoMsg msgId) {
		// Null arguments make getText return the bundle string exactly as stored, skipping
		// MessageFormat, so quotes and braces in the pattern are left untouched.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	/**
	 * Get text using given parameters and the default Locale.
	 */
	public static String getText(DtrdsoMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	/**
	 * Get text using given parameters and a given Locale.
	 */
	public static String getText(DtrdsoMsg msgId, Locale locale, Object... args) {
		String msg = null;
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// Only a null array skips formatting; an empty array still goes through MessageFormat,
			// so a pattern like "it''s" comes back as "it's".
			if (args == null)
				return unformattedMsg;
			
			// The pattern is formatted with the requested locale, so numbers and dates follow it;
			// for example "Type {0} is not supported" with args {"X"} gives "Type X is not
			// supported".
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			msg = formatter.format(args);
		} catch (MissingResourceException e) {
			// The fallback also covers a missing bundle, because the exception can come from
			// getResourceBundle as well as from getString.
			if (args==null)
				return msgId.getMsgKey();
			// deepToString also expands nested arrays; for example key HAS_NO_R2H with args {"a",
			// 3} gives "HAS_NO_R2H [a, 3]".
			return msgId.getMsgKey() + ' ' + Arrays.deepToString(args);
		}

		return msg;
	}

	/**
	 * Check if a message is available in the ResourceBundle.
	 */
	public static boolean isAvailable(DtrdsoMsg msgId) {
		try {
			// Only the default locale is checked. A missing bundle or a missing code both end in
			// the catch and give false.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		} catch (MissingResourceException e) {
			return false;
		}
	}
}
