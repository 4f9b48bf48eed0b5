/*
 * Message catalog for the Hive write-transformation evaluator. Each constant pairs a bundle code
 * with a key, and getText looks up the code in the HiveWriteTxBundle resource bundle for a locale,
 * then formats it with MessageFormat. Bundles are loaded once per locale and kept in a static map
 * shared by all constants. When the code cannot be found, the key is returned, followed by the
 * arguments when there are any, instead of an exception.
 */
package com.valmeto.metadata.common.transformation.writedataobject.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HivewritetxMsg implements InfaMessageEnum {

    /**
     * The first string is the code looked up in the bundle; the second is the fallback text used
     * when that lookup fails.
     */
    WRITETX_INVALID_MAPPING("HiveWriteTx_10001", "WRITETX_INVALID_MAPPING"),
    ;

    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.writedataobject.evaluator.hive.HiveWriteTxBundle";
    /**
     * Cache of loaded bundles keyed by locale; getResourceBundle(Locale) fills it on demand and
     * nothing removes entries.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // On a miss the bundle is loaded with this enum's class loader and cached for later calls
        // with the same locale; if getBundle throws MissingResourceException, nothing is cached.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, HivewritetxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private HivewritetxMsg(final String msgCode, final String msgKey) {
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

    public static InfaMessage getInfaMessage(HivewritetxMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(HivewritetxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(HivewritetxMsg msgId) {
        // The explicit null array means "no arguments", so the bundle text comes back without
        // MessageFormat processing.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(HivewritetxMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(HivewritetxMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());

            // With null args the raw text is returned, so any apostrophes and braces in it stay
            // exactly as written.
            if (args == null) {
                return unformattedMsg;
            }

            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            // For example, a pattern "{0} uses {1}" with args ("w1", "m1") formats to "w1 uses
            // m1".
            return formatter.format(args);
        } catch (MissingResourceException e) {
            // fall-through; ignore error
        }

        // resource entry does not exist
        // return the enum member name along with the passed arguments for debugging purposes
        if (args == null) {
            return msgId.getMsgKey();
        } else {
            // For example, key WRITETX_INVALID_MAPPING with args ("w1", "m1") yields
            // "WRITETX_INVALID_MAPPING [w1, m1]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Checks the default locale only; a missing bundle and a missing code both end in false, since
     * both raise MissingResourceException.
     */
    public static boolean isAvailable(HivewritetxMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            // fall-through; ignore error
        }
        return false;
    }
}
