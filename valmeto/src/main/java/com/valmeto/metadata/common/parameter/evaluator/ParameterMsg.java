package com.valmeto.metadata.common.parameter.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This enum declares the {@link InfaMessage}s for Parameter
 */
public enum ParameterMsg implements InfaMessageEnum {

	EMPTY_TYPE("Parameter_10001", "EMPTY_TYPE"),
	EMPTY_DEFAULT_VALUE("Parameter_10002", "EMPTY_DEFAULT_VALUE");

	// -----------------------------------
	// Resource bundle loading
	// -----------------------------------

	private final String msgCode;
	private final String msgKey;
	private static final String resourceBaseName = "com.valmeto.metadata.common.parameter.evaluator.ParameterBundle";
	/**
	 * Caches one bundle per locale. Two threads can both miss and both load the bundle, and the
	 * later put simply replaces the equal earlier entry.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();


	/**
	 * Uses the JVM default locale at the time of the call, so the result changes if that default
	 * changes.
	 */
	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);

		if (bundle == null) {
			// Loads through this enum's class loader so the bundle is found next to this class.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, ParameterMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	/**
	 * Set message code and message key.
	 *
	 * @param msgCode Message code.
	 * @param msgKey Message key.
	 */
	ParameterMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	/**
	 * Get the message code declared in the resource bundle for the enum.
	 *
	 * @return Message code for the enum.
	 */
	@Override
	public String getMsgCode() {
		return msgCode;
	}

	/**
	 * Get the message key for the message.
	 *
	 * @return Message key.
	 */
	@Override
	public String getMsgKey() {
		return msgKey;
	}

	/**
	 * Get a <code>InfaMessage</code> object for the enum value.
	 *
	 * @return <code>InfaMessage</code> instance.
	 */
	@Override
	public InfaMessage getInfaMessage() {
		return ParameterMsg.getInfaMessage(this);
	}

	/**
	 * Get a <code>InfaMessage</code> object for the enum value with the
	 * substitute parameters.
	 *
	 * @param substArgs Substitute arguments for the message text.
	 * @return <code>InfaMessage</code> instance.
	 */
	@Override
	public InfaMessage getInfaMessage(Object... substArgs) {
		return ParameterMsg.getInfaMessage(this, substArgs);
	}

	/**
	 * Get the message for the enum value with the substitute parameters.
	 *
	 * @param locale Locale to be used for the message.
	 * @param substArgs Substitute arguments for the message text.
	 * @return Message text.
	 */
	@Override
	public String getText(Locale locale, Object... substArgs) {
		return ParameterMsg.getText(this, locale, substArgs);
	}

	/**
	 * Get a <code>InfaMessage</code> object for the enum value.
	 *
	 * @param msgId Enum value.
	 * @return <code>InfaMessage</code> instance.
	 */
	public static InfaMessage getInfaMessage(ParameterMsg msgId) {
		// A null argument array means the message carries no substitution arguments.
		return new InfaMessage(msgId, null);
	}

	/**
	 * Get a <code>InfaMessage</code> object for the enum value with the
	 * substitute parameters.
	 *
	 * @param msgId Enum value.
	 * @param substArgs Substitute arguments for the message text.
	 * @return <code>InfaMessage</code> instance.
	 */
	public static InfaMessage getInfaMessage(ParameterMsg msgId, Object... substArgs) {
		return new InfaMessage(msgId, substArgs);
	}

	/**
	 * Get the message for the enum value.
	 *
	 * @param msgId Enum value.
	 * @return Message text.
	 */
	public static String getText(ParameterMsg msgId) {
		// The cast to Object[] passes null as the whole varargs array rather than as one null
		// element, so the unformatted text is returned.
		return ParameterMsg.getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	/**
	 * Get the message for the enum value with the substitute parameters.
	 *
	 * @param msgId Enum value.
	 * @param substArgs Substitute arguments for the message text.
	 * @return Message text.
	 */
	public static String getText(ParameterMsg msgId, Object... substArgs) {
		return ParameterMsg.getText(msgId, Locale.getDefault(), substArgs);
	}

	/**
	 * Get the message for the enum value with the substitute parameters.
	 *
	 * @param msgId Enum value.
	 * @param locale Locale to be used for the message.
	 * @param substArgs Substitute arguments for the message text.
	 * @return Message text.
	 */
	public static String getText(ParameterMsg msgId, Locale locale, Object... substArgs) {
		// The bundle is looked up by message code, not by message key. If the code is missing, or
		// the bundle cannot be found, the key is returned instead, with the arguments appended
		// after a space.
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if (substArgs == null) {
				return unformattedMsg;
			} else {
				// MessageFormat gives special meaning to single quotes and braces in the bundle
				// text, so the stored patterns must escape them.
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				return formatter.format(substArgs);
			}
		} catch (MissingResourceException e) {
			if (substArgs == null) {
				return msgId.getMsgKey();
			} else {
				return msgId.getMsgKey() + " " + Arrays.deepToString(substArgs);
			}
		}
	}

	/**
	 * Returns true if the message is available in this library.
	 *
	 * @param msgId Enum value.
	 */
	public static boolean isAvailable(ParameterMsg msgId) {
		// Checks only the default locale's bundle. Here getString either returns a string or
		// throws, so a missing code returns false.
		try {
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		} catch (MissingResourceException me) {
			return false;
		}
	}
}
