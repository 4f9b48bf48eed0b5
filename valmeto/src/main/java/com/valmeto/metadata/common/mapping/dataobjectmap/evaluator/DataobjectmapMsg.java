package com.valmeto.metadata.common.mapping.dataobjectmap.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Messages for data object map validation.
 */
public enum DataobjectmapMsg implements InfaMessageEnum {

    /**
     * A mapping has no mapped data objects.
     */
    NO_MAPPED_DATA_OBJECTS("DataObjectMap_10001","NO_MAPPED_DATA_OBJECTS"),

    /**
     * A write map uses a read-only data object.
     */
    WRITE_ACCESS_INVALID("DataObjectMap_10002","WRITE_ACCESS_INVALID"),

    /**
     * A mapping does not link the primary key of a data object.
     */
    KEY_ATTRIBUTES_NOT_MAPPED("DataObjectMap_10003","KEY_ATTRIBUTES_NOT_MAPPED");

   private static final String resourceBaseName = "com.valmeto.metadata.common.mapping.dataobjectmap.evaluator.DataObjectMapBundle";
   /**
    * Cache of loaded bundles per locale, so each locale is looked up through
    * ResourceBundle.getBundle once in the common case.
    */
   private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale,ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle resourceBundle = bundleMap.get(locale);
        // Two threads may both miss and load the bundle; the later put replaces the earlier one.
        if ( resourceBundle == null ) {
            // The enum's own class loader is used so the bundle is found beside this class.
            resourceBundle = ResourceBundle.getBundle(resourceBaseName, locale, DataobjectmapMsg.class.getClassLoader());
            bundleMap.put(locale,resourceBundle);
        }
        return resourceBundle;
    }
    private final String msgCode;
    private final String msgKey;

    DataobjectmapMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    /**
    * Return the message code for this message
    */
    public String getMsgCode() {
        return msgCode;
    }

    /**
    * Return the message key for this message
    */
    public String getMsgKey() {
        return msgKey;
    }

    /**
    * Return the Informatica Platform message object 
    * @return InfaMessage
    */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    /**
    * Return the Informatica Platform message object 
    * @param args arguments used for message placeholder substitution
    * @return InfaMessage
    */
    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }

    /**
    * Get the message localized for the given locale. 
    * @param locale The locale to use to get the appropriate translated message text
    * @param args Arguments used to substitute placeholders in the message. If null, the message will not be substituted. 
    * @return String the message text. When no message is available, the message key will be returned.
    */
     public String getText(Locale locale, Object... args) {
         return getText(this, locale, args);
     }

    /**
    * Return the Informatica Platform message object given the DataobjectmapMsg enum 
    * @param msgId
    * @return InfaMessage
    */
	public static InfaMessage getInfaMessage(DataobjectmapMsg msgId) {
        // Passes null arguments, so the message is used without placeholder substitution.
        return new InfaMessage(msgId, null);
   }

    /**
    * Return the Informatica Platform message object, substituting the placeholders with the provided given arguments.
    * @param msgId
    * @param args arguments used for message placeholder substitution
    * @return InfaMessage
    */
    public static InfaMessage getInfaMessage(DataobjectmapMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    /**
    * Get the message by providing the DataobjectmapMsg enum. If no translation is available, the message key will be returned.
    * @param msgId
    * @return String the message text
    */
    public static String getText(DataobjectmapMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    /**
    * Get the message by providing the DataobjectmapMsg enum and message arguments. If no translation is available, the message key will be returned.
    * @param msgId
    * @param args Arguments used to substitute placeholders in the message. If null, the message will not be substituted. 
    * @return String the message text
    */
    public static String getText(DataobjectmapMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
    * Get the message localized for the given locale by providing the DataobjectmapMsg enum and message arguments. If no translation is available, the message key will be returned.
    * @param msgId
    * @param locale The locale to use to get the appropriate translated message text
    * @param args Arguments used to substitute placeholders in the message. If null, the message will not be substituted. 
    * @return String the message text
    */
    public static String getText(DataobjectmapMsg msgId, Locale locale, Object... args ) {
        // Texts are looked up by message code. When the bundle or the code is missing, the message
        // key is returned instead, followed by the arguments when there are any. For example, with
        // the bundle absent, KEY_ATTRIBUTES_NOT_MAPPED with arguments "m1" and "o1" gives
        // "KEY_ATTRIBUTES_NOT_MAPPED [m1, o1]".
        String retMsg = "";
        try {
            String unformattedMsg = DataobjectmapMsg.getResourceBundle(locale).getString(msgId.getMsgCode());
            // A null argument array returns the raw text, so literal braces and quotes are not
            // interpreted by MessageFormat.
            if (args == null) {
                retMsg = unformattedMsg;
            } else {
               MessageFormat msgFormat = new MessageFormat(unformattedMsg, locale);
               retMsg = msgFormat.format(args);
            }
        } catch (MissingResourceException mre) {
            if (args == null) {
               retMsg = msgId.getMsgKey();
            } else {
               retMsg = msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
        return retMsg;
    }

    /**
    * Check if the translation is available for the DataobjectmapMsg Enum.
    * @param msgId
    * @return boolean true if the translation is available
    */
    public static boolean isAvailable(DataobjectmapMsg msgId ) {
        boolean isAvailable = true;
        try {
            // Checks only the default locale, not the locale a later getText call may use.
            String msg = DataobjectmapMsg.getResourceBundle().getString(msgId.getMsgCode());
            if ( msg==null ) {
                isAvailable = false;
            }
        } catch (MissingResourceException mre) {
               isAvailable = false;
        }
        return isAvailable;
    }
}
