/*
 * Enumerates the update strategy messages and turns them into text. Each constant pairs a code
 * looked up in a resource bundle with a key used as fallback text. getText looks the code up in
 * the bundle for the requested locale and formats it with MessageFormat when arguments are given.
 * When the bundle or entry is missing, it returns the key instead. Loaded bundles are cached per
 * locale in a static concurrent map, so repeated lookups for a locale reuse one bundle.
 */
package com.valmeto.metadata.common.transformation.updatestrategy.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum UpdatestrategytxMsg implements InfaMessageEnum {

    EMPTY_UPDATE_STRATEGY("UpdateStrategyTx_10001", "EMPTY_UPDATE_STRATEGY"),
    UPDATE_STRATEGY_CONDITION_INVALID_EXPRESSION("UpdateStrategyTx_10002", "UPDATE_STRATEGY_CONDITION_INVALID_EXPRESSION"),
    NOT_BOOLEAN_EXPRESSION("UpdateStrategyTx_10003", "NOT_BOOLEAN_EXPRESSION");

    private final String msgCode;
    private final String msgKey;
    /**
     * Bundle base name; ResourceBundle.getBundle resolves locale-specific variants from it.
     */
    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.updatestrategy.evaluator.UpdateStrategyTxBundle";
    /**
     * Per-locale cache shared by all constants; entries are added on first use and never removed.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    /**
     * Public entry point that resolves through the cache for the JVM default locale.
     */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // On a miss the bundle is loaded with this enum's class loader and cached; getBundle
        // throws MissingResourceException if no bundle resolves, and getText and isAvailable catch
        // it.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale,
                    UpdatestrategytxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private UpdatestrategytxMsg(String msgCode, String msgKey) {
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

    public static InfaMessage getInfaMessage(UpdatestrategytxMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(UpdatestrategytxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(UpdatestrategytxMsg msgId) {
        // The cast passes a null array rather than an array holding one null, so getText takes its
        // args == null branch.
        return getText(msgId, java.util.Locale.getDefault(), (Object[]) null);
    }

    public static String getText(UpdatestrategytxMsg msgId, Object... args) {
        return getText(msgId, java.util.Locale.getDefault(), args);
    }

    /**
     * Formats the message for the given locale; falls back to the message key when the bundle lacks it.
     */
    public static String getText(UpdatestrategytxMsg msgId, java.util.Locale locale,
                                 Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // With no args the raw pattern is returned without MessageFormat, so any quotes and
            // braces in it are left as written.
            if (args == null) {
                return unformattedMsg;
            } else {
                // MessageFormat substitutes args by index; for example, the pattern "{0} failed:
                // {1}" with args ("US1", "bad token") yields "US1 failed: bad token".
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                return formatter.format(args);
            }

        } catch (MissingResourceException e) {
            // Fallback when the bundle or code is missing; for example, EMPTY_UPDATE_STRATEGY with
            // args ("US1") gives "EMPTY_UPDATE_STRATEGY [US1]".
            if (args == null) {
                return msgId.getMsgKey();
            } else {
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }

        }
    }

    /**
     * Checks only the default-locale bundle; a missing bundle and a missing code both surface as
     * MissingResourceException and give false.
     */
    public static boolean isAvailable(UpdatestrategytxMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
