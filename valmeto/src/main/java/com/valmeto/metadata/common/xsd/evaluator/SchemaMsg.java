/*
 * Catalogs the schema validation messages: each constant pairs a bundle code with a fallback key.
 * The static getText methods look the code up in a locale's resource bundle and optionally format
 * the result with arguments. Bundles are cached per locale in a shared concurrent map.
 */
package com.valmeto.metadata.common.xsd.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum SchemaMsg implements InfaMessageEnum {

        DUPLICATE_NAMESPACE("Schema_10001", "DUPLICATE_NAMESPACE"),
        DUPLICATE_PREFIX("Schema_10002", "DUPLICATE_PREFIX"),
        NAMESPACE_CONTENT_CONFLICT_PREFIX("Schema_10003", "NAMESPACE_CONTENT_CONFLICT_PREFIX");
    

    private final String msgCode;

    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.common.xsd.evaluator.SchemaBundle";

    /**
     * Entries are never removed; concurrent first lookups for one locale may each load the bundle,
     * and the later put wins.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(final Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, SchemaMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    SchemaMsg(final String msgCode, final String msgKey) {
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
    public InfaMessage getInfaMessage(final Object... args) {
        return getInfaMessage(this, args);
    }

    @Override
    public String getText(final Locale locale, final Object... args) {
        return getText(this, locale, args);

    }

    public static InfaMessage getInfaMessage(final SchemaMsg msgId) {

        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(final SchemaMsg msgId, final Object... args) {

        return new InfaMessage(msgId, args);
    }

    public static String getText(final SchemaMsg msgId) {

        // The explicit null array selects the raw-pattern branch below, so the caller gets
        // unformatted text; SchemaEvaluator formats that text itself.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(final SchemaMsg msgId, final Object... args) {

        // A call with no extra arguments passes an empty array rather than null, so the pattern
        // still goes through MessageFormat.
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(final SchemaMsg msgId, final Locale locale, final Object... args) {

        try {
            // The lookup uses the message code, for example "Schema_10001", not the key.
            final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());

            if (args == null) { // check to see if any arguments were passed, if
                                // not just return the unformatted message
                return unformattedMsg;
            } else {
                // Formatting uses the requested locale, so numbers and dates among the arguments
                // follow it.
                final MessageFormat formatter = new MessageFormat(unformattedMsg, locale);

                return formatter.format(args);
            }

        } catch (final MissingResourceException e) {

            // With no bundle entry the key takes the message's place, for example
            // "DUPLICATE_PREFIX [a, b]" when the arguments are "a" and "b".
            if (args == null) {
                return msgId.getMsgKey();
            } else {
                return msgId.getMsgKey() + ' ' + Arrays.deepToString(args);
            }
        }

    }

    public static boolean isAvailable(final SchemaMsg msgId) {

        try {
            // Checks only the default locale's bundle; a missing code throws and yields false.
            final String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        } catch (final MissingResourceException e) {
            return false;
        }
    }
}
