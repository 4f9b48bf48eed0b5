/*
 * Message catalogue for the data-source-operation source-spec checks, with two constants that each
 * pair a bundle key with a fallback key. Text is looked up in a bundle cached per locale and
 * loaded through this enum's class loader. It is formatted with MessageFormat when arguments are
 * given. When the bundle or key is missing, it falls back to the key name plus the arguments.
 */
package com.valmeto.metadata.common.sourcespec.datasourceoperation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum DsosourcespecMsg implements InfaMessageEnum {

	DATA_OBJECT_NOT_FOUND                        ("DSOSourceSpec_10001", "DATA_OBJECT_NOT_FOUND"),
	DATA_OBJECT_INVALID                        ("DSOSourceSpec_10002", "DATA_OBJECT_INVALID")               	
	;

	private final String msgCode;
	private final String msgKey;

	/**
	 * ResourceBundle.getBundle resolves this base name to locale variants, so a French locale
	 * tries DSOSourceSpecBundle_fr before the base bundle.
	 */
	private static final String resourceBaseName = "com.valmeto.metadata.common.sourcespec.datasourceoperation.evaluator.DSOSourceSpecBundle";
	private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale,ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		// A cache miss loads and stores the bundle, so later lookups for that locale skip
		// getBundle.
		ResourceBundle bundle = bundleMap.get(locale);
		if(bundle == null) {
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, DsosourcespecMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	} 

	private DsosourcespecMsg(String msgCode, String msgKey) {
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

	public static InfaMessage getInfaMessage(DsosourcespecMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(DsosourcespecMsg msgId, Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(DsosourcespecMsg msgId) {
		// Passes a null array so the message comes back exactly as stored, without MessageFormat
		// handling quotes or braces.
		return getText(msgId, Locale.getDefault(), (Object[])null);
	}

	public static String getText(DsosourcespecMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(DsosourcespecMsg msgId, Locale locale, Object... args) {

		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if (args == null){
				return unformattedMsg;
			}
			else {
				// Placeholders are filled from the arguments: a pattern "Operation {0} is invalid"
				// with the argument ord becomes "Operation ord is invalid", and numbers and dates
				// follow the given locale.
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				return formatter.format(args);            
			}
		} 
		catch(MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			}
			else {
				// deepToString also prints any nested arrays among the arguments element by
				// element.
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}
		}
	}

	public static boolean isAvailable(DsosourcespecMsg msgId) {
		try {
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			// Only the default locale is checked, and any lookup failure, including a missing
			// bundle, returns false.
			return (msg == null)? false : true;
		}
		catch(MissingResourceException ex) {
			return false;
		}  
	}
}
