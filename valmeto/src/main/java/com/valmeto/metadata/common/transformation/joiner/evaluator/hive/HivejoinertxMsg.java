/*
 * Holds the Hive joiner's message constants and turns them into text through a per-locale resource
 * bundle cache shared by every constant. Formatting goes through MessageFormat only when an
 * argument array is given. A missing bundle or entry falls back to the constant's key, followed by
 * its arguments when there are any.
 */
package com.valmeto.metadata.common.transformation.joiner.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This enum contains the message ID's and message number for the given component.
 */
public enum HivejoinertxMsg implements InfaMessageEnum {
    JOINER_CONDITION_INVALID_EXPRESSION("HiveJoinerTx_10001", "JOINER_CONDITION_INVALID_EXPRESSION"),

    OUTER_JOINER_CONDITION_NOT_SUPPORTED("HiveJoinerTx_10002", "OUTER_JOINER_CONDITION_NOT_SUPPORTED");

 // boilerplate from here below
    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.joiner.evaluator.hive.HiveJoinerTxBundle";
    /**
     * Static, so all constants share one cache, with one bundle stored per locale.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // A locale not seen before is loaded through this enum's own class loader and then stored,
        // so later calls return the cached bundle.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, HivejoinertxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    HivejoinertxMsg(String msgCode, String msgKey) {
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
    
    public static InfaMessage getInfaMessage(HivejoinertxMsg msgId) {
        return new InfaMessage(msgId, null);
    }
    
    public static InfaMessage getInfaMessage(HivejoinertxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }
    
    public static String getText(HivejoinertxMsg msgId) {
        // Passes a null array, so the bundle text is returned exactly as stored.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(HivejoinertxMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(HivejoinertxMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Only null skips MessageFormat. A varargs call with no values passes an empty array,
            // which is still formatted.
            if (args == null) {
                return unformattedMsg;
            } else {
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                return formatter.format(args);
            }
        } catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            } else {
            // For example, OUTER_JOINER_CONDITION_NOT_SUPPORTED with arguments "J1" and "a=b" and
            // no entry gives "OUTER_JOINER_CONDITION_NOT_SUPPORTED [J1, a=b]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }
    
    public static boolean isAvailable(HivejoinertxMsg msgId) {
        try {
            // Looks up the default locale only. The result is true when the code resolves in that
            // bundle, and false when the lookup throws MissingResourceException.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            if (msg != null) {
                return true;
            } else {
                return false;
            }
        } catch (MissingResourceException e) {
            //do nothing...this is expected
        }
        return false;
    }
}
