package com.valmeto.metadata.dataobject.datasourceoperation.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
* HivedataobjectdsoMsg.java
* Contains information for all messages contained in the
* - com.valmeto.metadata.dataobject.datasourceoperation.evaluator.hive package.
*/
public enum HivedataobjectdsoMsg implements InfaMessageEnum 
{
    /**
    DOLOOKUP_NOT_SUPPORTED
    do-lookup operation is not supported for HIVE
    */
    DOLOOKUP_NOT_SUPPORTED("HiveDataObjectDso_10001", "DOLOOKUP_NOT_SUPPORTED"),
    
    /**
     * The semicolon on its own line ends the constant list, so new messages can be added above it.
     */
    ;

    /**
     * Key looked up in HiveDataObjectDsoBundle.
     */
    private final String msgCode;
    /**
     * Text returned in place of the message when the bundle lookup fails.
     */
    private final String msgKey;
    
    // resource bundle containing the actual message strings and properties
    private static final String resourceBaseName = "com.valmeto.metadata.dataobject.datasourceoperation.evaluator.hive.HiveDataObjectDsoBundle";
    
    /**
     * Per-locale bundle cache. Two threads may both load on a miss; the later put wins and both
     * bundles are equivalent.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
    
    /** Returns the resource bundle for the message for the default locale
    */
    public static ResourceBundle getResourceBundle() {
       return getResourceBundle(Locale.getDefault());
    }
    
    /** Returns the resource bundle for the message for the specified locale
    e.g., strings in the locale
    */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Loads through this enum's class loader, so the bundle must be reachable from it.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale,
                    HivedataobjectdsoMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }
    
    // constructor
    private HivedataobjectdsoMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }
    
    // getter methods
    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgKey() {
        return msgKey;
    }
    

    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(Object... params) {
        return getInfaMessage(this, params);
    }

    public String getText(Locale locale, Object... params) {
        return getText(this, locale, params);
    }
    
    public static InfaMessage getInfaMessage(HivedataobjectdsoMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(HivedataobjectdsoMsg msgId, Object... params) {
        return new InfaMessage(msgId, params);
    }
    
    /**
     * Get the resourced string for the specified message id.
     * @param msgId
     * @return resourced message string, or a string with msgId's msg key if the message is not found.
     */
    public static String getText(HivedataobjectdsoMsg msgId) {
        // Passing a null array skips MessageFormat, so quotes in the text are not processed.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }
    
    public static String getText(HivedataobjectdsoMsg msgId, Object... params) {
        return getText(msgId, Locale.getDefault(), params);
    }

    /**
     * Get the resourced string for the specified message id. The message<br>
     * will be formatted with the given parameters and locale information
     * @param msgId
     * @param locale
     * @param params
     * @return resourced message string, or a string with msgId's msg key if the message is not found.
     */
    public static String getText(HivedataobjectdsoMsg msgId, Locale locale, Object... params) {
        try {
            // Any missing bundle or key throws MissingResourceException and goes to the fallback.
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // if no params, just return the raw unformatted message
            if (params == null) {
                return unformattedMsg;
            }
            // Pattern parsing treats single quotes as escapes, so literal quotes must be doubled
            // in the bundle.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(params);
        } catch (MissingResourceException e) {
            // if there is any problem, return the key
            if (params == null) {
                return msgId.getMsgKey();
            }
            // Example: with no bundle, getText(DOLOOKUP_NOT_SUPPORTED, "x") gives
            // "DOLOOKUP_NOT_SUPPORTED [x]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(params);
        }
    }
    
    /**
     * Checks whether the resourced message string is available for the specified message id.
     * @param msgId
     * @return boolean
     */
    public static boolean isAvailable(HivedataobjectdsoMsg msgId) {
        try {
            // Checks the default locale bundle only.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            // getString never returns null, so this is true whenever no exception was thrown.
            return msg != null;
        } catch (MissingResourceException e) {
            // if there is any problem, return false
            return false;
        }
    }
    

}
