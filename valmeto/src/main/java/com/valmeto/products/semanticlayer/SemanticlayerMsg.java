package com.valmeto.products.semanticlayer;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SemanticlayerMsg is an enumeration of 
 * all semantic layer messages. This enumeration should be used instead of
 * all literal message codes. In this enumeration each enumerated 
 * type has a message code and message key. The message codes this 
 * enumeration corresponds to the codes in the message resources. 
 * The message key is the Enum member/enumerated value name, and can be
 * used in messages if needed.
 */
public enum SemanticlayerMsg implements InfaMessageEnum {
	//
	// >>>> VERY IMPORTANT <<<<
	//
	// Add each message code to the SemanticLayerMessageBundle resources
	//
	message("SemanticLayer_10000", "message"), //$NON-NLS-1$
	/**
	 * Constant names ending in name_name2 take two format arguments; those without a suffix take
	 * none or are free-form.
	 */
	INVALID_FIELD_NAME("SemanticLayer_10001", "INVALID_FIELD_NAME"), //$NON-NLS-1$
	DUPLICATE_FIELD_NAME_name_name2("SemanticLayer_10002", "DUPLICATE_FIELD_NAME_name_name2"), //$NON-NLS-1$
	INPUT_MAX_ONE_FIELD_name_name2( "SemanticLayer_10003",
			"INPUT_MAX_ONE_FIELD_name_name2" ), //$NON-NLS-1$
	OUTPUT_MAX_ONE_FIELD_name_name2( "SemanticLayer_10004",
			"OUTPUT_MAX_ONE_FIELD_name_name2" ), //$NON-NLS-1$
	UNION_ADD_INPUT_INTERFACE_name_name2( "SemanticLayer_10005",
			"UNION_ADD_INPUT_INTERFACE_name_name2" ), //$NON-NLS-1$
	FIELD_NOT_FOUND("SemanticLayer_10006", "FIELD_NOT_FOUND"), //$NON-NLS-1$
	INVALID_FEATURE_NAME("SemanticLayer_10007", "INVALID_FEATURE_NAME"), //$NON-NLS-1$
	MAPPLET_INPUT_ADD_INPUT_INTERFACE_name_TO_name2( "SemanticLayer_10008",
			"MAPPLET_INPUT_ADD_INPUT_INTERFACE_name_TO_name2" ), //$NON-NLS-1$
	MAPPLET_OUTPUT_ADD_INPUT_INTERFACE_name_TO_name2( "SemanticLayer_10009",
			"MAPPLET_OUTPUT_ADD_INPUT_INTERFACE_name_TO_name2" ), //$NON-NLS-1$
	INVALID_LINKTXBYCOLIDX("SemanticLayer_10010", "INVALID_LINKTXBYCOLIDX"), //$NON-NLS-1$
	DUPLICATE_PARTITIONPOINT("SemanticLayer_10020", "DUPLICATE_PARTITIONPOINT"), //$NON-NLS-1$
	INVALID_DATAPARTITION_STRATEGY_COUNT("SemanticLayer_10021", "INVALID_DATAPARTITION_STRATEGY_COUNT"), //$NON-NLS-1$
	DUPLICATE_HANDLER_ASSOCIATION("SemanticLayer_10022", "DUPLICATE_HANDLER_ASSOCIATION"), //$NON-NLS-1$
	HTTP_FIELD_STRING_name_name2("SemanticLayer_10023", "HTTP_FIELD_STRING_name_name2"), //$NON-NLS-1$
	HTTP_OUTPUT_FIELD_HEADER_name_name2("SemanticLayer_10024", "HTTP_OUTPUT_FIELD_HEADER_name_name2"); //$NON-NLS-1$

	private final String msgCode;
	private final String msgKey;

	// //////////////////////////////////////////////////////////////////////////
	private static final String resourceBaseName =
			"com.valmeto.products.semanticlayer.SemanticLayerMessageBundle";
	/**
	 * One bundle is cached per locale and never evicted. The get-then-put in getResourceBundle is
	 * not atomic, so two threads may both load a bundle and the later put wins, which is harmless
	 * because both are equivalent.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
	
	public static ResourceBundle getResourceBundle() {
		Locale locale = Locale.getDefault();
		return getResourceBundle(locale);
	}

	/**
	 * The class loader of this enum is passed so the bundle is found next to this class rather
	 * than through the caller's loader.
	 */
	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			bundle = 
				ResourceBundle.getBundle(resourceBaseName, locale,
						SemanticlayerMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	SemanticlayerMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public String getMsgKey() {
		return msgKey;
	}

	// get message interface
	public InfaMessage getInfaMessage() {
		return getInfaMessage(this);
	}

	/**
	 * A varargs call with no arguments passes an empty array, not null, so getText will still run
	 * MessageFormat on the pattern.
	 */
	public InfaMessage getInfaMessage(Object... args) {
		return getInfaMessage(this, args);
	}

	// get text for current message
	public String getText(Locale locale, Object... args) {
		return getText(this, locale, args);
	}

	// //////////////////////////////////////////////////////////////////////////
	//
	// Message utility functions.
	//
	public static InfaMessage getInfaMessage(SemanticlayerMsg msgId) {
		// The cast makes null the whole argument array rather than a single null element, which
		// tells InfaMessage there are no arguments.
		return new InfaMessage(msgId, (Object[]) null);
	}

	public static InfaMessage getInfaMessage(SemanticlayerMsg msgId,
			Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(SemanticlayerMsg msgId) {
		// A null array makes getText return the raw pattern, so quotes and braces are not
		// processed by MessageFormat.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	public static String getText(SemanticlayerMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	/**
	 * Looks up the pattern by message code, not by key. When the code is missing from the bundle,
	 * the key is returned instead, plus the arguments if any. For example, FIELD_NOT_FOUND with
	 * args "a" gives "FIELD_NOT_FOUND [a]".
	 */
	public static String getText(SemanticlayerMsg msgId, Locale locale,
			Object... args) {
		try {
			String unformattedMsg = getResourceBundle(locale).getString(
					msgId.getMsgCode());
			if (args == null) {
				return unformattedMsg;
			}
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			} else {
				// deepToString also expands nested arrays among the arguments.
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}
		}
	}

	/**
	 * Checks the default locale only. A bundle that is missing entirely also yields false, because
	 * getBundle throws MissingResourceException.
	 */
	public static boolean isAvailable(SemanticlayerMsg msgId) {
		try {
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		} catch (MissingResourceException e) {
			return false;
		}
	}
}
