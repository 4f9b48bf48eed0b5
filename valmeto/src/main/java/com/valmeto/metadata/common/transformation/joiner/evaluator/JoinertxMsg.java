/*
 * Supplies the joiner validation messages, one constant per message, each holding a code for
 * lookup in a locale-specific resource bundle and a key used as fallback text. Callers get display
 * text through getText or wrap a constant and its arguments in an InfaMessage. Bundles are loaded
 * once per locale and kept in a static map that all constants share. When a bundle or its entry is
 * missing, getText returns the key instead of throwing.
 */
package com.valmeto.metadata.common.transformation.joiner.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This enum contains the message ID's and message number for the given component.
 */
public enum JoinertxMsg implements InfaMessageEnum {
    /**
     * The first string is the bundle lookup code and the second is the fallback text returned when
     * that code cannot be found.
     */
    EMPTY_JOINER_CONDITION("JoinerTx_10001", "EMPTY_JOINER_CONDITION"),

    INVALID_JOIN_CONDITION("JoinerTx_10002", "INVALID_JOIN_CONDITION"),

    DUPLICATE_JOINER_FIELD_NAME("JoinerTx_10003", "DUPLICATE_JOINER_FIELD_NAME"),

    JOIN_CONDITION_TOO_SHORT("JoinerTx_10004", "JOIN_CONDITION_TOO_SHORT"),

    SMJ_OPERATOR_MUST_BE_EQUALITY("JoinerTx_10005", "SMJ_OPERATOR_MUST_BE_EQUALITY"),

    SMJ_JUNCTION_MUST_BE_AND("JoinerTx_10006", "SMJ_JUNCTION_MUST_BE_AND"),

    SMJ_MUST_HAVE_MASTER_DETAIL("JoinerTx_10007", "SMJ_MUST_HAVE_MASTER_DETAIL"),

    SMJ_CONDITION_TYPES_MUST_MATCH("JoinerTx_10008", "SMJ_CONDITION_TYPES_MUST_MATCH"),

    SMJ_BINARY_FIELDS_MUST_HAVE_SAME_PRECISION("JoinerTx_10009", "SMJ_BINARY_FIELDS_MUST_HAVE_SAME_PRECISION"),

    JOINER_MUST_HAVE_MASTER_GROUP("JoinerTx_10010", "JOINER_MUST_HAVE_MASTER_GROUP"),

    JOINER_MUST_HAVE_DETAIL_GROUP("JoinerTx_10011", "JOINER_MUST_HAVE_DETAIL_GROUP"),

    JOINER_MUST_HAVE_OUTPUT_GROUP("JoinerTx_10012", "JOINER_MUST_HAVE_OUTPUT_GROUP"),
    
    INVALID_JOINER_CONCATENATION("JoinerTx_10013", "INVALID_JOINER_CONCATENATION");
    
 // boilerplate from here below
    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.joiner.evaluator.JoinerTxBundle";
    /**
     * Maps each locale already requested to its loaded bundle, so the class loader search runs
     * once per locale rather than on every message.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // If two threads miss at the same moment, both load the bundle and the later put wins, so
        // either result is usable.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, JoinertxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    JoinertxMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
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
    
    public static InfaMessage getInfaMessage(JoinertxMsg msgId) {
        return new InfaMessage(msgId, null);
    }
    
    public static InfaMessage getInfaMessage(JoinertxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }
    
    public static String getText(JoinertxMsg msgId) {
        // Casting null to Object[] makes args itself null rather than an array holding one null,
        // so the raw bundle text comes back without MessageFormat processing.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(JoinertxMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(JoinertxMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Only a null array skips formatting. Calling getText(msgId) with no extra arguments
            // goes through the cast above, but an empty varargs call yields an empty array and is
            // still run through MessageFormat.
            if (args == null) {
                return unformattedMsg;
            } else {
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                return formatter.format(args);
            }
        } catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            } else {
            // For example, SMJ_CONDITION_TYPES_MUST_MATCH with args "A" and "B" and no bundle
            // entry yields "SMJ_CONDITION_TYPES_MUST_MATCH [A, B]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }
    
    public static boolean isAvailable(JoinertxMsg msgId) {
        try {
            // Checks the default locale only, so a true result says nothing about other locales
            // passed to getText.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            if (msg != null) {
                return true;
            } else {
                return false;
            }
        } catch (MissingResourceException e) {
            //do nothing...this is expected
        }
        return false;
    }
}
