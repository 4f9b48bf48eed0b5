/*
 * Lists the two Hive relational message ids, each pairing a bundle lookup code with a fallback
 * key, and turns them into text through a per-locale ResourceBundle cache. getText looks the code
 * up and runs it through MessageFormat when arguments are given. When the bundle or the entry is
 * missing, it falls back to the key plus the arguments. Bundles load through this enum's class
 * loader and sit in one static map shared by all callers.
 */
package com.valmeto.metadata.relational.datasourceoperation.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HiverelationaldsoMsg implements InfaMessageEnum {

    READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT("HiveRelationalDso_10001",
            "READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT"), WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT(
            "HiveRelationalDso_10002", "WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT");
    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName =
            "com.valmeto.metadata.relational.datasourceoperation.evaluator.hive."+
            "HiveRelationalDsoBundle";
    /**
     * The cache is keyed by locale and never evicted. Two threads missing the same locale at once
     * may each load it, and the later put replaces the earlier.
     */
    private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale,ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);

        if (bundle == null) {
            // getBundle throws MissingResourceException when no bundle exists; getText and
            // isAvailable both call this inside their try blocks and catch it.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, HiverelationaldsoMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private HiverelationaldsoMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    @Override
    public String getMsgCode() {
        return this.msgCode;
    }

    @Override
    public String getMsgKey() {
        return this.msgKey;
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

    public static InfaMessage getInfaMessage(HiverelationaldsoMsg msgId) {
        // The no-argument message carries null arguments rather than an empty array.
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(HiverelationaldsoMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(HiverelationaldsoMsg msgId) {
        // Casting null to Object[] passes a null array, not an array holding one null, so getText
        // returns the pattern unformatted.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(HiverelationaldsoMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(HiverelationaldsoMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Only a null array skips formatting; an empty array still goes through MessageFormat,
            // which matters for patterns that contain quotes or braces.
            if (args == null) {
                return unformattedMsg;
            }

            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException mre) {
            if (args == null) {
                return msgId.getMsgKey();
            } else {
                // Fallback example: with the bundle missing and arguments ["a", "b"], the result
                // is "READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT [a, b]".
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }

    public static boolean isAvailable(HiverelationaldsoMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            // getString signals a missing code or bundle by throwing, so the catch decides
            // availability; only the default locale is checked.
            return (msg != null);
        } catch (MissingResourceException mre) {
            return false;
        }
    }
}
