/*
 * Resolves localized text for the Hive writer-config diagnostics. Each constant pairs a bundle
 * code, used as the lookup key, with a fallback key that is returned when the bundle or the code
 * cannot be found. Bundles are loaded once per locale through this enum's class loader and cached
 * in a shared map. getText formats the pattern with MessageFormat only when an argument array is
 * passed.
 */
package com.valmeto.metadata.flatbyte.generate.dsoconfig.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HiveflatbytegeneratordsoconfigMsg implements InfaMessageEnum {
    FILE_OUTPUT_TYPE_ONLY("HiveFlatByteGeneratorDsoConfig_10001","FILE_OUTPUT_TYPE_ONLY"),
    APPEND_IF_EXISTS("HiveFlatByteGeneratorDsoConfig_10002","APPEND_IF_EXISTS"),
    MERGE_TYPE("HiveFlatByteGeneratorDsoConfig_10003","MERGE_TYPE")
    ;

    private final String msgCode;
    private final String msgKey;
    private static final String resourceBaseName = "com.valmeto.metadata.flatbyte.generate.dsoconfig.evaluator.hive.HiveFlatByteGeneratorDsoConfigBundle";
    /**
     * Per-locale cache shared by all constants, so getBundle runs only on a cache miss.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, HiveflatbytegeneratordsoconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private HiveflatbytegeneratordsoconfigMsg(String msgCode, String msgKey) {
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

    public InfaMessage getInfaMessage(Object...args) {
        return getInfaMessage(this, args);
    }

    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(HiveflatbytegeneratordsoconfigMsg msgId) {
        return new InfaMessage(msgId, (Object[]) null);
    }

    public static InfaMessage getInfaMessage(HiveflatbytegeneratordsoconfigMsg msgId, Object...args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(HiveflatbytegeneratordsoconfigMsg msgId) {
        // A null argument array makes getText return the raw pattern unformatted, so braces and
        // quotes stay as written.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(HiveflatbytegeneratordsoconfigMsg msgId, Object...args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(HiveflatbytegeneratordsoconfigMsg msgId, Locale locale, Object... args) {
        try {
            // getBundle and getString both throw MissingResourceException, so a missing bundle and
            // a missing code take the same fallback path.
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if (args == null) {
                return unformattedMsg;
            }
            // MessageFormat interprets quotes and {n} placeholders; an empty args array still
            // formats, and placeholders with no matching argument are output as written.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // Fallback example: with no bundle, getText(APPEND_IF_EXISTS, "cfg") yields
            // "APPEND_IF_EXISTS [cfg]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    public static boolean isAvailable(HiveflatbytegeneratordsoconfigMsg msgId) {
        try {
            // Checks only the default locale, not a locale a caller may later pass to getText.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
