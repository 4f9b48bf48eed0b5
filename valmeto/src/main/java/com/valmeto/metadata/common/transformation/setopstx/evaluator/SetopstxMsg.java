/*
 * Maps each set-operation validation message to a bundle code and a fallback key, and turns it
 * into text. getText looks the code up in a resource bundle for the requested locale and formats
 * it with MessageFormat when arguments are given. It keeps one cached bundle per locale in
 * bundleMap. If the bundle or code is missing, it falls back to the key. getInfaMessage wraps the
 * constant and its arguments in an InfaMessage instead of formatting them.
 */
package com.valmeto.metadata.common.transformation.setopstx.evaluator;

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
     * The first string is the code looked up in the bundle; the second is the text returned when
     * that lookup fails, and here it repeats the constant name.
     */
    ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP("SetOpsTx_10001", "ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP"),
    ONLY_INPUT_FIELDS_IN_INPUT_GROUP("SetOpsTx_10002", "ONLY_INPUT_FIELDS_IN_INPUT_GROUP"),
    ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP("SetOpsTx_10004", "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP"),
    ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP("SetOpsTx_10005", "ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP"),
    SAME_FIELD_METADATA_IN_ALL_GROUPS("SetOpsTx_10006", "SAME_FIELD_METADATA_IN_ALL_GROUPS"),
    SAME_FIELD_COUNT_IN_ALL_GROUPS("SetOpsTx_10007", "SAME_FIELD_COUNT_IN_ALL_GROUPS");

    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.setopstx.evaluator.SetOpsTxBundle";
    
    private final String msgCode;
    private final String msgKey;
    
    /**
     * Shared by all constants, filled lazily by getResourceBundle(Locale) and never cleared.
     */
    private static ConcurrentHashMap<java.util.Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<java.util.Locale,ResourceBundle>();
    
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }
    
    /**
     * The bundle is loaded with this enum's class loader on the first request for a locale and
     * reused after that; ResourceBundle.getBundle throws MissingResourceException when nothing is
     * found, which getText and isAvailable catch.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, SetopstxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }
    
    private SetopstxMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }
    
    @Override
    public String getMsgCode() {
        return msgCode;
    }
    
    @Override
    public String getMsgKey() {
        return msgKey;
    }
    
    @Override
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }
    
    @Override
    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }
    
    @Override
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
        // The cast makes args itself null rather than a one-element array, so the raw bundle
        // string is returned unformatted.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }
    
    public static String getText(SetopstxMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(SetopstxMsg msgId, 
                                 Locale locale, 
                                 Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Only a null array skips formatting; calling the varargs overload with no arguments
            // passes an empty array, so the pattern still goes through MessageFormat.
            if ((args == null)) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // For example, a missing code with args {"Tx1"} yields the key followed by " [Tx1]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Checks only the default locale's bundle, whatever locale is later passed to getText.
     */
    public static boolean isAvailable(SetopstxMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null) ? true : false;
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
