package com.valmeto.metadata.common.task.commandtask.evaluator;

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
public enum CommandtaskMsg implements InfaMessageEnum {
	
	/**
	 * Every entry needs its code in CommandTaskBundle, or getText falls back to returning the key
	 * text.
	 */
	NO_COMMAND_IN_COMMAND_TASK("CommandTask_10001","NO_COMMAND_IN_COMMAND_TASK"),
	INVALID_COMMAND("CommandTask_10002","INVALID_COMMAND"),
	INVALID_TASK_CONFIG("CommandTask_10003","INVALID_TASK_CONFIG"),
	INVALID_COMMAND_TOKENS("CommandTask_10004","INVALID_COMMAND_TOKENS"),
	NULL_TASK_CONFIG("CommandTask_10005","NULL_TASK_CONFIG"),
	UNASSIGNED_TASK_CONFIG_PROPERTY("CommandTask_10006","UNASSIGNED_TASK_CONFIG_PROPERTY"),
	;
	
	private final String msgCode;
	private final String msgKey;
	private static final String resourceBaseName = "com.valmeto.metadata.common.task.commandtask.evaluator.CommandTaskBundle";
	/**
	 * Locales whose bundle is missing are never cached, so each call throws and then falls back
	 * again.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}
	private static ResourceBundle getResourceBundle(Locale locale) {
		// Check-then-put is not atomic; a race only loads the same bundle twice.
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, CommandtaskMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	
	CommandtaskMsg(String msgCode, String msgKey) {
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
	public static InfaMessage getInfaMessage(CommandtaskMsg messageEnum) {
		return new InfaMessage(messageEnum, null);
	}

	/**
	* @param messageEnum enum wrapper for both Informatica message.
	* @param msgData Optional message data replaces {0}, {1}, etc..
	* @return Returns the message
	*/
	public static InfaMessage getInfaMessage(CommandtaskMsg messageEnum, Object... msgData) {
		return new InfaMessage(messageEnum, msgData);
	}

	
	/**
	* @param messageEnum enum wrapper for both Informatica message.
	* @return Returns the the formatted message
	*/
	public static String getText(CommandtaskMsg messageEnum) {
		// Passing a null array skips MessageFormat, so the bundle text is returned unformatted.
		return getText(messageEnum, Locale.getDefault(), (Object[]) null);
	}

	/**
	* @param messageEnum enum wrapper for both Informatica message.
	* @param msgData Optional message data replaces {0}, {1}, etc..
	* @return Returns the the formatted message
	*/
	public static String getText(CommandtaskMsg messageEnum, Object... msgData) {
		return getText(messageEnum, Locale.getDefault(), msgData);
	}
	
	/**
	* @param messageEnum enum wrapper for both Informatica message.
	* @param localeInst the locale
	* @param msgData Optional message data replaces {0}, {1}, etc..
	* @return Returns the formatted message
	*/
	public static String getText(CommandtaskMsg messageEnum, Locale localeInst, Object... msgData) {
		String msg = null;
		try {
			String unFormattedMsg = getResourceBundle(localeInst).getString(messageEnum.getMsgCode());
			// Only a null array skips formatting; an empty array still goes through MessageFormat,
			// which changes quotes in the text.
			if (msgData == null) {
				msg = unFormattedMsg;
			}
			else {
				MessageFormat formatter = new MessageFormat(unFormattedMsg,localeInst);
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
	 * Always checks the default locale, even if getText is later called with another one.
	 */
	public static boolean isAvailable(CommandtaskMsg messageEnum) {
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
