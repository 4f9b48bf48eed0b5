package com.valmeto.metadata.common.task.assignmenttask.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message catalog for assignment task diagnostics: each constant pairs a bundle lookup code with a
 * fallback key used when the code is missing.
 */
public enum AssignmenttaskMsg implements InfaMessageEnum {

	ASSIGN_TASK_BLANK_EXPRESSION ("AssignmentTask_10001", "ASSIGN_TASK_BLANK_EXPRESSION"),
	/**
	 * Codes need not be consecutive; each is looked up on its own, so a gap in numbering is
	 * allowed.
	 */
	ASSIGN_TASK_INCORRECT_STATEMENT ("AssignmentTask_10003", "ASSIGN_TASK_INCORRECT_STATEMENT"),
	ASSIGN_TASK_NO_VARIABLE_FOUND ("AssignmentTask_10004", "ASSIGN_TASK_NO_VARIABLE_FOUND"),
	ASSIGN_TASK_TOO_MANY_OUTPUT_BINDINGS ("AssignmentTask_10005", "ASSIGN_TASK_TOO_MANY_OUTPUT_BINDINGS"),
        ASSIGN_TASK_TYPE_MISMATCH ("AssignmentTask_10006", "ASSIGN_TASK_TYPE_MISMATCH"),
        ASSIGN_TASK_MISSING_EXPRESSION_BINDING ("AssignmentTask_10007", "ASSIGN_TASK_MISSING_EXPRESSION_BINDING"),
        ASSIGNMENT_EXPRESSION_UNSUPPORTED_TYPE ("AssignmentTask_10008", "ASSIGNMENT_EXPRESSION_UNSUPPORTED_TYPE"),

;


    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName =
     "com.valmeto.metadata.common.task.assignmenttask.evaluator.AssignmentTaskBundle";
    /**
     * Caches one bundle per locale. Concurrent misses may load the same bundle twice; the last put
     * wins with the same result.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
         new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        // Reads the JVM default locale on each call, so locale changes take effect without
        // clearing the cache.
        return getResourceBundle(Locale.getDefault());
    }
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
          bundle = ResourceBundle.getBundle(resourceBaseName, locale,
              AssignmenttaskMsg.class.getClassLoader());
          bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private AssignmenttaskMsg(String msgCode, String msgKey) {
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
     * Get {@link InfaMessage} corresponding to input {@link AssignmenttaskMsg} enum value.
     * @param msgId AssignmenttaskMsg 
     * @return InfaMessage
     */
    public static InfaMessage getInfaMessage(AssignmenttaskMsg msgId) {
        // A null array here means "no format arguments", unlike a single null argument.
        return new InfaMessage(msgId, (Object[])null);
    }

    /**
    * Get {@link InfaMessage} corresponding to input {@link AssignmenttaskMsg} enum value formatted with args.
    * @param msgId AssignmenttaskMsg 
    * @param args FormatArgs (Object...)
    * @return InfaMessage
    */
    public static InfaMessage getInfaMessage(AssignmenttaskMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

     /**
     * Get text corresponding to input {@link AssignmenttaskMsg} enum value.
     * @param msgId AssignmenttaskMsg
     * @return String text
     */
    public static String getText(AssignmenttaskMsg msgId) {
        // Null args return the bundle string unformatted, so MessageFormat quoting rules do not
        // apply to it.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

     /**
     * Get text corresponding to input {@link AssignmenttaskMsg} enum value formatted with args.
     * @param msgId AssignmenttaskMsg
     * @param args FormatArgs (Object...)
     * @return String text
    */
    public static String getText(AssignmenttaskMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

     /**
     * Get localized text corresponding to input {@link AssignmenttaskMsg} enum value formatted with args.
     * @param msgId AssignmenttaskMsg
     * @param locale Locale
     * @param args FormatArgs (Object...)
     * @return String text
    */
    public static String getText(AssignmenttaskMsg msgId, Locale locale, Object... args) {
        try {
            // First get the format string.
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // An empty args array is still formatted: "it''s" becomes "it's", but a null array
            // leaves it as written.
            if (args == null) {
                return unformattedMsg;
            }
            // The locale is passed so numbers and dates in arguments are formatted for that
            // locale.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException ex) {
            // Fallback when the bundle or code is absent: the key, plus arguments if any, e.g.
            // "ASSIGN_TASK_TYPE_MISMATCH [t1, v1]".
            if (args == null) {
                return msgId.getMsgKey();
            }
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }

    }

    /**
     * Return true if a {@link AssignmenttaskMsg} enum value exists in the resource bundle.
     * @param msgId AssignmenttaskMsg
     * @return boolean
     */
    public static boolean isAvailable(AssignmenttaskMsg msgId) {
        try {
            // Checks only the default locale's bundle; a missing bundle also counts as
            // unavailable.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return  (msg != null);
        } catch (MissingResourceException ex) {
            return false;
        }
    }


}
