/*
 * Maps each data record validation message to a bundle code and a fallback key, and turns a
 * message into localized text. Lookup goes through a per-locale cache of resource bundles, filled
 * on first use. When arguments are given, the stored pattern is formatted with MessageFormat. If
 * the bundle or the code cannot be found, the key text stands in, followed by any arguments. The
 * InfaMessage helpers only wrap a constant and its arguments and resolve no text.
 */
package com.valmeto.metadata.sap.table.datarecord.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message definitions for SAP data record validation.
 */
public enum SapdatarecordMsg implements InfaMessageEnum {

    /**
     * Each constant pairs the code looked up in the bundle with the key returned when that lookup
     * fails; for example, KEY_NAME_UNSPECIFIED looks up SAPDatarecord_10013.
     */
    TYPE_UNSPECIFIED("SAPDatarecord_10001", "TYPE_UNSPECIFIED"),
    INVALID_PRECISION("SAPDatarecord_10002", "INVALID_PRECISION"),
    INVALID_SCALE("SAPDatarecord_10003", "INVALID_SCALE"),
    SCALE_PREC_MISMATCH("SAPDatarecord_10004", "SCALE_PREC_MISMATCH"),
    TABLE_NAME_UNSPECIFIED("SAPDatarecord_10005", "TABLE_NAME_UNSPECIFIED"),
    TYPE_MISMATCH("SAPDatarecord_10006", "TYPE_MISMATCH"),
    KEY_COLUMNS_UNSPECIFIED("SAPDatarecord_10007", "KEY_COLUMNS_UNSPECIFIED"),
    FKEY_COLUMNS_UNSPECIFIED("SAPDatarecord_10008", "FKEY_COLUMNS_UNSPECIFIED"),
    FKEY_REF_TABLE_UNSPECIFIED("SAPDatarecord_10009", "FKEY_REF_TABLE_UNSPECIFIED"),
    FKEY_REF_CONSTRAINT_UNSPECIFIED("SAPDatarecord_10010", "FKEY_REF_CONSTRAINT_UNSPECIFIED"),
    FKEY_REF_COLUMN_UNSPECIFIED("SAPDatarecord_10011", "FKEY_REF_COLUMN_UNSPECIFIED"),
    INDEX_COL_UNSPECIFIED("SAPDatarecord_10012", "INDEX_COL_UNSPECIFIED"),
    KEY_NAME_UNSPECIFIED("SAPDatarecord_10013", "KEY_NAME_UNSPECIFIED"),
    KEY_COLUMNS_NULLABLE("SAPDatarecord_10014", "KEY_COLUMNS_NULLABLE"),
    FKEY_COLUMN_MISMATCH("SAPDatarecord_10015", "FKEY_COLUMN_MISMATCH");

    private static final String resourceBaseName =
        "com.valmeto.metadata.sap.table.datarecord.evaluator.SAPDatarecordBundle";
    /**
     * Cache of loaded bundles keyed by locale, shared by all constants and threads; nothing ever
     * removes an entry.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap;

    static {
        SapdatarecordMsg.bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
    }

    private final String msgCode;
    private final String msgKey;

    /**
     * Reads the default locale at call time, so a later change of default locale loads and caches
     * a separate bundle.
     */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(final Locale locale) {
        // On a miss, the bundle is loaded through ResourceBundle.getBundle with this enum's class
        // loader and stored. Concurrent misses for the same locale may each load, and the last put
        // stays in the map. getBundle throws MissingResourceException when no bundle is found,
        // which getText and isAvailable catch.
        ResourceBundle bundle = SapdatarecordMsg.bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle("com.valmeto.metadata.sap.table.datarecord.evaluator.SAPDatarecordBundle",
                                              locale, SapdatarecordMsg.class.getClassLoader());
            SapdatarecordMsg.bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private SapdatarecordMsg(final String msgCode, final String msgKey) {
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
     * Resolves to the static single-argument overload, so the resulting message carries null
     * arguments.
     */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(final Object... args) {
        return getInfaMessage(this, args);
    }

    public String getText(final Locale locale, final Object... args) {
        return getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(final SapdatarecordMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(final SapdatarecordMsg msgId, final Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(final SapdatarecordMsg msgId) {
        // The cast makes args a null array rather than an array holding one null element, which
        // selects the unformatted branch below.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(final SapdatarecordMsg msgId, final Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(final SapdatarecordMsg msgId, final Locale locale, final Object... args) {
        try {
            final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // With null args the pattern is returned untouched, so callers such as the unique key
            // evaluator can format it themselves.
            if (args == null) {
                return unformattedMsg;
            }
            // Formatting follows the given locale, so number and date arguments are rendered in
            // its conventions.
            final MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        }
        catch (MissingResourceException ex) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // Example: KEY_NAME_UNSPECIFIED with args {"PK1"} becomes "KEY_NAME_UNSPECIFIED
            // [PK1]"; deepToString also expands nested arrays.
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    public static boolean isAvailable(final SapdatarecordMsg msgId) {
        try {
            // Always uses the default locale, and returns false whether the whole bundle or only
            // this code is missing.
            final String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        }
        catch (MissingResourceException ex) {
            return false;
        }
    }
}
