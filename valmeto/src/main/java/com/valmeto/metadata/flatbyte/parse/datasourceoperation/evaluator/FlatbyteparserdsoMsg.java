/*
 * Resolves localized text for the parse-operation and parse-strategy diagnostics, keyed by each
 * constant's bundle code, with its message key as the fallback. Bundles are cached per locale
 * after the first load through this enum's class loader. Both evaluators call getText without
 * arguments to get the raw pattern and then format it themselves with MessageFormat.format.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum FlatbyteparserdsoMsg implements InfaMessageEnum {

	FLAT_BYTE_PARSE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION(
			"FlatByteParserDso_10001",
			"FLAT_BYTE_PARSE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION"), //$NON-NLS-1$

	INVALID_LINE_BREAK_CHARACTER("FlatByteParserDso_10002",
			"INVALID_LINE_BREAK_CHARACTER"), //$NON-NLS-1$

	INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE("FlatByteParserDso_10003",
			"INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE"), //$NON-NLS-1$

	CAPABILITY_TYPES_MISSING("FlatByteParserDso_10004",
			"CAPABILITY_TYPES_MISSING"), //$NON-NLS-1$
	
	INVALID_ESCAPE_CHARACTER("FlatByteParserDso_10005",
			"INVALID_ESCAPE_CHARACTER");
	;

	private final String msgCode;
	private final String msgKey;
	private static final String resourceBaseName = "com.valmeto.metadata.flatbyte.parse.datasourceoperation.evaluator.FlatByteParserDsoBundle";
	/**
	 * Shared across all constants; an entry is added on the first request for each locale.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(resourceBaseName, locale,
					FlatbyteparserdsoMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	private FlatbyteparserdsoMsg(String msgCode, String msgKey) {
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

	public static InfaMessage getInfaMessage(FlatbyteparserdsoMsg msgId) {
		return new InfaMessage(msgId, (Object[]) null);
	}

	public static InfaMessage getInfaMessage(FlatbyteparserdsoMsg msgId,
			Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(FlatbyteparserdsoMsg msgId) {
		// Passing a null array, not an empty one, selects the unformatted branch below, which the
		// evaluators rely on before applying their own arguments.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	public static String getText(FlatbyteparserdsoMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(FlatbyteparserdsoMsg msgId, Locale locale,
			Object... args) {
		try {
			// A missing bundle and a missing code both surface here as MissingResourceException
			// and share the fallback below.
			String unformattedMsg = getResourceBundle(locale).getString(
					msgId.getMsgCode());
			if (args == null) {
				return unformattedMsg;
			} else {
				// The pattern is parsed with the requested locale, so numbers and dates in the
				// arguments follow that locale's format.
				MessageFormat formatter = new MessageFormat(unformattedMsg,
						locale);
				return formatter.format(args);
			}
		} catch (MissingResourceException e) {
			if (args == null) {
				// Without a bundle the evaluators then format the bare key, for example
				// CAPABILITY_TYPES_MISSING, which has no placeholders, so their arguments do not
				// appear in the text.
				return msgId.getMsgKey();
			}
			return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}

	public static boolean isAvailable(FlatbyteparserdsoMsg msgId) {
		try {
			// Checks the default locale only; getString never returns null for a present key, so
			// the result is true whenever no exception is thrown.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return msg != null;
		} catch (MissingResourceException e) {
			return false;
		}
	}
}
