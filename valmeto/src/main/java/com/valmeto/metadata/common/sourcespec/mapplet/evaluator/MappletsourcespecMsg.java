package com.valmeto.metadata.common.sourcespec.mapplet.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message catalog for source spec diagnostics: each constant pairs a bundle lookup code with a
 * fallback key used when the bundle lacks that code.
 */
public enum MappletsourcespecMsg implements InfaMessageEnum {

	DATA_OBJECT_NOT_FOUND ("MappletSourceSpec_10001", "DATA_OBJECT_NOT_FOUND"),
	DATA_OBJECT_INVALID ("MappletSourceSpec_10002", "DATA_OBJECT_INVALID"),
;


    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName =
     "com.valmeto.metadata.common.sourcespec.mapplet.evaluator.MappletSourceSpecBundle";
    /**
     * Caches one bundle per locale. Two threads can both miss and load the same bundle; the later
     * put simply replaces the earlier one, which is harmless.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
         new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        // Uses the JVM default locale at call time, so a change to the default selects a different
        // cached bundle.
        return getResourceBundle(Locale.getDefault());
    }
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
          bundle = ResourceBundle.getBundle(resourceBaseName, locale,
              MappletsourcespecMsg.class.getClassLoader());
          bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private MappletsourcespecMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgKey() {
        return this.msgKey;
    }

    /**
     * Get {@link InfaMessage} corresponding to this enum.
     * @return InfaMessage
     */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    /**
    * Get {@link InfaMessage} corresponding to this enum formatted with args.
    * @param args FormatArgs (Object...)
    * @return InfaMessage
    */
    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }

    /**
     * Get localized text corresponding to this enum.
     * @param locale Locale
     * @return String text
     */
    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    /**
     * Get {@link InfaMessage} corresponding to input {@link MappletsourcespecMsg} enum value.
     * @param msgId MappletsourcespecMsg 
     * @return InfaMessage
     */
    public static InfaMessage getInfaMessage(MappletsourcespecMsg msgId) {
        // The explicit null array means "no format arguments" rather than one null argument.
        return new InfaMessage(msgId, (Object[])null);
    }

    /**
    * Get {@link InfaMessage} corresponding to input {@link MappletsourcespecMsg} enum value formatted with args.
    * @param msgId MappletsourcespecMsg 
    * @param args FormatArgs (Object...)
    * @return InfaMessage
    */
    public static InfaMessage getInfaMessage(MappletsourcespecMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

     /**
     * Get text corresponding to input {@link MappletsourcespecMsg} enum value.
     * @param msgId MappletsourcespecMsg
     * @return String text
     */
    public static String getText(MappletsourcespecMsg msgId) {
        // Passing a null array makes getText return the raw bundle string without running
        // MessageFormat, so quotes and braces in that string stay as written.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

     /**
     * Get text corresponding to input {@link MappletsourcespecMsg} enum value formatted with args.
     * @param msgId MappletsourcespecMsg
     * @param args FormatArgs (Object...)
     * @return String text
    */
    public static String getText(MappletsourcespecMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

     /**
     * Get localized text corresponding to input {@link MappletsourcespecMsg} enum value formatted with args.
     * @param msgId MappletsourcespecMsg
     * @param locale Locale
     * @param args FormatArgs (Object...)
     * @return String text
    */
    public static String getText(MappletsourcespecMsg msgId, Locale locale, Object... args) {
        try {
            // First get the format string.
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Null args skip formatting. An empty array still goes through MessageFormat, which
            // turns doubled single quotes into one.
            if (args == null) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException ex) {
            // When the bundle or code is missing, the key stands in for the text and any arguments
            // are appended, e.g. "DATA_OBJECT_INVALID [m1]".
            if (args == null) {
                return msgId.getMsgKey();
            }
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }

    }

    /**
     * Return true if a {@link MappletsourcespecMsg} enum value exists in the resource bundle.
     * @param msgId MappletsourcespecMsg
     * @return boolean
     */
    public static boolean isAvailable(MappletsourcespecMsg msgId) {
        try {
            // Only checks the default locale's bundle. A missing bundle also raises
            // MissingResourceException, so it yields false too.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return  (msg != null);
        } catch (MissingResourceException ex) {
            return false;
        }
    }


}
