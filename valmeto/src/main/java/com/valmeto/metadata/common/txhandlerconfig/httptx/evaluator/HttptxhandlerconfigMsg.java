/*
 * Message catalog for the HTTP handler-config evaluator. getText resolves each constant's code in
 * the HttpTxHandlerConfigBundle resource bundle for a locale and formats it with the given
 * arguments. Bundles are cached per locale in a static map shared by all constants. When the code
 * is missing, the constant's key is returned instead, with the arguments appended when any are
 * given.
 */
package com.valmeto.metadata.common.txhandlerconfig.httptx.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HttptxhandlerconfigMsg implements InfaMessageEnum {

    /**
     * The first string is the bundle lookup code; the second is the fallback text returned when
     * that code cannot be found.
     */
    EMPTY_CONN_NAME("HttpTxHandlerConfig_10001", "EMPTY_CONN_NAME"),
    ;

    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.txhandlerconfig.httptx.evaluator.HttpTxHandlerConfigBundle";
    /**
     * Per-locale bundle cache, filled on demand by getResourceBundle(Locale); nothing removes
     * entries.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // A first request for a locale loads the bundle with this enum's class loader and stores
        // it; a MissingResourceException from getBundle leaves the map unchanged.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, HttptxhandlerconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private HttptxhandlerconfigMsg(final String msgCode, final String msgKey) {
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

    public static InfaMessage getInfaMessage(HttptxhandlerconfigMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(HttptxhandlerconfigMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(HttptxhandlerconfigMsg msgId) {
        // Passing null as the whole array marks "no arguments", so the unformatted text is
        // returned.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(HttptxhandlerconfigMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(HttptxhandlerconfigMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());

            // Raw text is returned as is for null args, so MessageFormat quoting rules are not
            // applied to it.
            if (args == null) {
                return unformattedMsg;
            }

            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            // For example, a pattern "{0} is empty" with args ("c1") formats to "c1 is empty".
            return formatter.format(args);
        } catch (MissingResourceException e) {
            // fall-through; ignore error
        }

        // resource entry does not exist
        // return the enum member name along with the passed arguments for debugging purposes
        if (args == null) {
            return msgId.getMsgKey();
        } else {
            // For example, EMPTY_CONN_NAME with args ("c1") gives "EMPTY_CONN_NAME [c1]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Looks only at the default locale; returns false both when the bundle is missing and when the
     * code is absent from it.
     */
    public static boolean isAvailable(HttptxhandlerconfigMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            // fall-through; ignore error
        }
        return false;
    }
}
