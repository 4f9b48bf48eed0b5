/*
 * Localized messages for the Hive relational target checks, with each constant pairing a resource
 * bundle code with a fallback key. Text is looked up in a per-locale ResourceBundle that is loaded
 * once and cached in a concurrent map. When arguments are given, that text is formatted with
 * MessageFormat. If the bundle or the code is missing, the key itself is returned, followed by the
 * arguments when there are any.
 */
package com.valmeto.metadata.common.transformation.target.relational.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HiverelationaltargettxMsg implements InfaMessageEnum {
    HIVEMODE_PRE_SQL("HiveRelationalTargetTx_10001", "HIVEMODE_PRE_SQL"),
    HIVEMODE_POST_SQL("HiveRelationalTargetTx_10002", "HIVEMODE_POST_SQL"),
    HIVEMODE_BULK_LOAD("HiveRelationalTargetTx_10003", "HIVEMODE_BULK_LOAD"),
    RELATIONAL_PRE_SQL("HiveRelationalTargetTx_10004", "RELATIONAL_PRE_SQL"),
    RELATIONAL_POST_SQL("HiveRelationalTargetTx_10005", "RELATIONAL_POST_SQL");

    /**
     * msgCode looks up the bundle entry; msgKey is the text returned when that lookup fails.
     */
    private final String msgCode;
    private final String msgKey;
    private static final String resourceBaseName =
            "com.valmeto.metadata.common.transformation.target.relational.evaluator.hive.HiveRelationalTargetTxBundle";

    /**
     * Cache of loaded bundles keyed by locale; an entry is added on the first lookup for a locale
     * and never removed.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
            new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // On a cache miss the bundle is loaded through this enum's class loader and stored.
        // getBundle may return a fallback-locale bundle, which is then cached under the requested
        // locale.
        if (bundle == null) {
            bundle =
                    ResourceBundle.getBundle(resourceBaseName, locale,
                            HiverelationaltargettxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    HiverelationaltargettxMsg(String msgCode, String msgKey) {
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

    public static InfaMessage getInfaMessage(HiverelationaltargettxMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(HiverelationaltargettxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(HiverelationaltargettxMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(HiverelationaltargettxMsg msgId, Object... args) {
        //Uses the default locale
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(HiverelationaltargettxMsg msgId, Locale locale, Object... args) {
        try {
            ResourceBundle rb = getResourceBundle(locale);
            String unformattedMsg = rb.getString(msgId.getMsgCode());
            // Only a null array skips formatting; an empty array from a varargs call with no
            // arguments still goes through MessageFormat.
            if (args == null) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            // Fallback when the bundle or code is missing: for example, HIVEMODE_BULK_LOAD with
            // args ["t1"] gives "HIVEMODE_BULK_LOAD [t1]".
            if (args == null) {
                return msgId.getMsgKey();
            }
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Reports whether the code exists in the default-locale bundle; other locales are not
     * consulted.
     */
    public static boolean isAvailable(HiverelationaltargettxMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
