/*
 * Message enum for the set-operation evaluator; each constant pairs a lookup code with a fallback
 * key. Text is read by code from a per-locale resource bundle that is cached on first use, and is
 * formatted with MessageFormat when arguments are given. If the bundle or the code is missing, the
 * key is returned instead, followed by the arguments when present.
 */
package com.valmeto.metadata.common.instance.setopstx.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum SetopstxMsg implements InfaMessageEnum {

    /**
     * The first value is the bundle key used for lookup; the second is used only as fallback text.
     */
    INVALID_INPUT_OUTPUT_COUNT_ERROR("SetOpsTx_10001", "INVALID_INPUT_OUTPUT_COUNT_ERROR"), REQUIRED_FIELD_NOT_MAPPED_ERROR("SetOpsTx_10003", "REQUIRED_FIELD_NOT_MAPPED_ERROR");

    private final String msgCode;
    private final String msgKey;
    private static final String resourceBaseName = "com.valmeto.metadata.common.instance.setopstx.evaluator.SetOpsTxBundle";
    
    // cache of loaded bundles per locale
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }    
    
    /**
     * A locale missing from the cache is loaded through this enum's class loader and stored. A
     * missing bundle throws MissingResourceException, which getText and isAvailable catch.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
    	ResourceBundle bundle = bundleMap.get(locale);
    	if (bundle == null) {
    	    bundle = ResourceBundle.getBundle(resourceBaseName, locale, SetopstxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
    	}
    	return bundle;
    }

    private SetopstxMsg(String msgCode, String resourceBundleKey) {
        this.msgCode = msgCode;
        this.msgKey = resourceBundleKey;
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

    public static InfaMessage getInfaMessage(SetopstxMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(SetopstxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(SetopstxMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(SetopstxMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(SetopstxMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Null arguments return the pattern unformatted, so any placeholders stay in the text.
            if (args == null) {
                return unformattedMsg;
            } else {
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                return formatter.format(args);
            }
        } catch (MissingResourceException e) {
            // Fallback example: with no bundle and the argument tx1,
            // INVALID_INPUT_OUTPUT_COUNT_ERROR yields INVALID_INPUT_OUTPUT_COUNT_ERROR [tx1].
            if (args == null) {
                return msgId.getMsgKey();
            } else {
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }

    /**
     * Checks only the default locale; a missing bundle or code gives false rather than an
     * exception.
     */
    public static boolean isAvailable(SetopstxMsg msgId) {
    	 try {
             String msg = getResourceBundle().getString(msgId.getMsgCode());
             return msg != null;
         } catch (MissingResourceException e) {
             return false;
         }
    }

}
