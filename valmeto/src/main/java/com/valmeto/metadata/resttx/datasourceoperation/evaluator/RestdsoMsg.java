/*
 * Maps each REST validation message to a code, which is looked up in a locale-specific resource
 * bundle, and to a key, which serves as fallback text. getText loads the bundle for the locale,
 * caching one bundle per locale, and fetches the pattern by code. It formats the pattern with the
 * arguments unless they are null, and returns the key instead when the bundle or the code is
 * missing. The getInfaMessage methods wrap a constant and its arguments without looking anything
 * up.
 */
package com.valmeto.metadata.resttx.datasourceoperation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows how to load {@link InfaMessage}s from {@link ResourceBundle}s.
 */
public enum RestdsoMsg
    implements InfaMessageEnum {

    HAS_NO_CAPABILITY("RestDSO_10001", "HAS_NO_CAPABILITY"),
    HAS_LOOKUP_CAPABILITY("RestDSO_10002" , "HAS_LOOKUP_CAPABILITY"),
    NO_RUNTIME_CONFIG("RestDSO_10003" , "NO_RUNTIME_CONFIG"),
    NO_BASE_URL("RestDSO_10004" , "NO_BASE_URL"),
    NO_HTTP_METHOD("RestDSO_10005" , "NO_HTTP_METHOD"),
    NOT_SUPPORTED_DATA_FORMATS("RestDSO_10006" , "NOT_SUPPORTED_DATA_FORMATS"),
    XPATH_NOT_ALLOWED_CUSTOM_PORTS("RestDSO_10007" , "XPATH_NOT_ALLOWED_CUSTOM_PORTS"),
    EMPTY_XPATH("RestDSO_10008", "EMPTY_XPATH"),
    CUSTOM_PORTS_NOT_ALLOWED_OTHER_GROUPS("RestDSO_10009", "CUSTOM_PORTS_NOT_ALLOWED_OTHER_GROUPS");

    private final String msgCode;
    private final String msgKey;
    private static final String resourceBaseName = "com.valmeto.metadata.resttx.datasourceoperation.evaluator.RestDSOBundle";
    /**
     * The cache is filled lazily; two threads missing the same locale may both load the bundle,
     * and the later put replaces the earlier one.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // getBundle throws MissingResourceException when no bundle is found; getText and
            // isAvailable catch it, so callers get fallback text or false instead.
            bundle = ResourceBundle.getBundle(resourceBaseName,
                                              locale, RestdsoMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private RestdsoMsg(String msgCode, String msgKey) {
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
 
    public static InfaMessage getInfaMessage(RestdsoMsg msgId) {
    	return new InfaMessage(msgId, null);
    }
 
    public static InfaMessage getInfaMessage(RestdsoMsg msgId, Object... args) {
    	return new InfaMessage(msgId, args);
    }
 
    public static String getText(RestdsoMsg msgId) {
    	return getText(msgId, Locale.getDefault(), (Object[]) null);
    }
 
    public static String getText(RestdsoMsg msgId, Object... args) {
    	return getText(msgId, Locale.getDefault(), args);
    }
 
    public static String getText(RestdsoMsg msgId, Locale locale, Object... args) {
    	try {
    		String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Null args return the raw pattern unformatted; an empty varargs array is not null and
            // still goes through MessageFormat.
            if (args == null) return unformattedMsg;
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
    	} catch (MissingResourceException e) {
            // Fallback example: with no bundle, NO_BASE_URL with args {"x"} gives the text
            // NO_BASE_URL [x].
            if (args == null) return msgId.getMsgKey();
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
    	}
    }
 
    /**
     * Checks only the default locale's bundle; it is true when the code resolves there and false
     * when the bundle or code is missing.
     */
    public static boolean isAvailable(RestdsoMsg msgId) {
    	try {
    		String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
    	} catch (MissingResourceException e) {
    		return false;
    	}
    }
}
