package com.valmeto.metadata.flatbyte.datarecord.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message ids for the flat file validation rules. Each constant pairs a bundle lookup code with a
 * fallback key used when the bundle has no text.
 */
public enum FlatbytedatarecordMsg implements InfaMessageEnum {

    /**
     * Column delimiters cannot be empty
     */
    AT_LEAST_ONE_DELIMITER("FlatByteDataRecord_10001", "AT_LEAST_ONE_DELIMITER")

    /**
     * Default Decimal Separator cannot be empty
     */
    , EMPTY_DEFAULT_DECIMAL_SEPARATOR("FlatByteDataRecord_10002", "EMPTY_DEFAULT_DECIMAL_SEPARATOR")

    /**
     * The FlatByteDefinition is missing a CodePage.
     */
    , MISSING_CODE_PAGE("FlatByteDataRecord_10003", "MISSING_CODE_PAGE")

    /**
     * FlatByteColumn {0} should use a native type.
     */
    , FLAT_FILE_COLUMN_SHOULD_USE_FLAT_FILE_NATIVE_TYPE("FlatByteDataRecord_10004", "FLAT_FILE_COLUMN_SHOULD_USE_FLAT_FILE_NATIVE_TYPE");

    // *** INSTANCE DATA

    private final String msgCode;

    private final String msgKey;

    // *** STATIC DATA

    private static final String resourceBaseName = "com.valmeto.metadata.flatbyte.datarecord.evaluator.FlatByteDataRecordBundle";

    /**
     * Caches one bundle per locale for the life of the class. Concurrent first lookups may load a
     * bundle twice, and the last put wins; both copies are equivalent.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    // *** ENUM SPECIFIC STATIC METHODS

    /**
     * Gets the stock error message resource bundle.
     */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    /**
     * The class loader is passed explicitly so the bundle resolves relative to this class's
     * loader, not the caller's.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, FlatbytedatarecordMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    // *** ENUM CONSTRUCTOR

    private FlatbytedatarecordMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    /**
     * Gets the message code of this enum.
     */
    public String getMsgCode() {
        return msgCode;
    }

    /**
     * Gets the message key of this enum.
     */
    public String getMsgKey() {
        return msgKey;
    }

    // *** INSTANCE METHODS

    /**
     * Gets the InfaMessage for this enum.
     */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    /**
     * Gets the localized InfaMessage for this enum with optional message format parameters.
     * 
     */
    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }

    /**
     * Gets the text for this enum in the given locale with optional message format parameters.
     * 
     */
    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    // *** STATIC METHODS

    /**
     * Gets the InfaMessage for a message enum. The enum can also provide the text value of the message
     * 
     */
    public static InfaMessage getInfaMessage(FlatbytedatarecordMsg msgId) {
        // A null argument array is passed, so the message is built without format parameters.
        return new InfaMessage(msgId, null);
    }

    /**
     * Gets the InfaMessage for a message enum. The enum can also provide the text value of the message with optional message format
     * parameters.
     * 
     */
    public static InfaMessage getInfaMessage(FlatbytedatarecordMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    /**
     * Gets the text for a message enum from the default resource bundle. The text message is also the second part of the message id of
     * this message enum.
     * 
     */
    public static String getText(FlatbytedatarecordMsg msgId) {
        // The explicit cast passes a null array rather than an array holding one null. That makes
        // the no-argument path below return the raw text without running MessageFormat.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    /**
     * Gets the text for a message enum from the default resource bundle. The text message is also the second part of the message id of
     * this message enum with optional message format parameters.
     * 
     */

    public static String getText(FlatbytedatarecordMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * Gets the text for a message enum from the resource bundle for a specified locale. The text message is also the second part of the
     * message id of this message enum with optional message format parameters.
     * 
     */
    public static String getText(FlatbytedatarecordMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Unformatted text is returned only when args is null. An empty array still goes
            // through MessageFormat, which turns doubled single quotes '' into one.
            if (args == null) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            // If the bundle or code is missing, the key is returned instead. Any arguments are
            // appended, e.g. "FLAT_FILE_COLUMN_SHOULD_USE_FLAT_FILE_NATIVE_TYPE [colA]".
            if (args == null) {
                return msgId.getMsgKey();
            }
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);

        }
    }

    /**
     * Returns true if the specified message code is available; false otherwise.
     * 
     */
    public static boolean isAvailable(FlatbytedatarecordMsg msgId) {
        try {
            // This only checks the default locale's bundle, so a code present only for another
            // locale still reports false.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
