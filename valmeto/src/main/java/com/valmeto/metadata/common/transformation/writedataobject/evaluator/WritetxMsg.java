/*
 * Holds the write transformation's message ids and renders them as text, backed by its own bundle.
 * Each constant pairs a code looked up in the bundle with a key used as fallback text. getText
 * resolves the bundle for a locale through a static per-locale cache and formats any arguments
 * with MessageFormat. If the bundle or code is missing, it returns the key followed by the
 * arguments.
 */
package com.valmeto.metadata.common.transformation.writedataobject.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum WritetxMsg implements InfaMessageEnum {

    /**
     * Codes are bundle keys; WriteTxEvaluator uses all four, passing the transformation name and,
     * for INVALID_MAPPING, the mapping name too.
     */
    INVALID_MAPPING("WriteTx_10001", "INVALID_MAPPING"),
    MISSING_MAPPING("WriteTx_10002", "MISSING_MAPPING"),
    MISSING_DATA_OBJECT("WriteTx_10003", "MISSING_DATA_OBJECT"),
    INVALID_DATA_OBJECT("WriteTx_10004", "INVALID_DATA_OBJECT");

    private final String msgCode;
    private final String msgKey;
    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.writedataobject.evaluator.WriteTxBundle";
    /**
     * Filled lazily by getResourceBundle(Locale), with one entry per locale ever requested.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // Loaded with this enum's class loader; getBundle throws MissingResourceException when no
        // bundle resolves, and getText and isAvailable catch it.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale,
                    WritetxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private WritetxMsg(String msgCode, String msgKey) {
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

    /**
     * These factories only wrap the constant and its arguments; no bundle lookup happens here.
     */
    public static InfaMessage getInfaMessage(WritetxMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(WritetxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(WritetxMsg msgId) {
        // Casting null to Object[] makes args itself null, so the pattern comes back unformatted.
        return getText(msgId, java.util.Locale.getDefault(), (Object[]) null);
    }

    public static String getText(WritetxMsg msgId, Object... args) {
        return getText(msgId, java.util.Locale.getDefault(), args);
    }

    /**
     * Formats the message for the given locale; falls back to the message key when the bundle lacks it.
     */
    public static String getText(WritetxMsg msgId, java.util.Locale locale,
            Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if (args == null) {
                return unformattedMsg;
            } else {
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                // Args fill placeholders by index; for INVALID_MAPPING, a transformation name "W1"
                // fills {0} and a mapping name "M1" fills {1}, wherever the pattern places them.
                return formatter.format(args);
            }

        } catch (MissingResourceException e) {
            // Fallback example: MISSING_MAPPING with args ("W1") returns "MISSING_MAPPING [W1]".
            if (args == null) {
                return msgId.getMsgKey();
            } else {
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }

        }
    }

    /**
     * Consults only the default-locale bundle; any MissingResourceException, for the bundle or the
     * code, gives false.
     */
    public static boolean isAvailable(WritetxMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
