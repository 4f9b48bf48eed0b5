/*
 * Lists the messages for SAP table operation validation, each bound to a bundle code and a
 * fallback key, and renders them as text. getText fetches the pattern for the code from a bundle
 * cached per locale. It applies MessageFormat only when arguments are passed. If the bundle or the
 * code is missing, it returns the key, followed by the arguments when there are any. The
 * evaluators in this package call getText without arguments and format the returned pattern
 * themselves.
 */
package com.valmeto.metadata.sap.table.datasourceoperation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message definitions for SAP table data source operation validation.
 */
public enum SapdsoMsg implements InfaMessageEnum {

    /**
     * Example: COLUMN_NOT_EXIST looks up SAPDso_10005 and falls back to the text COLUMN_NOT_EXIST.
     */
    TYPE_UNSPECIFIED("SAPDso_10001", "TYPE_UNSPECIFIED"),
    NO_FEATURE_EXIST("SAPDso_10002", "NO_FEATURE_EXIST"),
    EXCEEDS_PRECISION("SAPDso_10003", "EXCEEDS_PRECISION"),
    TABLE_NOT_EXIST("SAPDso_10004", "TABLE_NOT_EXIST"),
    COLUMN_NOT_EXIST("SAPDso_10005", "COLUMN_NOT_EXIST"),
    NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE("SAPDso_10006", "NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE"),
    FIELD_UNSUPPORTED_TYPE("SAPDso_10007", "FIELD_UNSUPPORTED_TYPE"),
    OPEN_SQL_UNSUPPORTED_MULTITABLE("SAPDso_10008", "OPEN_SQL_UNSUPPORTED_MULTITABLE"), 
    OUTPUT_FIELD_NOT_MAPPED("SAPDso_10009", "OUTPUT_FIELD_NOT_MAPPED");    

    private static final String resourceBaseName = "com.valmeto.metadata.sap.table.datasourceoperation.evaluator.SAPDsoBundle";
    /**
     * Filled lazily with one bundle per locale, and never cleared.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap;

    static {
        SapdsoMsg.bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
    }

    private final String msgCode;
    private final String msgKey;

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(final Locale locale) {
        // The get and the put are separate steps, so two threads missing at once may both load the
        // bundle; the later put replaces the earlier one.
        ResourceBundle bundle = SapdsoMsg.bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle("com.valmeto.metadata.sap.table.datasourceoperation.evaluator.SAPDsoBundle",
                                              locale, SapdsoMsg.class.getClassLoader());
            SapdsoMsg.bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private SapdsoMsg(final String msgCode, final String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    public String getMsgCode() {
        return this.msgCode;
    }

    public String getMsgKey() {
        return this.msgKey;
    }

    /**
     * Picks the static one-argument overload, giving an InfaMessage whose arguments are null.
     */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(final Object... args) {
        // The argument array is handed unchanged to the static two-argument overload.
        return getInfaMessage(this, args);
    }

    public String getText(final Locale locale, final Object... args) {
        return getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(final SapdsoMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(final SapdsoMsg msgId, final Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(final SapdsoMsg msgId) {
        // Passing a null array, not an array with one null element, makes getText return the raw
        // pattern.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(final SapdsoMsg msgId, final Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(final SapdsoMsg msgId, final Locale locale, final Object... args) {
        try {
            final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if (args == null) {
                return unformattedMsg;
            }
            final MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            // Numbers and dates among the arguments are formatted according to the given locale.
            return formatter.format(args);
        }
        catch (MissingResourceException ex) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // Example: OUTPUT_FIELD_NOT_MAPPED with args "F1" and "Op" gives
            // "OUTPUT_FIELD_NOT_MAPPED [F1, Op]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    public static boolean isAvailable(final SapdsoMsg msgId) {
        try {
            // Checks only the default locale; a missing bundle and a missing code both lead to
            // false.
            final String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        }
        catch (MissingResourceException ex) {
            return false;
        }
    }
}
