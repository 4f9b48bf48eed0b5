package com.valmeto.metadata.flatbyte.txhandlerconfig.lookup.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Messages for flat file lookup handler config validation.
 */
public enum FlatfilelookuptxhandlerconfigMsg implements InfaMessageEnum {

    FF_LKP_MUST_USE_CACHE("FlatFileLookupTxHandlerConfig_10001", "FF_LKP_MUST_USE_CACHE");

    private final String msgCode;
    private final String msgKey;

    /**
     * Bundle base name must match the properties file visible to this enum's class loader, or
     * lookups fall back to the raw key.
     */
    private static final String resourceBaseName = "com.valmeto.metadata.flatbyte.txhandlerconfig.lookup.evaluator.FlatFileLookupTxHandlerConfigBundle";

    // Enables simultaneous access by multiple threads
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        // The get-then-put is not atomic; concurrent first calls may each load the bundle, and the
        // last put is kept.
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Throws MissingResourceException when the bundle is absent; callers other than
            // getText and isAvailable must handle it.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, FlatfilelookuptxhandlerconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    FlatfilelookuptxhandlerconfigMsg(String msgCode, String msgKey) {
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

    public static InfaMessage getInfaMessage(FlatfilelookuptxhandlerconfigMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(FlatfilelookuptxhandlerconfigMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(FlatfilelookuptxhandlerconfigMsg msgId) {
        // The null array cast makes args null, so the pattern is returned without MessageFormat
        // processing.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(FlatfilelookuptxhandlerconfigMsg msgId, Object... args) {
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
    public static String getText(FlatfilelookuptxhandlerconfigMsg msgId, Locale locale, Object... args) {
        String unformattedMsg = null;
        try {
            // Lookup uses the message code; the key serves only as fallback text.
            unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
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
            // Fallback appends the arguments, e.g. FF_LKP_MUST_USE_CACHE [lkp1], so the message
            // still carries its context.
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    public static boolean isAvailable(FlatfilelookuptxhandlerconfigMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            // getString does not return null for a found key, so any successful lookup yields
            // true.
            return msg != null ? true : false;
        } catch (MissingResourceException rbex) {
            return false;
        }
    }

}
