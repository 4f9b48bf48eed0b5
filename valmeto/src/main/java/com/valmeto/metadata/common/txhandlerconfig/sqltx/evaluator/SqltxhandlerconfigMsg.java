/*
 * Maps the SQL handler config messages to resource bundle codes and fallback keys, and renders
 * their text. getText loads the bundle for the requested locale, caching one bundle per locale. It
 * formats the stored pattern with MessageFormat when arguments are given. When the bundle or code
 * is missing it falls back to the key. The instance methods delegate to the static overloads with
 * the constant itself.
 */
package com.valmeto.metadata.common.txhandlerconfig.sqltx.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum SqltxhandlerconfigMsg implements InfaMessageEnum {

    /**
     * Each constant pairs a bundle code with the key that is shown when the code cannot be
     * resolved.
     */
    EMPTY_CONN_INFO("SqlTxHandlerConfig_10001", "EMPTY_CONN_INFO"),
    HIVE_SOURCE_NOT_SUPPORTED("SqlTxHandlerConfig_10002", "HIVE_SOURCE_NOT_SUPPORTED");

    private final String msgCode;
    private final String msgKey;
    private static final String resourceBaseName = "com.valmeto.metadata.common.txhandlerconfig.sqltx.evaluator.SqlTxHandlerConfigBundle";
    /**
     * Once a locale's bundle is loaded, this map serves it on later calls, and only a miss calls
     * ResourceBundle.getBundle.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Loading uses this enum's class loader, and a missing bundle throws
            // MissingResourceException, which is caught by getText and isAvailable.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale,
                    SqltxhandlerconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private SqltxhandlerconfigMsg(String msgCode, String msgKey) {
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

    public static InfaMessage getInfaMessage(SqltxhandlerconfigMsg msgId) {
        // The InfaMessage created here carries no arguments.
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(SqltxhandlerconfigMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(SqltxhandlerconfigMsg msgId) {
        // Casting null to Object[] leaves args null, which selects the branch that returns the
        // pattern unformatted.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(SqltxhandlerconfigMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(SqltxhandlerconfigMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = SqltxhandlerconfigMsg.getResourceBundle(locale).getString(msgId.getMsgCode());
            if (args == null) {
                return unformattedMsg;
            }
            // If the pattern contains {0}, MessageFormat replaces it with the first argument, for
            // example the tx instance name passed by the SQL evaluator.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // For example, with the code missing, getText(HIVE_SOURCE_NOT_SUPPORTED, "Sql1")
            // returns "HIVE_SOURCE_NOT_SUPPORTED [Sql1]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * This uses the default locale and returns false when the lookup throws because the bundle or
     * the code is absent.
     */
    public static boolean isAvailable(SqltxhandlerconfigMsg msgId) {
        try {
            String msg = SqltxhandlerconfigMsg.getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }

}
