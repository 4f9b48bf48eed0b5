/*
 * Message catalog for read-transformation validation, with six constants that each map a bundle
 * code to a fallback key. Text is resolved through a lazily filled static cache of resource
 * bundles keyed by locale and formatted with MessageFormat when arguments are supplied. A missing
 * bundle or entry is not an error; the fallback key is returned, followed by the arguments when
 * present. Static and instance overloads delegate to the same getText and InfaMessage paths.
 */
package com.valmeto.metadata.common.transformation.readdataobject.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum ReadtxMsg implements InfaMessageEnum {
	 INVALID_MAPPING("ReadTx_10001",  "INVALID_MAPPING"),
	 MISSING_MAPPING("ReadTx_10002",  "MISSING_MAPPING"),
	 INVALID_LOOKUP_CONDITION("ReadTx_10003",  "INVALID_LOOKUP_CONDITION"),
	 MISSING_DATA_OBJECT("ReadTx_10004",  "MISSING_DATA_OBJECT"),
	 INVALID_DATA_OBJECT("ReadTx_10005",  "INVALID_DATA_OBJECT"),
	 /**
	  * The code, not the key, is what getText looks up in the bundle.
	  */
	 RHS_NOT_CONSTANT("ReadTx_10006", "RHS_NOT_CONSTANT");

	private final String  msgCode;
	private final String  msgKey;
	private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.readdataobject.evaluator.ReadTxBundle";
	/**
	 * Concurrent map shared across threads. The lookup-then-put in getResourceBundle can load the
	 * same locale twice, and the later put simply replaces the earlier one.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle>  bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());

	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle =  bundleMap.get(locale);
		if (bundle==null) {
			// Loads through this enum's class loader. A missing bundle throws
			// MissingResourceException, which getText turns into the fallback key.
			bundle =  ResourceBundle.getBundle(resourceBaseName, locale,
					ReadtxMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	ReadtxMsg(String msgCode, String msgKey) {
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



	public static InfaMessage getInfaMessage(ReadtxMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(ReadtxMsg msgId, Object...parms) {
		return new InfaMessage(msgId, parms);
	}


	public static String getText(ReadtxMsg msgId) {
		// Casting null to Object[] makes parms null, so the raw bundle entry is returned
		// unformatted. A call with no arguments would pass an empty array and still go through
		// MessageFormat.
		return getText(msgId, Locale.getDefault(), (Object[])null);
	}

	public static String getText(ReadtxMsg msgId, Object...parms) {
		return getText(msgId, Locale.getDefault(), parms);
	}

	public  static String getText(ReadtxMsg msgId, Locale locale, Object...parms) {
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// Skipping MessageFormat when parms is null keeps quotes and braces in the entry as
			// stored.
			if (parms==null) {
				return unformattedMsg;
			}
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(parms);
		}
		catch (MissingResourceException e) {
			if (parms==null) {
				return msgId.getMsgKey();
			}
			else {
				// Example: if INVALID_MAPPING is missing from the bundle and the arguments are "r"
				// and "m", the result is "INVALID_MAPPING [r, m]".
				return msgId.getMsgKey() + " " + Arrays.deepToString(parms);
			}
		}
	}

	public static boolean isAvailable(ReadtxMsg msgId) {
		try {
			// Looks only at the default-locale bundle and does no formatting.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return msg != null;
		} catch (MissingResourceException e) {
			return false;
		}
	}

}
