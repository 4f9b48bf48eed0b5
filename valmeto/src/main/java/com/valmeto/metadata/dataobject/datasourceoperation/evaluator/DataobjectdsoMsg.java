package com.valmeto.metadata.dataobject.datasourceoperation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
* DataobjectdsoMsg.java
* Contains information for all messages contained in the
* - com.valmeto.metadata.dataobject.datasourceoperation.evaluator package.
*/
public enum DataobjectdsoMsg implements InfaMessageEnum 
{
    /**
    INVALID_MAPPING
    Invalid read mapping in Data Object

    Properties:
    * 0 - Data Object Name
    * 1 - Mapping Name
    */
    INVALID_MAPPING("DataObjectDso_10001", "INVALID_MAPPING"),
    
    /**
    MISSING_MAPPING
    Data Object has no read mapping

    Properties:
    * 0 - Data Object Name
    */
    MISSING_MAPPING("DataObjectDso_10002", "MISSING_MAPPING"),
    
    /**
    MISSING_DATA_OBJECT
    Data Object Data Source Operation has no data object

    Properties:
    * 0 - Data Object Data Source Operation Name
    */
    MISSING_DATA_OBJECT("DataObjectDso_10003", "MISSING_DATA_OBJECT"),
    
    /**
    INVALID_DATA_OBJECT
    Data Object Data Source Operation has an invalid data object

    Properties:
    * 0 - Data Object Data Source Operation Name
    */
    INVALID_DATA_OBJECT("DataObjectDso_10004", "INVALID_DATA_OBJECT"),
    
    /**
     * The lone semicolon ends the constant list, so new constants can be added above it with a
     * trailing comma.
     */
    ;

    /**
     * Resource bundle lookup key; must match a key in DataObjectDsoBundle.
     */
    private final String msgCode;
    /**
     * Fallback text returned when the bundle or its key is missing.
     */
    private final String msgKey;
    
    // resource bundle containing the actual message strings and properties
    private static final String resourceBaseName = "com.valmeto.metadata.dataobject.datasourceoperation.evaluator.DataObjectDsoBundle";
    
    /**
     * Cache of one bundle per locale. Check-then-put is not atomic, so two threads may both load a
     * bundle and the later put wins; both results are equivalent.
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
            // Uses this enum's class loader so the bundle resolves next to the class rather than
            // through the thread context loader.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale,
                    DataobjectdsoMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }
    
    // constructor
    private DataobjectdsoMsg(String msgCode, String msgKey) {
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
    
    public static InfaMessage getInfaMessage(DataobjectdsoMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(DataobjectdsoMsg msgId, Object... params) {
        return new InfaMessage(msgId, params);
    }
    
    /**
     * Get the resourced string for the specified message id.
     * @param msgId
     * @return resourced message string, or a string with msgId's msg key if the message is not found.
     */
    public static String getText(DataobjectdsoMsg msgId) {
        // The cast passes a null array, not an array holding null, so the raw pattern is returned
        // unformatted.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }
    
    /**
     * With no extra arguments varargs gives an empty array, not null, so the text still goes
     * through MessageFormat.
     */
    public static String getText(DataobjectdsoMsg msgId, Object... params) {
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
    public static String getText(DataobjectdsoMsg msgId, Locale locale, Object... params) {
        try {
            // Throws MissingResourceException when either the bundle or the key is absent; both
            // cases take the fallback below.
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // if no params, just return the raw unformatted message
            if (params == null) {
                // The raw pattern is returned as it is, so placeholders and doubled quotes stay in
                // the text.
                return unformattedMsg;
            }
            // MessageFormat treats single quotes as escapes; the bundle text must double them to
            // show a literal quote.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(params);
        } catch (MissingResourceException e) {
            // if there is any problem, return the key
            if (params == null) {
                return msgId.getMsgKey();
            }
            // Example: getText(INVALID_MAPPING, "Cust", "m1") with no bundle gives
            // "INVALID_MAPPING [Cust, m1]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(params);
        }
    }
    
    /**
     * Checks whether the resourced message string is available for the specified message id.
     * @param msgId
     * @return boolean
     */
    public static boolean isAvailable(DataobjectdsoMsg msgId) {
        try {
            // Uses the default locale only, which may differ from the locale later passed to
            // getText.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            // ResourceBundle.getString throws rather than returning null, so a found key always
            // gives true.
            return msg != null;
        } catch (MissingResourceException e) {
            // if there is any problem, return false
            return false;
        }
    }
    

}
