package com.valmeto.metadata.common.transformation.uniontx.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
* A message class to provide type-safe msg codes and localized messages with substitution parameters
* for the UnionTxBundle resource bundle.
*/
public enum UniontxMsg implements InfaMessageEnum {
    /**
     * The code is the bundle key, and the second string is the fallback text used when the bundle
     * lacks that key.
     */
    SINGLE_OUTPUT_ONLY_GROUP("UnionTx_10001", "SINGLE_OUTPUT_ONLY_GROUP") /*NOI18NString*/,
    ATLEAST_ONE_INPUT_ONLY_GROUP("UnionTx_10002", "ATLEAST_ONE_INPUT_ONLY_GROUP") /*NOI18NString*/,
    MISMATCHED_FIELDS("UnionTx_10003", "MISMATCHED_FIELDS") /*NOI18NString*/,
    ;
    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.uniontx.evaluator.UnionTxBundle"; /*NOI18NString*/
    /**
     * The bundle cache is per locale, and repeated loads under a race are harmless because any
     * loaded bundle is equivalent.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    /** Gets ResourceBundle as per the default locale */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Create new bundle. It is ok if multiple threads create the bundle concurrently.
            bundle = ResourceBundle.getBundle(resourceBaseName,locale, UniontxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private UniontxMsg(String key, String propKey) {
        this.msgCode = key;
        this.msgKey = propKey;
    }
    /* (non-Javadoc)
    * @see com.valmeto.messages.InfaMessageEnum#getMsgCode()
    */
    @Override
    public String getMsgCode() { return this.msgCode; }
    /* (non-Javadoc)
     * @see com.valmeto.messages.InfaMessageEnum#getMsgKey()
     */
    @Override
    public String getMsgKey() { return this.msgKey; }

    /** Returns a new InfaMessage that embeds the message Id and the arguments, if any,
     * required for the run-time substitution parameters for the corresponding message text.
     * @see #getText(Locale, Object...)
     */
    @Override
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }
    /** Returns a new InfaMessage that embeds the arguments, if any, required for
     * the run-time substitution parameters for the message text corresponding to
     * this message Id.
     * @see com.valmeto.messages.InfaMessageEnum#getInfaMessage(java.lang.Object[])
     */
    @Override
    public InfaMessage getInfaMessage(Object ... msgValues) {
        return getInfaMessage(this, msgValues);
    }

    /** Returns the message text that corresponds to this, localized for the given locale,
     * with the run-time arguments, if any substituted into the parameterized text.
     * @see com.valmeto.messages.InfaMessageEnum#getText(java.util.Locale, java.lang.Object[])
     */
    @Override
    public String getText(Locale locale, Object ... msgValues) {
        return getText(this, locale, msgValues);

    }
    /** Returns a new InfaMessage that embeds the message Id and the arguments, if any,
     * required for the run-time substitution parameters for the corresponding message text.
     * @see #getText(Locale, Object...)
     */
    public static InfaMessage getInfaMessage(UniontxMsg msgId) {
        return new InfaMessage(msgId, null);
    }
    /** Returns a new InfaMessage that embeds the message Id and the arguments, if any,
     * required for the run-time substitution parameters for the corresponding message text.
     * @see #getText(Locale, Object...)
     */
    public static InfaMessage getInfaMessage(UniontxMsg msgId, Object... msgValues) {
        return new InfaMessage(msgId, msgValues);
    }
    /** Returns the message text that corresponds to the given message enum, localized
     * for the default locale, without parameter substitution
     * @see com.valmeto.messages.InfaMessageEnum#getText()
     */
    public static String getText(UniontxMsg msgId) {
        // Passing null explicitly skips MessageFormat, so the template text is returned exactly as
        // stored.
        return getText(msgId, Locale.getDefault(),(Object[]) null);
    }
    /** Returns the message text that corresponds to the given message enum, localized
     * for the default locale, with the run-time arguments, if any substituted into the parameterized text.
     */
    public static String getText(UniontxMsg msgId, Object... msgValues) {
        return getText(msgId, Locale.getDefault(), msgValues);
    }
    /** Returns the message text that corresponds to the given message enum and locale,
     * with the run-time arguments, if any substituted into the parameterized text.
     * @see #getText(Locale, Object[])
     * @see InfaMessageEnum#getText(Locale, Object...)
     */
    public static String getText(UniontxMsg msgId, Locale locale, Object ...msgValues) {
        // With arguments, MessageFormat fills the {0}, {1} and {2} placeholders. For
        // MISMATCHED_FIELDS these are the union name, the failing group and the first group.
        try {
            String unformattedMsg= getResourceBundle(locale).getString(msgId.getMsgCode());
            if (msgValues == null) {
                return unformattedMsg;
            } else {
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                return formatter.format(msgValues);
            }
        } catch(MissingResourceException e) {
            if (msgValues == null) {
                return msgId.getMsgKey();
            } else {
                return msgId.getMsgKey() + " " + Arrays.deepToString(msgValues); /*NOI18NString*/
            }
        }
    }

    /** Returns whether a message is available in the current resource bundle file */
    public static boolean isAvailable(UniontxMsg msgId) {
        // Availability is checked only against the default locale's bundle.
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg!=null);
        } catch (MissingResourceException e) {
            return false;
        }
    }

}
