/*
 * Message catalogue for the data-object source-spec checks: each constant pairs a bundle key with
 * a fallback key, and getText turns a constant into a localized string. Bundles are loaded through
 * this enum's class loader and cached per locale. When the bundle or the key cannot be found, the
 * text degrades to the fallback key plus the arguments instead of throwing.
 */
package com.valmeto.metadata.common.sourcespec.dataobject.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum CdosourcespecMsg implements InfaMessageEnum {

	DATA_OBJECT_NOT_FOUND                        ("CDOSourceSpec_10001", "DATA_OBJECT_NOT_FOUND"),
	DATA_OBJECT_INVALID                        ("CDOSourceSpec_10002", "DATA_OBJECT_INVALID"),
	LOGICAL_OBJECT_INVALID                       ("CDOSourceSpec_10003", "LOGICAL_OBJECT_INVALID")                 	
	;

	private final String msgCode;
	private final String msgKey;

	private static final String resourceBaseName = "com.valmeto.metadata.common.sourcespec.dataobject.evaluator.CDOSourceSpecBundle";
	/**
	 * Holds one bundle per requested locale for the life of the class, keyed by the locale asked
	 * for rather than the one getBundle resolved.
	 */
	private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale,ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if(bundle == null) {
			// getBundle throws MissingResourceException when no bundle matches, and getText and
			// isAvailable both catch it, so a missing bundle is handled like a missing key.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, CdosourcespecMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	} 

	private CdosourcespecMsg(String msgCode, String msgKey) {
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

	public static InfaMessage getInfaMessage(CdosourcespecMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(CdosourcespecMsg msgId, Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(CdosourcespecMsg msgId) {
		// The explicit null array, rather than an empty one, makes getText return the stored text
		// unformatted, so quotes and braces in it stay literal.
		return getText(msgId, Locale.getDefault(), (Object[])null);
	}

	public static String getText(CdosourcespecMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(CdosourcespecMsg msgId, Locale locale, Object... args) {

		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// Only a null array skips formatting. Calling the varargs overload with no arguments
			// passes an empty array, which still goes through MessageFormat.
			if (args == null){
				return unformattedMsg;
			}
			else {
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				return formatter.format(args);            
			}
		} 
		catch(MissingResourceException e) {
			// The fallback keeps the arguments visible: DATA_OBJECT_INVALID with the argument
			// Orders gives "DATA_OBJECT_INVALID [Orders]".
			if (args == null) {
				return msgId.getMsgKey();
			}
			else {
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}
		}
	}

	public static boolean isAvailable(CdosourcespecMsg msgId) {
		try {
			// Only the default locale's bundle is checked.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg == null)? false : true;
		}
		catch(MissingResourceException ex) {
			return false;
		}  
	}
}
