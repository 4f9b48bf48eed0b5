/*
 * Supplies message text for Hive web-service validation. Each constant pairs a message code, used
 * as the key into a resource bundle, with a fallback key. Bundles are loaded per locale through
 * this enum's class loader and cached in a shared ConcurrentHashMap. The static getText looks up
 * the code, runs MessageFormat only when arguments are given, and falls back to the key plus the
 * arguments when the resource is missing. The instance methods and InfaMessage factories all
 * delegate to the static forms.
 */
package com.valmeto.metadata.webservices.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HivewebserviceMsg implements InfaMessageEnum{
	
    WEB_SERVICE_CONSUMER("HiveWebService_10001", "WEB_SERVICE_CONSUMER");
    private static final String resourceBaseName =
        "com.valmeto.metadata.webservices.evaluator.hive.HiveWebServiceBundle";

   
	private final String msgCode;
    private final String msgKey;

    /**
     * Shared across threads; two threads missing the same locale may both load a bundle, and the
     * later put simply replaces the earlier entry.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
        new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale p_locale) {
        ResourceBundle bundle = bundleMap.get(p_locale);
        // A failed getBundle throws MissingResourceException before the put, so nothing is cached
        // for that locale and the next call tries again.
        if (bundle == null) {
            bundle =
                    ResourceBundle.getBundle(resourceBaseName, p_locale,
                                             HivewebserviceMsg.class.getClassLoader());
            bundleMap.put(p_locale, bundle);
        }
        return bundle;
    }
    
    HivewebserviceMsg(String p_msgCode, String p_msgKey) {
        msgCode = p_msgCode;
        msgKey = p_msgKey;
    }

    public String getMsgCode() {
        return msgCode;
    }
    public String getMsgKey(){
    	return msgKey;
    }

    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }
    
    public InfaMessage getInfaMessage(Object... p_args) {
        return getInfaMessage(this, p_args);
    }

    public String getText(Locale p_locale, Object... p_args) {
        return getText(this, p_locale, p_args);
    }
    
    public static InfaMessage getInfaMessage(HivewebserviceMsg msgId) {
        // Casting null to Object[] makes the varargs array itself null rather than a one-element
        // array holding null, which is the case getText treats as "no arguments".
        return new InfaMessage(msgId, (Object[])null);
    }
    
    public static InfaMessage getInfaMessage(HivewebserviceMsg msgId, Object... p_args) {
        return new InfaMessage(msgId, p_args);
    }

    public static String getText(HivewebserviceMsg msgId) {
        // The same null-array cast sends the raw pattern back unformatted, so braces and quotes in
        // the bundle text are not processed.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }
    
    public static String getText(HivewebserviceMsg msgId, Object... p_args) {
        return getText(msgId, Locale.getDefault(), p_args);
    }

    public static String getText(HivewebserviceMsg msgId, Locale p_locale,
                                 Object... p_args) {
        try {
            // MissingResourceException can come from getBundle (no bundle for the base name) or
            // from getString (no such code); both land in the catch below.
            String unformattedMsg = getResourceBundle(p_locale).getString(msgId.getMsgCode());

            // used for enums with no msg args
            if(p_args == null) {
                return unformattedMsg;
            }
            
            MessageFormat formatter = new MessageFormat(unformattedMsg, p_locale);
            return formatter.format(p_args);
        } catch (MissingResourceException e) {
        	if(p_args == null) {
        		return msgId.getMsgKey();
        	} else {
        		// Example: WEB_SERVICE_CONSUMER with arguments {"a", 1} and no bundle yields
        		// "WEB_SERVICE_CONSUMER [a, 1]"; deepToString also expands nested arrays.
        		return msgId.getMsgKey() + " " + Arrays.deepToString(p_args);
        	}
        }
    }

    /**
     * Checks only the default locale. getString throws rather than returning null for a missing
     * code, so any successful lookup gives true.
     */
    public static boolean isAvailable(HivewebserviceMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        } catch (MissingResourceException e) {
            return false;
        }
        
    }
	

}
