package com.valmeto.metadata.common.transformation.resourceaccess.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Defines the message codes of this evaluator; the texts are read from the
 * ResourceAccessTxBundle resource bundle.
 */
public enum ResourceaccesstxMsg implements InfaMessageEnum {

    // Message codes
    NO_DATA_OBJECT("ResourceAccessTx_10001","NO_DATA_OBJECT"),
    /**
     * The message code is the key in the bundle; the second value is the fallback text used when
     * the entry is missing.
     */
    INVALID_DATA_OBJECT("ResourceAccessTx_10002","INVALID_DATA_OBJECT");



    //==========================================================================
    // Constructor and methods
    //==========================================================================

    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName =
        "com.valmeto.metadata.common.transformation.resourceaccess.evaluator.ResourceAccessTxBundle"; //$NON-NLS-1$

    /**
     * Cache of resource bundles keyed by locale, so each locale is looked up through
     * ResourceBundle.getBundle only once in the common case.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap;
    static {
        bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
    }

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // Two threads can both miss and both load the bundle; the later put simply replaces an
        // equivalent bundle, so the race costs only a repeated lookup.
        if (bundle == null) {
            // Not thread safe, but its good enough
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, ResourceaccesstxMsg.class
                    .getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private ResourceaccesstxMsg(final String msgCode, final String msgKey) {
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

    /**
     * Create an InfaMessage for the given message ID without arguments.
     * <p>
     *
     * @param msgId the ID of the message
     * @return the InfaMessage instance for the given ID
     */
    public static InfaMessage getInfaMessage(ResourceaccesstxMsg msgId) {
        // A null argument array marks a message with no parameters, which getText returns
        // unformatted.
        return new InfaMessage(msgId, null);
    }

    /**
     * Create an InfaMessage for the given message ID and parameter arguments.
     * <p>
     *
     * @param msgId the ID of the message
     * @param args the arguments or parameters in the message that need to be substituted in.
     * @return the InfaMessage instance for the given arguments
     */
    public static InfaMessage getInfaMessage(ResourceaccesstxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    /**
     * Get the message text for the given ID in the current locale. If the message bundle has no
     * entry for the given id, then the message key is returned.
     * <p>
     *
     * @param msgId message ID
     * @return the text for the given ID and arguments, in the current locale
     */
    public static String getText(ResourceaccesstxMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    /**
     * Get the message text for the given ID in the current locale, with parameters substituted. If
     * the message bundle has no entry for the given id, then the message key is returned, with
     * parameters, if any, appended as a comma separated list in brackets.
     * <p>
     *
     * @param msgId message ID
     * @return the text for the given ID and arguments, in the current locale
     */
    public static String getText(ResourceaccesstxMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * Get the message text for the given ID and specified locale, with parameters substituted. If
     * the message bundle has no entry for the given id, then the message key is returned, along
     * with parameters, if any.
     * <p>
     *
     * @param msgId message ID
     * @param locale the java.util.Locale in which the text should be pulled from
     * @param args arguments for the message parameter substitution
     * @return the text for the given ID and arguments, in the given locale
     */
    public static String getText(final ResourceaccesstxMsg msgId, Locale locale, final Object... args) {
        try {
            // The bundle is looked up by the message code, not by the message key.
            final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // With no arguments the text is returned as is, so quotes and braces in it are not
            // treated as MessageFormat syntax.
            if (args == null) {
                return unformattedMsg;
            }
            // Formatting uses the requested locale, so numbers and dates in the arguments follow
            // that locale.
            final MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // For example, NO_DATA_OBJECT with argument t1 gives "NO_DATA_OBJECT [t1]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args); //$NON-NLS-1$
        }
    }

    /**
     * Return true if this message is represented in the resource bundle for this class.
     *
     * @param msgId message ID
     * @return true if message is available, false if it is not
     */
    public static boolean isAvailable(ResourceaccesstxMsg msgId) {
        try {
            // Uses the default locale only, so the result can differ from getText called with
            // another locale.
            final String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        } catch (MissingResourceException e) {
            return false;
        }
    }

}
