/*
 * Lists the three relational DSO config messages; each constant holds a bundle code and a fallback
 * key. Text lookup goes through a ConcurrentHashMap of ResourceBundles keyed by locale, loaded
 * once per locale with this enum's class loader. The text then goes through MessageFormat when
 * arguments exist. When the bundle or code is missing, getText returns the key followed by any
 * arguments, so callers get a non-null string either way.
 */
package com.valmeto.metadata.relational.dsoconfig.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum RelationaldsoconfigMsg implements InfaMessageEnum {

    EMPTY_CONNECTION("RelationalDsoConfig_10001", "EMPTY_CONNECTION"), CONNECTION_NAME_INVALID_PATTERN(
            "RelationalDsoConfig_10002", "CONNECTION_NAME_INVALID_PATTERN"), CONNECTION_NAME_INVALID_PARAMETER_PATTERN(
            "RelationalDsoConfig_10003", "CONNECTION_NAME_INVALID_PARAMETER_PATTERN");
    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.relational.dsoconfig.evaluator.RelationalDsoConfigBundle";
    /**
     * Entries stay for the life of the class. A race on the same locale may load the bundle twice,
     * and the later put wins.
     */
    private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale,ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    /**
     * Only the default-locale variant is public; other locales are reached only through getText.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);

        if (bundle == null) {
            // A missing bundle throws MissingResourceException out of this method, to be caught by
            // getText or isAvailable.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, RelationaldsoconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private RelationaldsoconfigMsg(String msgCode, String msgKey) {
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

    public static InfaMessage getInfaMessage(RelationaldsoconfigMsg msgId) {
        // The InfaMessage gets null arguments when none are supplied.
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(RelationaldsoconfigMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(RelationaldsoconfigMsg msgId) {
        // The cast makes args a null array, so the raw pattern comes back unformatted.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(RelationaldsoconfigMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * The default-locale overloads delegate here, so every lookup ends with either the bundle text
     * or the key fallback.
     */
    public static String getText(RelationaldsoconfigMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // A null array returns the pattern with its braces intact; an empty array is still
            // formatted.
            if (args == null) {
                return unformattedMsg;
            }

            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException mre) {
            if (args == null) {
                return msgId.getMsgKey();
            } else {
                // Example: with the bundle missing and the argument 128, the result is
                // "CONNECTION_NAME_INVALID_PATTERN [128]"; deepToString also expands nested
                // arrays.
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }

    public static boolean isAvailable(RelationaldsoconfigMsg msgId) {
        try {
            // Availability is checked only for the default locale; a missing code throws rather
            // than returning null, so false comes from the catch.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException mre) {
            return false;
        }
    }
}
