/*
 * Message catalog for the lookup handler-config evaluator, with one constant for the empty cache
 * file name prefix and one for the empty cache directory. getText finds a constant's code in the
 * LookupTxHandlerConfigBundle resource bundle for a locale and formats it with MessageFormat when
 * arguments are given. Loaded bundles are cached per locale in a static map shared by both
 * constants. A missing code yields the constant's key, followed by the arguments if there are any.
 */
package com.valmeto.metadata.common.txhandlerconfig.lookup.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum LookuptxhandlerconfigMsg implements InfaMessageEnum {

    /**
     * Used without arguments, so its text is returned unformatted.
     */
    CACHE_FILE_NAME_PREFIX_NOT_EMPTY("LookupTxHandlerConfig_10001", "CACHE_FILE_NAME_PREFIX_NOT_EMPTY"),

    /**
     * Used with one argument, the lookup transformation's name.
     */
    CACHE_DIR_CAN_NOT_BE_EMPTY("LookupTxHandlerConfig_10002", "CACHE_DIR_CAN_NOT_BE_EMPTY"),
    ;

    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.txhandlerconfig.lookup.evaluator.LookupTxHandlerConfigBundle";
    /**
     * Locale-keyed bundle cache filled on demand by getResourceBundle(Locale); entries are never
     * removed.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // On a miss the bundle is loaded with this enum's class loader and cached; if getBundle
        // throws MissingResourceException, the map stays unchanged.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, LookuptxhandlerconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private LookuptxhandlerconfigMsg(final String msgCode, final String msgKey) {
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

    public static InfaMessage getInfaMessage(LookuptxhandlerconfigMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(LookuptxhandlerconfigMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(LookuptxhandlerconfigMsg msgId) {
        // The null array marks "no arguments"; this is the overload used for
        // CACHE_FILE_NAME_PREFIX_NOT_EMPTY.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(LookuptxhandlerconfigMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(LookuptxhandlerconfigMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());

            // For null args the bundle text is returned as is, without MessageFormat quote or
            // brace handling.
            if (args == null) {
                return unformattedMsg;
            }

            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            // For example, a pattern "{0} needs a directory" with args ("lkp1") gives "lkp1 needs
            // a directory".
            return formatter.format(args);
        } catch (MissingResourceException e) {
            // fall-through; ignore error
        }

        // resource entry does not exist
        // return the enum member name along with the passed arguments for debugging purposes
        if (args == null) {
            return msgId.getMsgKey();
        } else {
            // For example, CACHE_DIR_CAN_NOT_BE_EMPTY with args ("lkp1") gives
            // "CACHE_DIR_CAN_NOT_BE_EMPTY [lkp1]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Checks the default locale only; both a missing bundle and a missing code lead to false.
     */
    public static boolean isAvailable(LookuptxhandlerconfigMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            // fall-through; ignore error
        }
        return false;
    }
}
