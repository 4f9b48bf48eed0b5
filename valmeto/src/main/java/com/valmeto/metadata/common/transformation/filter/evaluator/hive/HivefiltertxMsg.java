/*
 * Defines the filter messages; each pairs a code used to look up localized text with a key used as
 * fallback text. Text is formatted through java.text.MessageFormat. Resource bundles are loaded
 * once per locale and kept in a static concurrent map shared by every caller. When the bundle or
 * the code is missing, getText falls back to the key followed by the arguments instead of
 * throwing.
 */
package com.valmeto.metadata.common.transformation.filter.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HivefiltertxMsg implements InfaMessageEnum {

    FILTER_CONDITION_INVALID_EXPRESSION("HiveFilterTx_10001", "FILTER_CONDITION_INVALID_EXPRESSION"),
    ;

    private final String msgCode;

    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.filter.evaluator.hive.HiveFilterTxBundle";

    /**
     * Gains one entry per distinct locale requested and is never cleared. Two threads missing the
     * same locale at once may each load the bundle, and the later put replaces the earlier entry.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // getBundle throws MissingResourceException when no bundle exists for the base name;
            // getText and isAvailable both catch it.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, HivefiltertxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private HivefiltertxMsg(String msgCode, String msgKey) {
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

    public static InfaMessage getInfaMessage(HivefiltertxMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(HivefiltertxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(HivefiltertxMsg msgId) {
        // The explicit null array makes the three-argument getText return the pattern without
        // running MessageFormat, so braces and single quotes stay literal. A varargs call with no
        // arguments would pass an empty array and be formatted instead.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(HivefiltertxMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(HivefiltertxMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if (args == null) {
                return unformattedMsg;
            }
            // With arguments, placeholders such as {0} are filled and single quotes act as
            // MessageFormat escapes; e.g. pattern "bad {0}" with args ["x > 1"] gives "bad x > 1".
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // Fallback text. For FILTER_CONDITION_INVALID_EXPRESSION with args ["a", 3], this
            // yields "FILTER_CONDITION_INVALID_EXPRESSION [a, 3]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    public static boolean isAvailable(HivefiltertxMsg msgId) {
        try {
            // Looks only in the default locale's bundle, not in any locale later passed to
            // getText.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
