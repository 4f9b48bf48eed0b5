/*
 * Catalogue of localized messages for parameter resolution, where each constant pairs a bundle
 * code with a fallback key. Text is looked up by code in a resource bundle that is loaded once per
 * locale and cached in a shared map. When arguments are given, the text is then filled in with
 * MessageFormat. If the bundle or the code is missing, the key is returned instead, followed by
 * the arguments. Instance methods delegate to the static ones with this as the message id.
 */
package com.valmeto.common.paramutils.resolver;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum CoreMsg implements InfaMessageEnum {
	message("Core_10000",
        "message"),
	DEFAULT_VALUE_UNDEFINED("Core_10001",
			"DEFAULT_VALUE_UNDEFINED"),
	UNKNOWN_SUBSTITUTION_ERROR("Core_10002",
			"UNKNOWN_SUBSTITUTION_ERROR"),
	PREDEFINED_PARAM_NOT_FOUND_paramname("Core_10003",
			"PREDEFINED_PARAM_NOT_FOUND_paramname"),
	MISSING_PROPERTY_property_class_target("Core_10004",
			"MISSING_PROPERTY_property_class_target"),
	INVALID_type_value_parameter("Core_10005",
			"INVALID_type_value_parameter");    
    
    private static final String resourceBaseName = "com.valmeto.common.paramutils.resolver.CoreBundle";
    
    /**
     * The check and the put in getResourceBundle are separate steps, so two threads first asking
     * for one locale may both load the bundle, and the later put is the one kept.
     */
    private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale,ResourceBundle>();
    
    
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }
    
    
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Loaded with this enum's class loader; a missing bundle throws
            // MissingResourceException, which getText and isAvailable catch.
            bundle = ResourceBundle.getBundle(resourceBaseName,
                locale,
                CoreMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    
    private final String msgCode;
    private final String msgKey;
    

    CoreMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    
    public String getMsgCode() {
        return this.msgCode;
    }

    
    public String getMsgKey() {
        return this.msgKey;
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
    
    
    public static InfaMessage getInfaMessage(CoreMsg msgId) {
        return new InfaMessage(msgId, null);
    }
    
    
    public static InfaMessage getInfaMessage(CoreMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    
    /**
     * Passes a null array rather than an empty one, so the raw pattern comes back without
     * MessageFormat; DefaultResolver relies on this and formats the pattern itself.
     */
    public static String getText(CoreMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }
    
    
    public static String getText(CoreMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }
    
    
    public static String getText(CoreMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Only null skips formatting; a varargs call with no arguments gives an empty array,
            // which still goes through MessageFormat.
            if (args == null) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            // For args {"x", 3} the fallback is the key followed by " [x, 3]".
            if (args == null) {
                return msgId.getMsgKey();
            }
            else {
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }

    
    /**
     * Checks only the default locale's bundle.
     */
    public static boolean isAvailable(CoreMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        } catch (MissingResourceException e) {
            return false;
        }
    }

}
