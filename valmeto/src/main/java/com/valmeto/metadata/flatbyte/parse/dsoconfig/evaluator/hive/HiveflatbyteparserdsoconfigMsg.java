package com.valmeto.metadata.flatbyte.parse.dsoconfig.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Messages for Hive flat byte reader config validation.
 */
public enum HiveflatbyteparserdsoconfigMsg implements InfaMessageEnum {

    FILE_INPUT_TYPE_ONLY("HiveFlatByteParserDsoConfig_10001", "FILE_INPUT_TYPE_ONLY"),

    NO_INDIRECT_SOURCE_FILE_TYPE("HiveFlatByteParserDsoConfig_10002", "NO_INDIRECT_SOURCE_FILE_TYPE");

    private final String msgCode;
    private final String msgKey;

    /**
     * Bundle base name must match the properties file on this enum's class loader, or every lookup
     * falls back to the raw key.
     */
    private static final String resourceBaseName = "com.valmeto.metadata.flatbyte.parse.dsoconfig.evaluator.hive.HiveFlatByteParserDsoConfigBundle";

    // Enables simultaneous access by multiple threads
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        // The get-then-put is not atomic: two threads may both load the bundle, and the later put
        // wins, which is harmless since both hold the same content.
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Throws MissingResourceException when no bundle exists; getText and isAvailable catch
            // it, but a direct getResourceBundle() call does not.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, HiveflatbyteparserdsoconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    HiveflatbyteparserdsoconfigMsg(String msgCode, String msgKey) {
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

    // Use this getInfaMessage() to get the message context

    public static InfaMessage getInfaMessage(HiveflatbyteparserdsoconfigMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(HiveflatbyteparserdsoconfigMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(HiveflatbyteparserdsoconfigMsg msgId) {
        // The null array cast makes args itself null rather than an empty array, so getText
        // returns the raw pattern unformatted.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(HiveflatbyteparserdsoconfigMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * Get the message text for the given message ID in the given locale, with the given arguments.
     *
     * @param msgId
     *            The message ID
     * @param locale
     *            The required locale
     * @param args
     *            The arguments to be inserted into the message text
     * @return the resulting message
     */
    public static String getText(HiveflatbyteparserdsoconfigMsg msgId, Locale locale, Object... args) {
        String unformattedMsg = null;
        try {
            // Bundle entries are keyed by message code, not by the enum's key; the key is used
            // only as the fallback text.
            unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // With no arguments the pattern is returned as is, so quotes and braces in it are not
            // processed by MessageFormat.
            if (args == null) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException rbex) {
            if (args == null) {
                return msgId.getMsgKey(); // here we are interested in the message
                // key,
                // since we are trying to dig up a
                // message.
            }
            // Fallback keeps the arguments visible, e.g. FILE_INPUT_TYPE_ONLY [src1, command] when
            // the bundle lacks the code.
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    public static boolean isAvailable(HiveflatbyteparserdsoconfigMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            // ResourceBundle.getString never returns null for a present key, so this is
            // effectively true whenever no exception is thrown.
            return msg != null ? true : false;
        } catch (MissingResourceException rbex) {
            return false;
        }
    }

}
