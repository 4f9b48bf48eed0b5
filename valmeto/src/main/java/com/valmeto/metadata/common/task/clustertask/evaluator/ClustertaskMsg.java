package com.valmeto.metadata.common.task.clustertask.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
* Messages looked up from the message bundle.
*/
public enum ClustertaskMsg implements InfaMessageEnum {
    
    /**
     * The code is the bundle lookup key; the second argument is the fallback text when the lookup
     * fails.
     */
    TABLE_NAME_NOT_SET("ClusterTask_10001","TABLE_NAME_NOT_SET"),
    CONNECTION_INFO_NOT_SET("ClusterTask_10002","CONNECTION_INFO_NOT_SET"),
    ;
    
    private final String msgCode;
    private final String msgKey;
    private static final String resourceBaseName =
    "com.valmeto.metadata.common.task.clustertask.evaluator.ClusterTaskBundle";
    /**
     * One bundle per locale is kept for the life of the class; failed lookups throw and are not
     * cached.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }
    private static ResourceBundle getResourceBundle(Locale locale) {
        // A race between get and put only loads the bundle twice; both threads end with a usable
        // bundle.
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, ClustertaskMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    
    ClustertaskMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    
    /**
    * @return - Returns the msgCode
    */
    public String getMsgCode() {
        return msgCode;
    }

    
    /**
    * @return - Returns the msgKey
    */
    public String getMsgKey() {
        return msgKey;
    }
    
    
    /**
    * @return Returns the message
    */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    /**
    * @param msgData Optional message data replaces {0}, {1}, etc..
    * @return Returns the message
    */
    public InfaMessage getInfaMessage(Object... msgData) {
        return getInfaMessage(this, msgData);
    }

    /**
    * @param msgData Optional message data replaces {0}, {1}, etc..
    * @return Returns the the formatted message
    */
    public String getText(Locale localeInst, Object... msgData) {
        return getText(this, localeInst, msgData);
    }
    
        
    /**
    * @param messageEnum enum wrapper for both Informatica message.
    * @return Returns the message
    */
    public static InfaMessage getInfaMessage(ClustertaskMsg messageEnum) {
        return new InfaMessage(messageEnum, null);
    }

    /**
    * @param messageEnum enum wrapper for both Informatica message.
    * @param msgData Optional message data replaces {0}, {1}, etc..
    * @return Returns the message
    */
    public static InfaMessage getInfaMessage(ClustertaskMsg messageEnum, Object... msgData) {
        return new InfaMessage(messageEnum, msgData);
    }

    
    /**
    * @param messageEnum enum wrapper for both Informatica message.
    * @return Returns the the formatted message
    */
    public static String getText(ClustertaskMsg messageEnum) {
        // The null array cast makes getText skip MessageFormat, so the raw bundle text comes back.
        return getText(messageEnum, Locale.getDefault(), (Object[]) null);
    }

    /**
    * @param messageEnum enum wrapper for both Informatica message.
    * @param msgData Optional message data replaces {0}, {1}, etc..
    * @return Returns the the formatted message
    */
    public static String getText(ClustertaskMsg messageEnum, Object... msgData) {
        return getText(messageEnum, Locale.getDefault(), msgData);
    }
    
    /**
    * @param messageEnum enum wrapper for both Informatica message.
    * @param localeInst the locale
    * @param msgData Optional message data replaces {0}, {1}, etc..
    * @return Returns the formatted message
    */
    public static String getText(ClustertaskMsg messageEnum, Locale localeInst, Object... msgData) {
        String msg = null;
        try {
            // Lookup is by message code; the message key is only the fallback text.
            String unFormattedMsg = getResourceBundle(localeInst).getString(messageEnum.getMsgCode());
            if (msgData == null) {
                msg = unFormattedMsg;
            }
            else {
                // MessageFormat treats single quotes and braces in the bundle text specially when
                // data is given.
                MessageFormat formatter = new MessageFormat(unFormattedMsg, localeInst);
                msg = formatter.format(msgData);
            }
        }
        catch(MissingResourceException mre) {
            if (msgData == null) {
                msg = messageEnum.getMsgKey();
            }
            else {
                msg = messageEnum.getMsgKey() + " " + Arrays.deepToString(msgData);
            }
        }
        return msg;
    }    
    
    
    
    /**
     * Uses the default locale; a code present only in another locale's bundle still reports false.
     */
    public static boolean isAvailable(ClustertaskMsg messageEnum) {
        try {
            String msg = getResourceBundle().getString(messageEnum.getMsgCode());
            if (msg == null) {
                return false;
            }
        }
        catch(MissingResourceException mre) {
            return false;
        }
        return true;
    }

}
