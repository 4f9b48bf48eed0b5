/*
 * Lists the web service DSO messages, each pairing a code with a key. The code is the lookup key
 * in a locale-specific resource bundle, and the key is the fallback text used when that lookup
 * fails. Bundles are loaded on first use per locale and cached in a concurrent map. getText
 * returns the raw pattern when args is null, formats it with MessageFormat otherwise, and falls
 * back to the key (plus the args) on MissingResourceException. The instance methods delegate to
 * the static ones, and InfaMessage objects carry the constant and its arguments.
 */
package com.valmeto.metadata.webservices.datasourceoperation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WebserviceDSO message keys (loads messages from resource bundle).
 */
public enum WebservicedsoMsg implements InfaMessageEnum {

	/**
	 * key: HAS_NO_CAPABILITY
	 */
	HAS_NO_CAPABILITY("WebServiceDSO_10001", "HAS_NO_CAPABILITY"),

	/**
	 * key: HAS_LOOKUP_CAPABILITY
	 */
	HAS_LOOKUP_CAPABILITY("WebServiceDSO_10002", "HAS_LOOKUP_CAPABILITY"),

	/**
	 * key: NO_RUNTIME_CONFIG
	 */
	NO_RUNTIME_CONFIG("WebServiceDSO_10003", "NO_RUNTIME_CONFIG"),

	/**
	 * key: INVALID_OUTPUT_COOKIE_FUNCTION
	 */
	INVALID_OUTPUT_COOKIE_FUNCTION("WebServiceDSO_10004", "INVALID_OUTPUT_COOKIE_FUNCTION"),

	/**
	 * key: INVALID_INPUT_COOKIE_FUNCTION
	 */
	INVALID_INPUT_COOKIE_FUNCTION("WebServiceDSO_10005", "INVALID_INPUT_COOKIE_FUNCTION"),

	/**
	 * key: INVALID_WSSE_USERNAME_FUNCTION
	 */
	INVALID_WSSE_USERNAME_FUNCTION("WebServiceDSO_10006", "INVALID_WSSE_USERNAME_FUNCTION"),

	/**
	 * key: INVALID_WSSE_PASSWORD_FUNCTION
	 */
	INVALID_WSSE_PASSWORD_FUNCTION("WebServiceDSO_10007", "INVALID_WSSE_PASSWORD_FUNCTION"),

	/**
	 * key: INVALID_INPUT_ENDPOINT_URL_FUNCTION
	 */
	INVALID_INPUT_ENDPOINT_URL_FUNCTION("WebServiceDSO_10008", "INVALID_INPUT_ENDPOINT_URL_FUNCTION"),

	/**
	 * key: INVALID_HTTP_HEADER_FUNC
	 */
	INVALID_HTTP_HEADER_FUNC("WebServiceDSO_10009", "INVALID_HTTP_HEADER_FUNC"),

	/**
	 * key: NO_BINDING_OPERATION
	 */
	NO_BINDING_OPERATION("WebServiceDSO_10010", "NO_BINDING_OPERATION"),

	/**
	 * key: BINDING_OPERATION_NOT_DOC_LITERAL
	 */
	BINDING_OPERATION_NOT_DOC_LITERAL("WebServiceDSO_10011", "BINDING_OPERATION_NOT_DOC_LITERAL"),

	/**
	 * key: BINDING_OPERATION_HAS_NON_ELEMENT_PART
	 */
	BINDING_OPERATION_HAS_NON_ELEMENT_PART("WebServiceDSO_10012", "BINDING_OPERATION_HAS_NON_ELEMENT_PART"),

	/**
	 * key: INCOMPATIBLE_PUSH_INTO_ASSOCIATION
	 */
	INCOMPATIBLE_PUSH_INTO_ASSOCIATION("WebServiceDSO_10013", "INCOMPATIBLE_PUSH_INTO_ASSOCIATION"),

	/**
	 * key: BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT
	 */
	BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT("WebServiceDSO_10014", "BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT"),

	/**
	 * key: NONAME_BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT
	 */
	NONAME_BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT("WebServiceDSO_10015", "NONAME_BINDING_HAS_MIX_SOAP_VERSION_WITH_FAULT"),

	/**
	 * key: BINDING_OPERATION_INPUT_HAS_UNSUPPORTED_CONTENT
	 */
	BINDING_OPERATION_INPUT_HAS_UNSUPPORTED_CONTENT("WebServiceDSO_10016", "BINDING_OPERATION_INPUT_HAS_UNSUPPORTED_CONTENT"),

	/**
	 * key: BINDING_OPERATION_OUTPUT_HAS_UNSUPPORTED_CONTENT
	 */
	BINDING_OPERATION_OUTPUT_HAS_UNSUPPORTED_CONTENT("WebServiceDSO_10017", "BINDING_OPERATION_OUTPUT_HAS_UNSUPPORTED_CONTENT");

	/**
	 * msgCode is the bundle key looked up; msgKey is the fallback text and equals the constant's
	 * name.
	 */
	private final String msgCode;
	private final String msgKey;

	//
	// GET RESOURCE BUNDLE
	//
	private static final String resourceBaseName = "com.valmeto.metadata.webservices.datasourceoperation.evaluator.WebServiceDSOBundle";
	/**
	 * A check-then-put cache: two threads may both load the bundle for one locale, and the later
	 * put replaces the earlier entry.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		// The default locale is read on every call, so a changed default selects a different cache
		// entry.
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			// If no bundle is found, getBundle throws MissingResourceException and nothing is
			// cached; getText catches this, so a missing bundle falls back to the key just like a
			// missing entry.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale,
					WebservicedsoMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	private WebservicedsoMsg(String msgCode, String msgKey) {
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

	public InfaMessage getInfaMessage(Object ... args) {
		return getInfaMessage(this, args);
	}

	public String getText(Locale locale, Object ... args) {
		return getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(WebservicedsoMsg msgId) {
		// The args are null here, matching the one-argument getText, which also formats nothing.
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(WebservicedsoMsg msgId, Object ... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(WebservicedsoMsg msgId) {
		// The cast makes args itself null rather than an array holding one null, so the raw
		// pattern comes back unformatted and the caller can format it, as WebServiceDSOEvaluator
		// does.
		return getText(msgId, Locale.getDefault(), (Object [])null);
	}

	public static String getText(WebservicedsoMsg msgId, Object ... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(WebservicedsoMsg msgId, Locale locale, Object ... args) {
		String msg;
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if (args==null) {
				msg = unformattedMsg;
			} else {
				// Built with the locale so that numbers or dates in args follow that locale; an
				// empty args array still passes through MessageFormat.
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				msg = formatter.format(args);
			}
		} catch (MissingResourceException e) {
			// Example: HAS_NO_CAPABILITY with args {"dso1"} and no bundle entry gives
			// "HAS_NO_CAPABILITY [dso1]".
			if (args==null) {
				msg = msgId.getMsgKey();
			} else {
				msg = msgId.getMsgKey()+" "+Arrays.deepToString(args);
			}
		}
		return msg;
	}

	/**
	 * Checks whether a message is available for a given message id.
	 * @param msgId the message id
	 * @return true, if found
	 */
	public static boolean isAvailable(WebservicedsoMsg msgId) {
		boolean available;
		try {
			// Uses the default locale only; a missing bundle and a missing key both end in the
			// catch and give false.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			available = (msg != null);
		} catch (MissingResourceException e) {
			available = false;
		}
		return available;
	}
}
