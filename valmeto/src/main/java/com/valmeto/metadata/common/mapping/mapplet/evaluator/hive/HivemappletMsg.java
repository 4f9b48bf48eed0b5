/*
 * Enumerates the Hive mapplet validation messages and resolves their text from a locale-specific
 * resource bundle, caching one bundle per locale. Text lookup goes through the message code. When
 * the bundle or the key is missing, the symbolic key is returned instead, with any arguments
 * appended, rather than the exception propagating.
 */
package com.valmeto.metadata.common.mapping.mapplet.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HivemappletMsg implements InfaMessageEnum {
	/**
	 * Code HiveMapplet_10001 is the bundle key; the second value is the fallback text.
	 */
	INVALID_MAPPLET("HiveMapplet_10001","INVALID_MAPPLET");
	
	// The msgCode is in the format HiveMapplet_nnnnn <subSystemName>_<messageIndex>
	private final String msgCode;
	
	// Symbolic name of the message, returned when no bundle text is available
	private final String msgKey;
	
	private static final String resourceBaseName = "com.valmeto.metadata.common.mapping.mapplet.evaluator.hive.HiveMappletBundle";
	
	/**
	 * Shared across threads; a locale's bundle is loaded on first request and reused afterwards.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
	
	// Loads the resource bundle for the default locale using this class's class loader
	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}
	
	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if(bundle==null){
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, HivemappletMsg.class.getClassLoader());
			bundleMap.put(locale,bundle);		
		}
		return bundle;
	}
	
	private HivemappletMsg(String msgCode, String msgKey) {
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
		return HivemappletMsg.getInfaMessage(this);
	}
	
	public InfaMessage getInfaMessage(Object... args) {
		return HivemappletMsg.getInfaMessage(this,args);
	}
	
	public String getText(Locale loc,Object... args) {
		return HivemappletMsg.getText(this,loc,args);
	}

	public static InfaMessage getInfaMessage(HivemappletMsg msgId) {
		return new InfaMessage(msgId,null);
	}
	
	public static InfaMessage getInfaMessage(HivemappletMsg msgId,Object... args) {
		return new InfaMessage(msgId,args);
	}
	
	public static String getText(HivemappletMsg msgId) {
		// The null array makes the three-argument method return the bundle text unformatted.
		return getText(msgId,Locale.getDefault(),(Object []) null);
	}
	
	public static String getText(HivemappletMsg msgId,Object... args) {
		return getText(msgId,Locale.getDefault(),args);
	}

	public static String getText(HivemappletMsg msgId,Locale loc,Object... args) {
		try {
			// A missing bundle or a missing code both raise MissingResourceException, handled
			// below.
			String unformattedMsg = getResourceBundle(loc).getString(msgId.getMsgCode());
			if (args == null) 
				return unformattedMsg;
			else {
				// With arguments, MessageFormat in the requested locale substitutes them into the
				// bundle text's placeholders.
				MessageFormat formatter = new MessageFormat(unformattedMsg,loc);
				return formatter.format(args);
			}
		} catch (MissingResourceException e) {
			// Fallback example: INVALID_MAPPLET with arguments "a" and "b" yields INVALID_MAPPLET
			// [a, b].
			if (args == null)
				return msgId.getMsgKey();
			else
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}
	
	public static boolean isAvailable(HivemappletMsg msgId) {
		try {
			// Checks only the default locale; any missing-resource failure reads as unavailable.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		} catch (MissingResourceException e) {
			return false;
		}
	}
}
