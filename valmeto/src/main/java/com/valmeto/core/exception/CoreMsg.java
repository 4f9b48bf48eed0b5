/*
 * Message catalog of the core exceptions: each constant pairs a code, used as the key in the
 * locale's resource bundle, with a fallback key. getText loads and caches the bundle per locale,
 * formats the pattern with MessageFormat, and falls back to the key when the bundle or entry is
 * missing. getInfaMessage wraps a constant and its arguments for the exceptions.
 */
package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum CoreMsg implements InfaMessageEnum {
    INTERNAL_EXCEPTION_message ("Core_1001", "INTERNAL_EXCEPTION_message"),
    NULL_ARGUMENT_argname ("Core_1002", "NULL_ARGUMENT_argname"),
    EMPTY_STRING_ARGUMENT_argname ("Core_1003", "EMPTY_STRING_ARGUMENT_argname"),
    UNEXPECTED_ARGUMENT_VALUE_argname_expected_actual ("Core_1004", "UNEXPECTED_ARGUMENT_VALUE_argname_expected_actual");

    private static final String resourceBaseName = "com.valmeto.core.exception.messages";

    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    /**
     * Caches one bundle per locale; ResourceBundle.getBundle throws MissingResourceException when
     * no bundle for the base name is found, and getText and isAvailable catch it.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, CoreMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private final String msgCode;
    private final String msgKey;

    private CoreMsg(String code, String key) {
        msgCode = code;
        msgKey = key;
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

    public static InfaMessage getInfaMessage(CoreMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(CoreMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    /**
     * Casting null to Object[] makes args itself null, which selects the unformatted branch below.
     */
    public static String getText(CoreMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(CoreMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * A null args array means no formatting, so the stored pattern comes back raw; on a missing
     * bundle or key the result is the key with the arguments, e.g. NULL_ARGUMENT_argname with
     * "name" gives "NULL_ARGUMENT_argname [name]".
     */
    public static String getText(CoreMsg msgId, Locale locale, Object... args) {
        String unformattedMsg;

        try {
            unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if (args == null)
                return unformattedMsg;

            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null)
                return msgId.getMsgKey();

            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Checks only the default locale; getString throws rather than returning null for a missing
     * key, so the result is true exactly when the code is found.
     */
    public static boolean isAvailable(CoreMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
