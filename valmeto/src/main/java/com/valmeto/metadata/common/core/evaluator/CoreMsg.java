/*
 * Lists the core validation messages. Each pairs a code, looked up in the CoreBundle resource
 * bundle, with a key that serves as fallback text. Bundles are loaded per locale on first use and
 * cached in a concurrent map. getText applies MessageFormat only when an arguments array is given,
 * and falls back to the key when the code or bundle is missing. Instance methods forward to the
 * static ones, passing this as the message id.
 */
package com.valmeto.metadata.common.core.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum CoreMsg  implements InfaMessageEnum{
    
    FIRST_CHARACTER_IS_DIGIT("Core_10001", "FIRST_CHARACTER_IS_DIGIT"),
    SPACES_IN_NAME("Core_10002", "SPACES_IN_NAME"),
    INVALID_CHAR_IN_NAME("Core_10003", "INVALID_CHAR_IN_NAME"),
    NAME_IS_RESERVED_WORD("Core_10004", "NAME_IS_RESERVED_WORD"),
    INVALID_NAME_PATTERN("Core_10005", "INVALID_NAME_PATTERN"),
    EMPTY_NAME("Core_10006", "EMPTY_NAME"),
    INVALID_NAME_LENGTH("Core_10007", "INVALID_NAME_LENGTH"),
    
    SPACES_IN_VALUE("Core_10008", "SPACES_IN_VALUE"),
    INVALID_CHAR_IN_VALUE("Core_10009", "INVALID_CHAR_IN_VALUE"),
    INVALID_VALUE_PATTERN("Core_10010", "INVALID_VALUE_PATTERN"),
    EMPTY_VALUE("Core_10011", "EMPTY_VALUE"),
    INVALID_VALUE_LENGTH("Core_10012", "INVALID_VALUE_LENGTH");   
    
    private final String msgCode;
    private final String msgKey;

    private final static String resourceBaseName =
            "com.valmeto.metadata.common.core.evaluator.CoreBundle";
    /**
     * Per-locale bundle cache. Two threads that miss at the same time each load the bundle, and
     * the later put replaces the earlier one.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    
    public static ResourceBundle getResourceBundle(){
        return getResourceBundle(Locale.getDefault());
    }
    
    /**
     * ResourceBundle.getBundle throws MissingResourceException when no bundle can be found, and
     * getText and isAvailable catch it.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle =
                    ResourceBundle.getBundle(resourceBaseName, locale,
                                             CoreMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }   

    
    CoreMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    /**
     * @return the msgCode
     */
    public String getMsgCode() {
        return msgCode;
    }

    /**
     * @return the msgKey
     */
    public String getMsgKey() {
        return msgKey;
    }
    
    public InfaMessage getInfaMessage() {
        // Resolves to getInfaMessage(CoreMsg), which builds the message with null arguments.
        return getInfaMessage(this);
    }
    
    /**
     * Called with no arguments, this still passes an empty array, not null.
     */
    public InfaMessage getInfaMessage(Object... arguments) {
        return getInfaMessage(this, arguments);
    }
    
    public String getText(Locale local, Object... arguments) {
        return getText(this, local, arguments);
    }
 
    public static InfaMessage getInfaMessage(CoreMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(CoreMsg msgId, Object... arguments) {
        return new InfaMessage(msgId, arguments);
    }

    public static String getText(CoreMsg msgId){
        // A null arguments array returns the raw bundle text without MessageFormat, so quotes and
        // braces in it stay literal.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(CoreMsg msgId, Object... arguments){
        // With no arguments Java picks getText(CoreMsg) as the more specific overload. An explicit
        // empty array here still runs MessageFormat.
        return getText(msgId, Locale.getDefault(), arguments);
    }
    
    /**
     * Example: pattern "Bad {0}" with arguments {"x"} gives "Bad x". If Core_10006 is missing, the
     * same arguments give "EMPTY_NAME [x]".
     */
    public static String getText(CoreMsg msgId, Locale locale, Object... arguments) {        
        try {
            String unformattedMsg =
                getResourceBundle(locale).getString(msgId.getMsgCode());
            if (arguments == null) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(arguments);
        } catch (MissingResourceException e) {
            if (arguments == null) {
                return msgId.getMsgKey();
            } else {
                return msgId.getMsgKey() + " " + Arrays.deepToString(arguments);
            }
        }

    }
   /**
    * Uses the default locale. Returns false when the bundle or the code is absent.
    */
   public static boolean isAvailable(CoreMsg msgId) {
       try {
           String msg = getResourceBundle().getString(msgId.getMsgCode());
           return msg != null;
       } catch (MissingResourceException e) {
           return false;
       }
   }

}
