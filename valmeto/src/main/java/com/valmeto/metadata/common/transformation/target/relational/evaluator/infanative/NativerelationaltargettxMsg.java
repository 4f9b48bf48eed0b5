package com.valmeto.metadata.common.transformation.target.relational.evaluator.infanative;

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
* for the NativeRelationalTargetTxBundle resource bundle.
*/
public enum NativerelationaltargettxMsg implements InfaMessageEnum {
    /**
     * The first string is the bundle lookup key; the second is the text returned when the bundle
     * has no entry.
     */
    NATIVEMODE_CANT_HAVE_HIVE_TARGET("NativeRelationalTargetTx_10001", "NATIVEMODE_CANT_HAVE_HIVE_TARGET") /*NOI18NString*/,
    ;
    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.target.relational.evaluator.infanative.NativeRelationalTargetTxBundle"; /*NOI18NString*/
    /**
     * Bundles are cached per locale so each one is loaded once and then reused across calls.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    /** Gets ResourceBundle as per the default locale */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }
    /**
     * The check followed by a put is not atomic, so two threads may both load a bundle; the last
     * put wins and both results are usable.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Create new bundle. It is ok if multiple threads create the bundle concurrently.
            bundle = ResourceBundle.getBundle(resourceBaseName,locale, NativerelationaltargettxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private NativerelationaltargettxMsg(String key, String propKey) {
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
    public static InfaMessage getInfaMessage(NativerelationaltargettxMsg msgId) {
        return new InfaMessage(msgId, null);
    }
    /** Returns a new InfaMessage that embeds the message Id and the arguments, if any,
     * required for the run-time substitution parameters for the corresponding message text.
     * @see #getText(Locale, Object...)
     */
    public static InfaMessage getInfaMessage(NativerelationaltargettxMsg msgId, Object... msgValues) {
        return new InfaMessage(msgId, msgValues);
    }
    /** Returns the message text that corresponds to the given message enum, localized
     * for the default locale, without parameter substitution
     * @see com.valmeto.messages.InfaMessageEnum#getText()
     */
    public static String getText(NativerelationaltargettxMsg msgId) {
        // The null array selects the branch that returns the raw text, so quotes and braces in the
        // text are left as written.
        return getText(msgId, Locale.getDefault(),(Object[]) null);
    }
    /** Returns the message text that corresponds to the given message enum, localized
     * for the default locale, with the run-time arguments, if any substituted into the parameterized text.
     */
    public static String getText(NativerelationaltargettxMsg msgId, Object... msgValues) {
        return getText(msgId, Locale.getDefault(), msgValues);
    }
    /** Returns the message text that corresponds to the given message enum and locale,
     * with the run-time arguments, if any substituted into the parameterized text.
     * @see #getText(Locale, Object[])
     * @see InfaMessageEnum#getText(Locale, Object...)
     */
    public static String getText(NativerelationaltargettxMsg msgId, Locale locale, Object ...msgValues) {
        // With arguments, the text goes through MessageFormat, so a literal single quote in the
        // bundle must be doubled or it is dropped.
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
    public static boolean isAvailable(NativerelationaltargettxMsg msgId) {
        // This uses the default locale only, so a message can be present here and still fall back
        // for another locale.
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg!=null);
        } catch (MissingResourceException e) {
            return false;
        }
    }

}
