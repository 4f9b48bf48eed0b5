/*
 * Turns each message constant into localized text or an InfaMessage, using a numbered bundle code
 * and a fallback key. Bundles are loaded once per locale and kept in a shared cache. getText looks
 * up the code, formats it with MessageFormat when arguments are given, and falls back to the key
 * when the lookup fails. Instance methods forward to the static overloads with this as the
 * message.
 */
package com.valmeto.infanative;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum InfanativeMsg implements InfaMessageEnum {
	NATIVE_VALIDATION("InfaNative_10001",
			"NATIVE_VALIDATION");

	private final String msgCode;
	private final String msgKey;
	
	private final static String resourceBaseName = "com.valmeto.infanative.InfaNativeBundle";
	/**
	 * Shared by all constants, one bundle per locale, so repeated lookups skip
	 * ResourceBundle.getBundle.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
	public static ResourceBundle getResourceBundle(){
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale){
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			// On a cache miss the bundle is loaded with this enum's class loader; getBundle throws
			// MissingResourceException when none is found, and getText catches it.
			bundle = ResourceBundle.getBundle(
					resourceBaseName, 
					locale, InfanativeMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	InfanativeMsg(String msgCode, String msgKey) {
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

	public static InfaMessage getInfaMessage(InfanativeMsg msgId){
		return new InfaMessage(msgId, (Object[])null);
	}

	public static InfaMessage getInfaMessage(InfanativeMsg msgId, Object... args){
		return new InfaMessage(msgId, args);
	}

	public static String getText(InfanativeMsg msgId){	
		return getText(msgId, Locale.getDefault(),(Object[])null);
	}

	public static String getText(InfanativeMsg msgId, Object... args){
		return getText(msgId, Locale.getDefault(),args);
	}

	public static String getText(InfanativeMsg msgId, Locale locale, Object... args){
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// A null array returns the raw pattern, so placeholders such as {0} stay as written;
			// an empty array still goes through MessageFormat.
			if(args == null){
				return unformattedMsg;
			} else{ // args is not null
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);    
				return formatter.format(args);
			}
		}catch(MissingResourceException x){
			// Fallback: args ["x"] gives "NATIVE_VALIDATION [x]", because Arrays.deepToString
			// prints the array in brackets.
			if(args == null){
				return msgId.getMsgKey();
			} else{ // args is not null
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}

		}
	}

	public static boolean isAvailable(InfanativeMsg msgId){
		try{
			// Checks the default locale only.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		}catch(MissingResourceException x){

		}
		return false;
	}
}
