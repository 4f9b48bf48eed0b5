/*
 * Defines the message identifiers for comparison failures, each pairing a code with a key, and
 * turns them into localized text or InfaMessage objects. getText looks up the code in a resource
 * bundle that is loaded once per locale and cached in a concurrent map. When arguments are given,
 * it fills placeholders with MessageFormat. If the bundle or the code entry is missing, it returns
 * the key instead, with the arguments appended in deepToString form. isAvailable runs the same
 * lookup for the default locale to report whether a code has bundle text.
 */
package com.valmeto.imf.compareutils;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum ImfcompareutilsMsg implements InfaMessageEnum {
    /**
     * The code string is what the bundle is searched for. The key string repeats the constant name
     * and appears only in fallback text.
     */
    COMPARISON_METACLASS_FAILURE_SEEDED_OBJECT_leftobject_rightobject ("IMFCompareUtils_1001", "COMPARISON_METACLASS_FAILURE_SEEDED_OBJECT_leftobject_rightobject"),
    COMPARISON_FAILURE_SEEDED_OBJECT_leftobject_rightobject ("IMFCompareUtils_1002", "COMPARISON_FAILURE_SEEDED_OBJECT_leftobject_rightobject"),
    COMPARISON_FAILURE_COLLECTION_SIZE_MISMATCH_property ("IMFCompareUtils_1003", "COMPARISON_FAILURE_COLLECTION_SIZE_MISMATCH_property"),
    COMPARISON_METACLASS_FAILURE_leftobject_rightobject ("IMFCompareUtils_1004", "COMPARISON_METACLASS_FAILURE_leftobject_rightobject"),
    COMPARISON_IDENTITY_FAILURE_leftobject_rightobject ("IMFCompareUtils_1005", "COMPARISON_IDENTITY_FAILURE_leftobject_rightobject"),
    COMPARISON_NULL_IDENTITY_FAILURE_rightobject ("IMFCompareUtils_1006", "COMPARISON_NULL_IDENTITY_FAILURE_rightobject"),
    COMPARISON_LEFT_PROXY_OBJECT_MISMATCH ("IMFCompareUtils_1007", "COMPARISON_LEFT_PROXY_OBJECT_MISMATCH"),
    COMPARISON_RIGHT_PROXY_OBJECT_MISMATCH ("IMFCompareUtils_1008", "COMPARISON_RIGHT_PROXY_OBJECT_MISMATCH"),
    COMPARISON_BITFLAGS_FAILURE_leftobject_rightobject ("IMFCompareUtils_1009", "COMPARISON_BITFLAGS_FAILURE_leftobject_rightobject"),
    COMPARISON_NAMESPACE_SIZE_MISMATCH_leftobject_rightobject ("IMFCompareUtils_1010", "COMPARISON_NAMESPACE_SIZE_MISMATCH_leftobject_rightobject"),
    COMPARISON_namespace_ELEMENTS_SIZE_MISMATCH_leftobject_rightobject ("IMFCompareUtils_1011", "COMPARISON_namespace_ELEMENTS_SIZE_MISMATCH_leftobject_rightobject"),
    COMPARISON_key_namespace_VALUE_MISMATCH_leftobject_rightobject ("IMFCompareUtils_1012", "COMPARISON_key_namespace_VALUE_MISMATCH_leftobject_rightobject"),
    COMPARISON_NULL_VALUE_MISMATCH_property ("IMFCompareUtils_1013", "COMPARISON_NULL_VALUE_MISMATCH_property"),
    COMPARISON_EMPTY_COLLECTION_MISMATCH_property ("IMFCompareUtils_1014", "COMPARISON_EMPTY_COLLECTION_MISMATCH_property"),
    COMPARISON_VALUE_index_MISMATCH_UNORDERED_property ("IMFCompareUtils_1015", "COMPARISON_VALUE_index_MISMATCH_UNORDERED_property"),
    COMPARISON_VALUE_MISMATCH_BLOB_property ("IMFCompareUtils_1016", "COMPARISON_VALUE_MISMATCH_BLOB_property"),
    COMPARISON_VALUE_MISMATCH_DATE_property_leftobject_rightobject ("IMFCompareUtils_1017", "COMPARISON_VALUE_MISMATCH_DATE_property_leftobject_rightobject"),
    COMPARISON_VALUE_MISMATCH_PROP_property_OBJECT_leftobject_OBJECT_rightobject ("IMFCompareUtils_1018", "COMPARISON_VALUE_MISMATCH_PROP_property_OBJECT_leftobject_OBJECT_rightobject"),
    COMPARISON_GRAPH_STRUCTURE_VALUE_MISMATCH_property ("IMFCompareUtils_1019", "COMPARISON_GRAPH_STRUCTURE_VALUE_MISMATCH_property"),
    COMPARISON_GRAPH_STRUCTURE_VALUE_index_MISMATCH_property ("IMFCompareUtils_1020", "COMPARISON_GRAPH_STRUCTURE_VALUE_index_MISMATCH_property"),
    COMPARISON_SIZE_MISMATCH_ORDERED_property ("IMFCompareUtils_1021", "COMPARISON_SIZE_MISMATCH_ORDERED_property"),
    COMPARISON_VALUE_index_MISMATCH_ORDERED_property ("IMFCompareUtils_1022", "COMPARISON_VALUE_index_MISMATCH_ORDERED_property"),
    COMPARISON_MODELED_ANNOTATION_SIZE_MISMATCH ("IMFCompareUtils_1023", "COMPARISON_MODELED_ANNOTATION_SIZE_MISMATCH"),
    COMPARISON_MODELED_ANNOTATION_class_MISMATCH ("IMFCompareUtils_1024", "COMPARISON_MODELED_ANNOTATION_class_MISMATCH"),
    COMPARISON_FAILED_leftobject_rightobject ("IMFCompareUtils_1025", "COMPARISON_FAILED_leftobject_rightobject");

    private static final String resourceBaseName = "com.valmeto.imf.compareutils.exception-messagesBundle";

    /**
     * One bundle per locale, shared by every constant and thread, so repeated getText calls skip
     * ResourceBundle.getBundle.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // The get and put are separate steps, so two threads missing on the same new locale may
        // each load the bundle. The later put replaces the earlier one, and both come from the
        // same base name and locale.
        if (bundle == null) {
            // Throws MissingResourceException if no bundle exists; getText and isAvailable both
            // catch it and take their fallback path.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, ImfcompareutilsMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private final String msgCode;
    private final String msgKey;

    private ImfcompareutilsMsg(String code, String key) {
        msgCode = code;
        msgKey = key;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgKey() {
        return msgKey;
    }

    /**
     * Resolves to the one-argument static overload, so the message carries null arguments rather
     * than an empty array.
     */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }

    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(ImfcompareutilsMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(ImfcompareutilsMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(ImfcompareutilsMsg msgId) {
        // Passing a cast null array instead of an empty one makes getText return the raw bundle
        // string without running MessageFormat, so quotes and braces in it are left as written.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(ImfcompareutilsMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(ImfcompareutilsMsg msgId, Locale locale, Object... args) {
        String unformattedMsg;

        try {
            unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Only a null array skips formatting; an empty array still goes through MessageFormat,
            // which treats single quotes as escape marks.
            if (args == null)
                return unformattedMsg;

            // MessageFormat fills {0}, {1} and so on from args in order: the pattern "A {0} B {1}"
            // with args ("x", "y") gives "A x B y". Extra arguments are ignored, and a placeholder
            // with no matching argument is printed as written.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            // Fallback when the bundle or the code entry cannot be found. It returns the bare key
            // when there are no arguments.
            if (args == null)
                return msgId.getMsgKey();

            // For key K and args ("a", 3), the result is "K [a, 3]"; deepToString also expands
            // nested arrays.
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Checks only the default locale. A missing bundle or a missing code both end in the catch and
     * return false, so the null check adds nothing for absent codes.
     */
    public static boolean isAvailable(ImfcompareutilsMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
