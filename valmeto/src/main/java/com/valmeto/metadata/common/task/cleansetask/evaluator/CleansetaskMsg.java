package com.valmeto.metadata.common.task.cleansetask.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
* Messages looked up from the message bundle.
*/
public enum CleansetaskMsg implements InfaMessageEnum {
	
	/**
	 * Each code must exist in the bundle; otherwise getText returns the key instead of the text.
	 */
	TABLE_NAME_NOT_SET("CleanseTask_10001","TABLE_NAME_NOT_SET"),
	CONNECTION_INFO_NOT_SET("CleanseTask_10002","CONNECTION_INFO_NOT_SET"),
	;
	
	private final String msgCode;
	private final String msgKey;
	private static final String resourceBaseName = "com.valmeto.metadata.common.task.cleansetask.evaluator.CleanseTaskBundle";
	/**
	 * Bundles are cached per locale; a locale whose bundle cannot be found is never stored, so the
	 * lookup is retried on every call.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}
	private static ResourceBundle getResourceBundle(Locale locale) {
		// Two threads may both miss and both load the bundle; the later put simply overwrites with
		// an equivalent bundle.
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, CleansetaskMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	
	CleansetaskMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	
	/**
	* @return - Returns the msgCode
	*/
	public String getMsgCode() {
		return msgCode;
	}

	
	/**
	* @return - Returns the msgKey
	*/
	public String getMsgKey() {
		return msgKey;
	}
	
	
	/**
	* @return Returns the message
	*/
	public InfaMessage getInfaMessage() {
		return getInfaMessage(this);
	}

	/**
	* @param msgData Optional message data replaces {0}, {1}, etc..
	* @return Returns the message
	*/
	public InfaMessage getInfaMessage(Object... msgData) {
		return getInfaMessage(this, msgData);
	}

	/**
	* @param msgData Optional message data replaces {0}, {1}, etc..
	* @return Returns the the formatted message
	*/
	public String getText(Locale localeInst, Object... msgData) {
		return getText(this, localeInst, msgData);
	}
	
		
	/**
	* @param messageEnum enum wrapper for both Informatica message.
	* @return Returns the message
	*/
	public static InfaMessage getInfaMessage(CleansetaskMsg messageEnum) {
		return new InfaMessage(messageEnum, null);
	}

	/**
	* @param messageEnum enum wrapper for both Informatica message.
	* @param msgData Optional message data replaces {0}, {1}, etc..
	* @return Returns the message
	*/
	public static InfaMessage getInfaMessage(CleansetaskMsg messageEnum, Object... msgData) {
		return new InfaMessage(messageEnum, msgData);
	}

	
	/**
	* @param messageEnum enum wrapper for both Informatica message.
	* @return Returns the the formatted message
	*/
	public static String getText(CleansetaskMsg messageEnum) {
		// The cast passes a null array rather than an array holding one null, so the unformatted
		// branch is taken.
		return getText(messageEnum, Locale.getDefault(), (Object[]) null);
	}

	/**
	* @param messageEnum enum wrapper for both Informatica message.
	* @param msgData Optional message data replaces {0}, {1}, etc..
	* @return Returns the the formatted message
	*/
	public static String getText(CleansetaskMsg messageEnum, Object... msgData) {
		return getText(messageEnum, Locale.getDefault(), msgData);
	}
	
	/**
	* @param messageEnum enum wrapper for both Informatica message.
	* @param localeInst the locale
	* @param msgData Optional message data replaces {0}, {1}, etc..
	* @return Returns the formatted message
	*/
	public static String getText(CleansetaskMsg messageEnum, Locale localeInst, Object... msgData) {
		String msg = null;
		try {
			// The bundle is keyed by the message code, not the message key.
			String unFormattedMsg = getResourceBundle(localeInst).getString(messageEnum.getMsgCode());
			// With no message data the bundle text is returned as is, so any quote or brace in it
			// is not processed by MessageFormat.
			if (msgData == null) {
				msg = unFormattedMsg;
			}
			else {
				MessageFormat formatter = new MessageFormat(unFormattedMsg, localeInst);
				msg = formatter.format(msgData);
			}
		}
		catch(MissingResourceException mre) {
			if (msgData == null) {
				msg = messageEnum.getMsgKey();
			}
			else {
				msg = messageEnum.getMsgKey() + " " + Arrays.deepToString(msgData);
			}
		}
		return msg;
	}	
	
	
	
	/**
	 * Checks the default locale only, whatever locale getText is later called with.
	 */
	public static boolean isAvailable(CleansetaskMsg messageEnum) {
		try {
			String msg = getResourceBundle().getString(messageEnum.getMsgCode());
			if (msg == null) {
				return false;
			}
		}
		catch(MissingResourceException mre) {
			return false;
		}
		return true;
	}

}
