package com.valmeto.metadata.relational.datarecord.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The messages enumeration HiverelationaldatarecordMsg defines all the messages for this package.
 */

public enum HiverelationaldatarecordMsg implements InfaMessageEnum {

	/**
	  * Does not support struct, map, array types
     * <pre><code>
     * TYPE_UNSUPPORTED("HiveRelationalDatarecord_10001", "TYPE_UNSUPPORTED")
     * </code></pre>
	 */
	TYPE_UNSUPPORTED("HiveRelationalDatarecord_10001", "TYPE_UNSUPPORTED"),

	;



    private final String msgCode;
    private final String msgKey;

    /**
     * This is everything before the '.properties' extension in the property file name.
     */
    private static final String resourceBaseName = "com.valmeto.metadata.relational.datarecord.evaluator.hive.HiveRelationalDatarecordBundle";

    /*
     * Maintain a map between the locale and the resource bundle.
     */
    private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();


    /**
     * Get the resource bundle for the default locale.
     */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // Two threads may both miss and load the bundle; the later put simply overwrites with an
        // equivalent bundle.
        if (bundle == null) {
            // The enum's own class loader is used so the bundle resolves alongside this class.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, HiverelationaldatarecordMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    //Private constructor
    private HiverelationaldatarecordMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    /**
     * Returns the unique code for this message.
     */
    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgKey() {
        return msgKey;
    }


    /**
     * Returns an InfaMessage for this message with no arguments.
     */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    /**
     * Returns an InfaMessage for this message with the given arguments.
     */
    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }

    /**
     * Returns the text from the resource properties in the given locale
     * formatted by symbol substitution with the given arguments.
     */
    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    /**
     * Returns an InfaMessage for the given message ID with no arguments.
     */
    public static InfaMessage getInfaMessage(HiverelationaldatarecordMsg msgId) {
        // The null array is cast so it is passed as the varargs array itself rather than wrapped
        // as one null element.
        return new InfaMessage(msgId,(Object[])null);
    }


    /**
     * Returns an InfaMessage for the given message ID with the given arguments.
     */
    public static InfaMessage getInfaMessage(HiverelationaldatarecordMsg msgId,
                                             Object... args) {
        return new InfaMessage(msgId,args);
    }

    /**
     * Returns the text from the resource properties for the given message ID
     * formatted by symbol substitution with no arguments.
     */
    public static String getText(HiverelationaldatarecordMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    /**
     * Returns the text from the resource properties for the given message ID
     * in the default locale formatted by symbol substitution with the given
     * arguments.
     */
    public static String getText(HiverelationaldatarecordMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * Returns the text from the resource properties for the given message ID
     * in the given locale formatted by symbol substitution with the given
     * arguments.
     */
    public static String getText(HiverelationaldatarecordMsg msgId, Locale locale, Object... args) {
        try {
            // The bundle is keyed by the message code, not the key; the key is only the fallback
            // text.
            String unformattedMsg =  getResourceBundle(locale).getString(msgId.getMsgCode());
            // With null args the raw pattern is returned unformatted, so quotes and braces in it
            // are kept as written.
            if (args == null) {
                return unformattedMsg;
            }
            else {
                // A locale-aware MessageFormat lets numbers and dates in args follow the requested
                // locale.
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                return formatter.format(args);
            }
        }
        catch (MissingResourceException e) {
            // A missing bundle or entry never throws to the caller; the message key stands in for
            // the text.
            if (args == null) {
                return msgId.getMsgKey();
            }
            else {
                // Example: TYPE_UNSUPPORTED with args ("c1", "map") yields "TYPE_UNSUPPORTED [c1,
                // map]".
                return msgId.getMsgKey()+" "+Arrays.deepToString(args);
            }
        }
    }

    /**
     * Returns whether the given message ID is available in the resource bundle.
     */
    public static boolean isAvailable(HiverelationaldatarecordMsg  msgId) {
        try {
            // Only the default locale is checked, so a message present just in another locale
            // reports false.
            String msg =  getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        }
        catch (MissingResourceException e) {
            return false;
        }
    }

}
