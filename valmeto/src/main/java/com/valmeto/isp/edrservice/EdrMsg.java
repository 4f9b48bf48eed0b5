/*
 * Message enum of the EDR service; each constant pairs a code, looked up in the EdrBundle resource
 * bundle, with a key. getInfaMessage wraps a constant and its arguments in an InfaMessage, while
 * getText resolves the text itself. Overloads without a locale use the default locale, and those
 * without arguments pass a null array.
 */
package com.valmeto.isp.edrservice;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Messages of the EDR service; ConnectionAlreadyExistsException is built from one of these.
 */
public enum EdrMsg implements InfaMessageEnum {
	CONNECTION_ALREADY_EXISTS_name("EDR_10001",
			"CONNECTION_ALREADY_EXISTS_name");

	private final String msgCode;
	private final String msgKey;

	private final static String resourceBaseName = "com.valmeto.isp.edrservice.EdrBundle";
	/**
	 * Shared by all constants; a locale missing from the map is loaded once and stored, so later
	 * lookups for it skip ResourceBundle.getBundle.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
	public static ResourceBundle getResourceBundle(){
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale){
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(
					resourceBaseName,
					locale, EdrMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	EdrMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public String getMsgKey() {
		return msgKey;
	}

	public InfaMessage getInfaMessage(){
		return getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(Object... args){
		return getInfaMessage(this, args);
	}

	public String getText(Locale locale, Object... args){
		return getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(EdrMsg msgId){
		// The cast passes a null array rather than an array holding one null, so the message
		// carries no arguments.
		return new InfaMessage(msgId, (Object[])null);
	}

	public static InfaMessage getInfaMessage(EdrMsg msgId, Object... args){
		return new InfaMessage(msgId, args);
	}

	public static String getText(EdrMsg msgId){
		return getText(msgId, Locale.getDefault(),(Object[])null);
	}

	public static String getText(EdrMsg msgId, Object... args){
		return getText(msgId, Locale.getDefault(),args);
	}

	/**
	 * Looks up the message by its code in the bundle for the given locale; without the bundle or
	 * the code it falls back to the key and the arguments.
	 */
	public static String getText(EdrMsg msgId, Locale locale, Object... args){
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// A null array returns the pattern as stored, so quotes and braces in it are not
			// processed by MessageFormat.
			if(args == null){
				return unformattedMsg;
			} else{
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				return formatter.format(args);
			}
		}catch(MissingResourceException x){
			if(args == null){
				return msgId.getMsgKey();
			} else{
				// For example, args {"x", 3} with no bundle entry give
				// "CONNECTION_ALREADY_EXISTS_name [x, 3]".
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}
		}
	}
}
