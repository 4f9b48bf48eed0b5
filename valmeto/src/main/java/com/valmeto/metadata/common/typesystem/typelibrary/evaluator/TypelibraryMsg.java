/*
 * Defines the type-library message catalogue. Each constant pairs a code, used as the lookup key
 * in a locale-specific resource bundle, with a key that serves as fallback text when no bundle
 * entry is found. getText fetches the bundle for a locale from a per-locale cache, then either
 * returns the raw pattern or formats it with MessageFormat. The instance methods forward to the
 * static ones with this constant as the message id. isAvailable reports whether the default-locale
 * bundle has an entry for a code.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum TypelibraryMsg implements InfaMessageEnum
{
    /** Message Id: TypeLibrary_10001 */
    NAME_NOT_UNIQUE("TypeLibrary_10001", "NAME_NOT_UNIQUE"),
    /** Message Id: TypeLibrary_10002 */
    INVALID_SUPER_TYPE_UNIQUE("TypeLibrary_10002", "INVALID_SUPER_TYPE_UNIQUE"),
    /** Message Id: TypeLibrary_10003 */
    IMPORTED_LIBRARY_INVALID("TypeLibrary_10003", "IMPORTED_LIBRARY_INVALID"),
    /** Message Id: TypeLibrary_10004 */
    NAMESPACE_NOT_UNIQUE("TypeLibrary_10004", "NAMESPACE_NOT_UNIQUE"),
    /** Message Id: TypeLibrary_10005 */
    TYPE_NAME_NOT_UNIQUE("TypeLibrary_10005", "TYPE_NAME_NOT_UNIQUE"),
    /** Message Id: TypeLibrary_10006 */
    INVALID_DATA_TYPE("TypeLibrary_10006", "INVALID_DATA_TYPE"),
    /** Message Id: TypeLibrary_10007 */
    INVALID_DECIMAL_NUMBER("TypeLibrary_10007", "INVALID_DECIMAL_NUMBER"),
    /** Message Id: TypeLibrary_10008 */
    INVALID_INTEGER_NUMBER("TypeLibrary_10008", "INVALID_INTEGER_NUMBER"),
    /** Message Id: TypeLibrary_10009 */
    INVALID_DOUBLE_NUMBER("TypeLibrary_10009", "INVALID_DOUBLE_NUMBER"),
    /** Message Id: TypeLibrary_10010 */
    INVALID_BIGINT_NUMBER("TypeLibrary_10010", "INVALID_BIGINT_NUMBER"),
    /** Message Id: TypeLibrary_10011 */
    INVALID_BINARY_NUMBER("TypeLibrary_10011", "INVALID_BINARY_NUMBER"),
    /** Message Id: TypeLibrary_10012 */
    EXPRESSION_SYNTAX_IS_INVALID("TypeLibrary_10012", "EXPRESSION_SYNTAX_IS_INVALID"),
    /** Message Id: TypeLibrary_10013 */
    UPPER_MUST_GREATER_THAN_LOWER("TypeLibrary_10013", "UPPER_MUST_GREATER_THAN_LOWER"),
    /** Message Id: TypeLibrary_10014 */
    LOWER_MUST_LESS_THAN_UPPER("TypeLibrary_10014", "LOWER_MUST_LESS_THAN_UPPER"),
    /** Message Id: TypeLibrary_10015 */
    NOT_MATCH_ANY_ENUM_VALUES("TypeLibrary_10015", "NOT_MATCH_ANY_ENUM_VALUES"),
    /** Message Id: TypeLibrary_10016 */
    NOT_MATCH_DEFINED_PATTERNS("TypeLibrary_10016", "NOT_MATCH_DEFINED_PATTERNS"),
    /** Message Id: TypeLibrary_10017 */
    INVALID_VALUE_AGAINST_MAXIMUM("TypeLibrary_10017", "INVALID_VALUE_AGAINST_MAXIMUM"),
    /** Message Id: TypeLibrary_10018 */
    INVALID_VALUE_AGAINST_MAXIMUM2("TypeLibrary_10018", "INVALID_VALUE_AGAINST_MAXIMUM2"),
    /** Message Id: TypeLibrary_10019 */
    INVALID_VALUE_AGAINST_MINIMUM("TypeLibrary_10019", "INVALID_VALUE_AGAINST_MINIMUM"),
    /** Message Id: TypeLibrary_10020 */
    INVALID_VALUE_AGAINST_MINIMUM2("TypeLibrary_10020", "INVALID_VALUE_AGAINST_MINIMUM2"),
    /** Message Id: TypeLibrary_10021 */
    MINDATA_AFTER_MAXDATA("TypeLibrary_10021", "MINDATA_AFTER_MAXDATA"),
    /** Message Id: TypeLibrary_10022 */
    MINIMUM_SMALLER_THAN_MAXIMUM("TypeLibrary_10022", "MINIMUM_SMALLER_THAN_MAXIMUM"),
    /** Message Id: TypeLibrary_10023 */
    INVALID_VALUE_AGAINST_PRECISION("TypeLibrary_10023", "INVALID_VALUE_AGAINST_PRECISION"),
    /** Message Id: TypeLibrary_10024 */
    INVALID_VALUE_AGAINST_SCALE("TypeLibrary_10024", "INVALID_VALUE_AGAINST_SCALE"),
    /** Message Id: TypeLibrary_10029 */
    INCOMPATIBLE_EXPRESSION_RETURN_TYPE("TypeLibrary_10029", "INCOMPATIBLE_EXPRESSION_RETURN_TYPE"),
    /** Message Id: TypeLibrary_10030 */
    AGGREGATE_EXPRESSION_NOT_EXPECTED("TypeLibrary_10030", "AGGREGATE_EXPRESSION_NOT_EXPECTED"),
    /** Message Id: TypeLibrary_10031 */
    AGGREGATE_EXPRESSION_NOT_IN_VARIABLE_PORTS("TypeLibrary_10031", "AGGREGATE_EXPRESSION_NOT_IN_VARIABLE_PORTS"),
    /** Message Id: TypeLibrary_10032 */
    NON_CONST_VALUE_FOR_DEFAULT("TypeLibrary_10032", "NON_CONST_VALUE_FOR_DEFAULT"),
    /** Message Id: TypeLibrary_10033 */
    AGGREGATE_EXPRESSION_NOT_IN_GROUP_BY_PORTS("TypeLibrary_10033", "AGGREGATE_EXPRESSION_NOT_IN_GROUP_BY_PORTS"),
    /** Message Id: TypeLibrary_10034 */
    ABSOLUTE_SCALE_BIGGER_THAN_PRECISION("TypeLibrary_10034", "ABSOLUTE_SCALE_BIGGER_THAN_PRECISION"),
    /** Message Id: TypeLibrary_10035 */
    NUM_TYPE_REQUIRED("TypeLibrary_10035", "NUM_TYPE_REQUIRED"),
    /** Message Id: TypeLibrary_10036 */
    INVALID_DATE("TypeLibrary_10036", "INVALID_DATE"),
    /** Message Id: TypeLibrary_10037 */
    ABORT_FUNCTION_NOT_EXPECTED("TypeLibrary_10037", "ABORT_FUNCTION_NOT_EXPECTED"),
    /** Message Id: TypeLibrary_10038 */
    PRECISION_TOO_BIG_WITH_NAME("TypeLibrary_10038", "PRECISION_TOO_BIG_WITH_NAME"),
    /** Message Id: TypeLibrary_10039 */
    PRECISION_TOO_SMALL_WITH_NAME("TypeLibrary_10039", "PRECISION_TOO_SMALL_WITH_NAME"),
    /** Message Id: TypeLibrary_10040 */
    SCALE_TOO_BIG_WITH_NAME("TypeLibrary_10040", "SCALE_TOO_BIG_WITH_NAME"),
    /** Message Id: TypeLibrary_10041 */
    SCALE_TOO_SMALL_WITH_NAME("TypeLibrary_10041", "SCALE_TOO_SMALL_WITH_NAME");

    /**
     * Base name passed to ResourceBundle.getBundle; the bundle is loaded through this enum's own
     * class loader, so it must be visible to that loader.
     */
    private static final String resourceBaseName = "com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeLibraryBundle";

    private final String msgCode;
    private final String msgKey;

    public static ResourceBundle getResourceBundle()
    {
        // The default locale is read on every call, so a changed JVM default selects a different
        // cached bundle on the next lookup.
        return getResourceBundle(Locale.getDefault());
    }
    /**
     * Bundles cached per locale and never removed; ConcurrentHashMap rejects null keys, so a null
     * locale throws NullPointerException at the first get.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle>bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    private static ResourceBundle getResourceBundle(Locale locale)
    {
        ResourceBundle bundle = bundleMap.get(locale);
        // The check and the put are separate steps, so two threads missing the same locale can
        // each load it and the later put replaces the earlier one.
        if (bundle == null)
        {
            // Throws MissingResourceException when no bundle exists for the base name; getText and
            // isAvailable catch it and treat it like a missing key.
            bundle = ResourceBundle.getBundle(resourceBaseName,locale,TypelibraryMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    TypelibraryMsg(String msgCode, String msgKey)
    {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    public String getMsgCode()
    {
        return this.msgCode;
    }

    public String getMsgKey()
    {
        return this.msgKey;
    }

    public InfaMessage getInfaMessage()
    {
        // Resolves to the static single-argument overload, which passes null arguments, not to the
        // varargs instance method.
        return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(Object... msgArgs)
    {
        // msgArgs is already an array, so the static two-argument overload takes it as is; calling
        // this with no arguments gives an empty array, not null.
        return getInfaMessage(this, msgArgs);
    }

    public String getText(Locale locale, Object... msgArgs)
    {
        return getText(this, locale, msgArgs);
    }

    public static InfaMessage getInfaMessage(TypelibraryMsg msgId)
    {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(TypelibraryMsg msgId, Object... msgArgs)
    {
        return new InfaMessage(msgId, msgArgs);
    }

    public static String getText(TypelibraryMsg msgId)
    {
        // The cast makes msgArgs null, so the caller gets the raw pattern without a MessageFormat
        // pass.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(TypelibraryMsg msgId, Object... msgArgs)
    {
        return getText(msgId, Locale.getDefault(), msgArgs);
    }

    /**
     * The pattern is looked up by code, not by key. A null argument array returns the pattern
     * untouched, while any array, even an empty one, goes through MessageFormat, so quotes and
     * braces are processed only then.
     */
    public static String getText(TypelibraryMsg msgId, Locale locale, Object... msgArgs)
    {
        try
        {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if (msgArgs == null)
            {
                return unformattedMsg;
            }

            // Formats with the requested locale, e.g. a pattern such as "Value {0} exceeds {1}"
            // with arguments 5 and 10 gives "Value 5 exceeds 10"; a malformed pattern throws
            // IllegalArgumentException, which is not caught here.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(msgArgs);
        }
        catch (MissingResourceException e)
        {
            // When the bundle or code is missing, the result is the key alone for null arguments,
            // otherwise the key plus the arguments, e.g. INVALID_DATE with "x" and 3 gives
            // "INVALID_DATE [x, 3]", and an empty array gives "INVALID_DATE []".
            if (msgArgs == null)
            {
                return msgId.getMsgKey();
            }

            return msgId.getMsgKey() + " " + Arrays.deepToString(msgArgs);
        }
    }

    /**
     * Checks only the default-locale bundle; false means the bundle or the code entry is missing,
     * so getText would fall back to the key text.
     */
    public static boolean isAvailable(TypelibraryMsg msgId)
    {
        try
        {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        }
        catch (MissingResourceException e)
        {
            return false;
        }
    }
}
