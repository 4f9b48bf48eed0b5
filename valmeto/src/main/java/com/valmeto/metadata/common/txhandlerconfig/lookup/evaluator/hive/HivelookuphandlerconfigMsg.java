/*
 * Maps each message id to a resource bundle code and a fallback key, and turns ids into display
 * text. getText looks up the code in a bundle that is cached per locale. When arguments are given
 * it formats the text with MessageFormat. If the bundle or code is missing, it returns the key,
 * with the arguments appended when there are any. The instance methods delegate to the static
 * overloads, passing the constant itself.
 */
package com.valmeto.metadata.common.txhandlerconfig.lookup.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HivelookuphandlerconfigMsg implements InfaMessageEnum {

    /**
     * The first value is looked up in the bundle, and the second is returned as text when that
     * lookup fails.
     */
    UNCACHED_LOOKUP_NOT_SUPPORTED("HiveLookupHandlerConfig_10001", "UNCACHED_LOOKUP_NOT_SUPPORTED");

    private final String msgCode;
    private final String msgKey;
    private static final String resourceBaseName = "com.valmeto.metadata.common.txhandlerconfig.lookup.evaluator.hive.HiveLookupHandlerConfigBundle";
    /**
     * Once loaded, each locale's bundle is reused from this map, so getBundle runs only on a miss.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // The enum's own class loader resolves the bundle, and a missing bundle throws
            // MissingResourceException, which getText and isAvailable catch.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale,
                    HivelookuphandlerconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private HivelookuphandlerconfigMsg(String msgCode, String msgKey) {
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

    public static InfaMessage getInfaMessage(HivelookuphandlerconfigMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(HivelookuphandlerconfigMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(HivelookuphandlerconfigMsg msgId) {
        // The (Object[]) cast makes args itself null instead of an array holding one null, so
        // getText returns the raw pattern without running MessageFormat.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(HivelookuphandlerconfigMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(HivelookuphandlerconfigMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = HivelookuphandlerconfigMsg.getResourceBundle(locale).getString(msgId.getMsgCode());
            // With null args the pattern is returned as stored, so MessageFormat quoting and
            // placeholders are left untouched.
            if (args == null) {
                return unformattedMsg;
            }
            // The locale also drives how numbers and dates in the arguments are formatted.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // For example, with no bundle, getText(UNCACHED_LOOKUP_NOT_SUPPORTED, "Lkp1") yields
            // "UNCACHED_LOOKUP_NOT_SUPPORTED [Lkp1]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * This checks the default locale only, and returns false when either the bundle or the code is
     * missing.
     */
    public static boolean isAvailable(HivelookuphandlerconfigMsg msgId) {
        try {
            String msg = HivelookuphandlerconfigMsg.getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }

}
