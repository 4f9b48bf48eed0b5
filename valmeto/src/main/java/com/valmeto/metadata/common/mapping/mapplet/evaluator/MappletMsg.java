/*
 * Each constant pairs a message code, used as the key into the MappletBundle resource bundle, with
 * a readable key used as fallback text. Bundles are loaded once per locale and cached in a shared
 * map. getText looks the code up, formats it with MessageFormat only when arguments are given, and
 * falls back to the key when the bundle or code is missing. The evaluators call getText with no
 * arguments to get the raw pattern, then format it themselves with object names.
 */
package com.valmeto.metadata.common.mapping.mapplet.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum MappletMsg implements InfaMessageEnum {
    INPUT_OR_OUTPUT_REQUIRED("Mapplet_10001", "INPUT_OR_OUTPUT_REQUIRED"),
    TARGET_NOT_CONNECTED_TO_INPUT("Mapplet_10002", "TARGET_NOT_CONNECTED_TO_INPUT"),
    TARGET_INDEPENDENT_PIPELINE("Mapplet_10003", "TARGET_INDEPENDENT_PIPELINE"),
    INVALID_MAPPLET("Mapplet_10004", "INVALID_MAPPLET"),
    INPUT_GROUP_NOT_CONNECTED("Mapplet_10005", "INPUT_GROUP_NOT_CONNECTED"),
    OUTPUT_GROUP_NOT_CONNECTED("Mapplet_10006", "OUTPUT_GROUP_NOT_CONNECTED"),
    MAPPLET_TX_NOT_IN_MAPPING("Mapplet_10007", "MAPPLET_TX_NOT_IN_MAPPING");
    
    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.mapping.mapplet.evaluator.MappletBundle";
    /**
     * Lookup then put is not atomic, so concurrent first calls for one locale may each load the
     * bundle, and the last put stays in the map.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Loads through this enum's class loader, so the bundle is searched on the same class
            // path as this class.
            bundle = java.util.ResourceBundle.getBundle(resourceBaseName, locale, MappletMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    MappletMsg(String msgCode, String msgKey) {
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
        return MappletMsg.getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(Object... args) {
        return MappletMsg.getInfaMessage(this, args);
    }

    public String getText(Locale locale, Object... args) {
        return MappletMsg.getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(MappletMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(MappletMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(MappletMsg msgId) {
        // The explicit Object[] cast makes args null rather than a one-element array, so the
        // unformatted pattern comes back.
        return MappletMsg.getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(MappletMsg msgId, Object... args) {
        return MappletMsg.getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(MappletMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Returning the pattern untouched lets callers substitute their own values later, as
            // the evaluators do with instance and mapplet names.
            if (args == null) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        }
        catch (MissingResourceException e) {
            // For example, a missing code with args {"m1"} yields "INVALID_MAPPLET [m1]", since
            // deepToString renders the array in brackets.
            if (args == null) {
                return msgId.getMsgKey();
            }
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Is a message available?
     */
    public static boolean isAvailable(MappletMsg msgId) {
        boolean rv;
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            // getString throws on a missing code rather than returning null, so the catch below is
            // what actually reports unavailability.
            rv = (msg != null);
        }
        catch (MissingResourceException e) {
            rv = false;
        }
        return rv;
    }
}
