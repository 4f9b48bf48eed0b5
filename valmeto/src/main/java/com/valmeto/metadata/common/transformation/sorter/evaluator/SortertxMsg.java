/*
 * Maps each sorter validation message to a bundle code and a fallback key used by
 * SorterTxEvaluator. getText resolves the code in a per-locale resource bundle, cached in
 * bundleMap, and formats it with MessageFormat when arguments are given. When the bundle or code
 * is missing it returns the key, plus the arguments if there are any. getInfaMessage defers
 * formatting by wrapping the constant and arguments in an InfaMessage.
 */
package com.valmeto.metadata.common.transformation.sorter.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum SortertxMsg implements InfaMessageEnum {

    /**
     * Codes are bundle lookup keys; the second string is only the fallback text.
     */
    AT_LEAST_ONE_SORTER_FIELD("SorterTx_10001", "AT_LEAST_ONE_SORTER_FIELD"),
    AT_LEAST_ONE_SORTER_FIELD_IS_KEY("SorterTx_10002", "AT_LEAST_ONE_SORTER_FIELD_IS_KEY"),
    EVERY_SORTER_FIELD_SHOULD_BE_KEY("SorterTx_10003", "EVERY_SORTER_FIELD_SHOULD_BE_KEY");

    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.sorter.evaluator.SorterTxBundle";
    
    private final String msgCode;
    private final String msgKey;
    
    /**
     * One bundle per locale, shared by all constants and loaded on first use.
     */
    private static ConcurrentHashMap<java.util.Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<java.util.Locale,ResourceBundle>();
    
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }
    
    /**
     * A missing bundle makes getBundle throw MissingResourceException, which callers here turn
     * into fallback text or false.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, SortertxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }
    
    private SortertxMsg(String msgCode, String msgKey) {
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
    
    public static InfaMessage getInfaMessage(SortertxMsg msgId) {
        return new InfaMessage(msgId, null);
    }
    
    public static InfaMessage getInfaMessage(SortertxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }
    
    public static String getText(SortertxMsg msgId) {
        // Casting null to Object[] keeps args null, so the bundle string is returned without
        // MessageFormat processing.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }
    
    public static String getText(SortertxMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(SortertxMsg msgId, 
                                 Locale locale, 
                                 Object... args) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // An empty array still formats; only null skips it.
            if ((args == null)) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // For example, a missing code with args {"Sorter1"} gives "AT_LEAST_ONE_SORTER_FIELD
            // [Sorter1]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Looks only in the default locale's bundle and reports false instead of throwing when the
     * code or bundle is missing.
     */
    public static boolean isAvailable(SortertxMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null) ? true : false;
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
