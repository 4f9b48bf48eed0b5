/*
 * Catalog of IMF error messages. Each constant holds a code, used as the key into a resource
 * bundle of localized patterns, and a fallback key that replaces the text when no pattern can be
 * found. Text is built by loading the bundle for a locale through a per-locale cache, looking up
 * the code and, when arguments are present, formatting the pattern with MessageFormat. The
 * instance methods only forward to static overloads that take the constant explicitly. The
 * getInfaMessage methods wrap a constant and its arguments in an InfaMessage instead of producing
 * text.
 */
package com.valmeto.imf;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum ImfMsg implements InfaMessageEnum {
    /**
     * Codes run from IMF_1001 to IMF_1064 in declaration order, and in every constant the key
     * repeats the constant's own name, so a lookup that fails still yields readable text.
     */
    AN_OBJECT_CANNOT_BE_AGGREGATED_AND_CONTAINED ("IMF_1001", "AN_OBJECT_CANNOT_BE_AGGREGATED_AND_CONTAINED"),
    API_CAN_BE_CALLED_ON_INSTANCES_OF_FIRST_CLASS ("IMF_1002", "API_CAN_BE_CALLED_ON_INSTANCES_OF_FIRST_CLASS"),
    ARGUMENT_IS_NOT_IMF_BOXED_PRIMITIVE ("IMF_1003", "ARGUMENT_IS_NOT_IMF_BOXED_PRIMITIVE"),
    CANNOT_INSTANTIATE_type_ICLASS ("IMF_1004", "CANNOT_INSTANTIATE_type_ICLASS"),
    CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT ("IMF_1005", "CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT"),
    CANNOT_MOVE_CONTAINED_OBJECT_TO_AGGREGATION ("IMF_1006", "CANNOT_MOVE_CONTAINED_OBJECT_TO_AGGREGATION"),
    COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class ("IMF_1007", "COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class"),
    COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class ("IMF_1008", "COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class"),
    COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class ("IMF_1009", "COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class"),
    DUPLICATE_ORDINAL_VALUES_FOR_LITERALS_enum ("IMF_1010", "DUPLICATE_ORDINAL_VALUES_FOR_LITERALS_enum"),
    EXTERNALIZER_IS_NOT_ASSOCIATED_WITH_THIS_IDENTITY_IMPLEMENTATION ("IMF_1011", "EXTERNALIZER_IS_NOT_ASSOCIATED_WITH_THIS_IDENTITY_IMPLEMENTATION"),
    EXTERNALIZER_WITH_ID_externalizerId_IS_NOT_REGISTERED ("IMF_1012", "EXTERNALIZER_WITH_ID_externalizerId_IS_NOT_REGISTERED"),
    FAILED_TO_CONVERT_DATE_datevalue_errormessage ("IMF_1013", "FAILED_TO_CONVERT_DATE_datevalue_errormessage"),
    FAILED_TO_PARSE_VALUE_stringvalue_OF_TYPE_datatype ("IMF_1014", "FAILED_TO_PARSE_VALUE_stringvalue_OF_TYPE_datatype"),
    FAILED_TO_REGISTER_SEED_METADATA_FROM_SEEDPROVIDER_classname ("IMF_1015", "FAILED_TO_REGISTER_SEED_METADATA_FROM_SEEDPROVIDER_classname"),
    FIXED_VALUE_IS_APPLICABLE_FOR_PRIMITIVE_ENUM_OR_SEEDED_TYPE_ONLY ("IMF_1016", "FIXED_VALUE_IS_APPLICABLE_FOR_PRIMITIVE_ENUM_OR_SEEDED_TYPE_ONLY"),
    GENERIC_REFERENCES_MUST_REFER_TO_MODELED_OBJECTS ("IMF_1017", "GENERIC_REFERENCES_MUST_REFER_TO_MODELED_OBJECTS"),
    GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT ("IMF_1018", "GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT"),
    ICLASS_classname_IS_NOT_EXTERNALLY_REFERABLE ("IMF_1019", "ICLASS_classname_IS_NOT_EXTERNALLY_REFERABLE"),
    ICLASS_classname_IS_NOT_INTERNALLY_REFERABLE ("IMF_1020", "ICLASS_classname_IS_NOT_INTERNALLY_REFERABLE"),
    ICORE_MODEL_FAILED_VALIDATION_message ("IMF_1021", "ICORE_MODEL_FAILED_VALIDATION_message"),
    IDENTITY_ASSIGNED_TO_MODELED_OBJECTS_ONLY ("IMF_1022", "IDENTITY_ASSIGNED_TO_MODELED_OBJECTS_ONLY"),
    IDENTITY_OF_AN_OBJECT_IS_IMMUTABLE ("IMF_1023", "IDENTITY_OF_AN_OBJECT_IS_IMMUTABLE"),
    IDENTITY_STRATEGY_strategytype_FAILED_TO_INITIALIZE_RANDOM_NUMBER_GENERATOR ("IMF_1024", "IDENTITY_STRATEGY_strategytype_FAILED_TO_INITIALIZE_RANDOM_NUMBER_GENERATOR"),
    IDENTITY_TYPE_MISMATCH_idtype_NOT_UNDERSTOOD_BY_STRATEGY_strategytype ("IMF_1025", "IDENTITY_TYPE_MISMATCH_idtype_NOT_UNDERSTOOD_BY_STRATEGY_strategytype"),
    IDENTITY_smdid_DOES_NOT_MATCH_SEEDPROVIDER_classname ("IMF_1026", "IDENTITY_smdid_DOES_NOT_MATCH_SEEDPROVIDER_classname"),
    IIDENTITY_OBJECT_IS_NOT_OF_TYPE_type ("IMF_1027", "IIDENTITY_OBJECT_IS_NOT_OF_TYPE_type"),
    ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class ("IMF_1028", "ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class"),
    ILLEGAL_SEED_PROVIDER_CLASS_classname ("IMF_1029", "ILLEGAL_SEED_PROVIDER_CLASS_classname"),
    INTERNAL_ID_OF_AN_OBJECT_IS_IMMUTABLE ("IMF_1030", "INTERNAL_ID_OF_AN_OBJECT_IS_IMMUTABLE"),
    INTERNAL_ID_OVERFLOW ("IMF_1031", "INTERNAL_ID_OVERFLOW"),
    INVALID_PACKAGE_URI_SPECIFIED_message ("IMF_1032", "INVALID_PACKAGE_URI_SPECIFIED_message"),
    LENGTH_CONSTRAINT_APPLICABLE_FOR_STRING_AND_BLOB ("IMF_1033", "LENGTH_CONSTRAINT_APPLICABLE_FOR_STRING_AND_BLOB"),
    MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL ("IMF_1034", "MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL"),
    METAMODEL_model_HAS_A_DIFFERENT_imfversion_THAN_icoreversion ("IMF_1035", "METAMODEL_model_HAS_A_DIFFERENT_imfversion_THAN_icoreversion"),
    METHOD_SHOULD_BE_OVERRIDDEN_BY_DERIVED_CLASS ("IMF_1036", "METHOD_SHOULD_BE_OVERRIDDEN_BY_DERIVED_CLASS"),
    NAMESPACE_OF_GENERIC_ANNOTATION_CANNOT_BE_NULL ("IMF_1037", "NAMESPACE_OF_GENERIC_ANNOTATION_CANNOT_BE_NULL"),
    NAMESPACE_namespace_OF_GENERIC_ANNOTATION_VIOLATES_CONSTRAINTS ("IMF_1038", "NAMESPACE_namespace_OF_GENERIC_ANNOTATION_VIOLATES_CONSTRAINTS"),
    NAME_OF_GENERIC_ANNOTATION_CANNOT_BE_NULL ("IMF_1039", "NAME_OF_GENERIC_ANNOTATION_CANNOT_BE_NULL"),
    NULL_IDENTITY_FOR_PROXY_OBJECT ("IMF_1040", "NULL_IDENTITY_FOR_PROXY_OBJECT"),
    NULL_VALUE_CANT_BE_USED_TO_RESOLVE_PROXY ("IMF_1041", "NULL_VALUE_CANT_BE_USED_TO_RESOLVE_PROXY"),
    ONLY_INSTANCES_OF_FIRST_CLASS_CAN_SERVE_AS_AGGREGATORS ("IMF_1042", "ONLY_INSTANCES_OF_FIRST_CLASS_CAN_SERVE_AS_AGGREGATORS"),
    ONLY_MODELED_OBJECTS_CAN_BE_SET_AS_AGGREGATORS ("IMF_1043", "ONLY_MODELED_OBJECTS_CAN_BE_SET_AS_AGGREGATORS"),
    OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS ("IMF_1044", "OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS"),
    PATTERN_CONSTRAINT_APPLICABLE_FOR_STRING_AND_CHARACTER ("IMF_1045", "PATTERN_CONSTRAINT_APPLICABLE_FOR_STRING_AND_CHARACTER"),
    PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS ("IMF_1046", "PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS"),
    RANGE_CONSTRAINT_APPLICABLE_FOR_NUMERIC_TYPES_ONLY ("IMF_1047", "RANGE_CONSTRAINT_APPLICABLE_FOR_NUMERIC_TYPES_ONLY"),
    REGISTERING_NON_SEEDED_OBJECT_classname ("IMF_1048", "REGISTERING_NON_SEEDED_OBJECT_classname"),
    REGISTER_DUPLICATE_SMD_smdid ("IMF_1049", "REGISTER_DUPLICATE_SMD_smdid"),
    RESOLVED_PROTOTYPE_AND_PROXY_HAVE_DIFFERENT_METACLASS ("IMF_1050", "RESOLVED_PROTOTYPE_AND_PROXY_HAVE_DIFFERENT_METACLASS"),
    ROOT_SMD_rootsmd_IS_NULL_DEFINED_IN_SEED_PROVIDER_classname ("IMF_1051", "ROOT_SMD_rootsmd_IS_NULL_DEFINED_IN_SEED_PROVIDER_classname"),
    SEEDED_OBJECT_HAS_NULL_IDENTITY ("IMF_1052", "SEEDED_OBJECT_HAS_NULL_IDENTITY"),
    SEED_PROVIDER_classname_DOES_NOT_CONTAIN_ANY_SEED_ ("IMF_1053", "SEED_PROVIDER_classname_DOES_NOT_CONTAIN_ANY_SEED_"),
    STRING_VALUE_FOR_CHARACTER_CAN_ONLY_SPECIFY_ONE_CHARACTER ("IMF_1054", "STRING_VALUE_FOR_CHARACTER_CAN_ONLY_SPECIFY_ONE_CHARACTER"),
    THE_AGGREGATING_PROPERTY_CANNOT_BE_NULL ("IMF_1055", "THE_AGGREGATING_PROPERTY_CANNOT_BE_NULL"),
    THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package ("IMF_1056", "THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package"),
    THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER ("IMF_1057", "THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER"),
    THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER ("IMF_1058", "THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER"),
    THE_TYPE_OF_THE_ARGUEMENT_IS_NOT_ONE_OF_THE_ALLOWED_JAVA_TYPES ("IMF_1059", "THE_TYPE_OF_THE_ARGUEMENT_IS_NOT_ONE_OF_THE_ALLOWED_JAVA_TYPES"),
    THE_VALUE_OF_THE_ARGUMENT_CANNOT_BE_NULL ("IMF_1060", "THE_VALUE_OF_THE_ARGUMENT_CANNOT_BE_NULL"),
    THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type ("IMF_1061", "THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type"),
    TYPE_OF_ARGUMENT_IS_type_A_PROXY_CAN_BE_RESOLVED_USING_MODELED_OBJECTS_ONLY ("IMF_1062", "TYPE_OF_ARGUMENT_IS_type_A_PROXY_CAN_BE_RESOLVED_USING_MODELED_OBJECTS_ONLY"),
    VERSION_COMPONENTS_MUST_BE_UNSIGNED_INTEGERS ("IMF_1063", "VERSION_COMPONENTS_MUST_BE_UNSIGNED_INTEGERS"),
    VERSION_MUST_BE_OF_THE_FORM_RELEASEVERSION_MAJORVERSION_MINORVERSION_BUILDVERSION_OR_MAJORVERSION_MINORVERSION_BUILDVERSION ("IMF_1064", "VERSION_MUST_BE_OF_THE_FORM_RELEASEVERSION_MAJORVERSION_MINORVERSION_BUILDVERSION_OR_MAJORVERSION_MINORVERSION_BUILDVERSION");

    /**
     * Bundle family holding the patterns; it is loaded through this enum's class loader, so the
     * properties files must be visible to that loader.
     */
    private static final String resourceBaseName = "com.valmeto.imf.messages";

    /**
     * Caches one bundle per requested locale; only successful loads are stored, since getBundle
     * throws before the put when nothing can be found.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    /**
     * Reads Locale.getDefault on every call, so a change of the default locale takes effect on the
     * next lookup; a missing bundle reaches the caller as MissingResourceException.
     */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // On a cache miss the bundle is loaded and stored; two threads missing at once may each
        // load it, and either result is a bundle for the same locale.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, ImfMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private final String msgCode;
    /**
     * Fallback text used by getText when the bundle or the code is missing.
     */
    private final String msgKey;

    private ImfMsg(String code, String key) {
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
     * With no arguments this resolves to the static single-argument overload, so the message
     * carries null arguments rather than an empty array.
     */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    /**
     * Resolves to the static overload taking the constant and an array, not back to itself; called
     * with no arguments it passes an empty array, unlike getInfaMessage().
     */
    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }

    /**
     * Forwards to the static three-argument getText with this constant.
     */
    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(ImfMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(ImfMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    /**
     * Passes null explicitly so the pattern is returned unformatted; a plain varargs call with no
     * arguments would pass an empty array instead.
     */
    public static String getText(ImfMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    /**
     * Uses the default locale both to choose the bundle and to format numbers and dates in the
     * arguments.
     */
    public static String getText(ImfMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * Every getText overload ends here. The pattern is looked up by code, not by key. Null args
     * return the raw pattern with quoting left as written: for a pattern It''s, null args give
     * It''s, while an empty array gives It's after MessageFormat.
     */
    public static String getText(ImfMsg msgId, Locale locale, Object... args) {
        String unformattedMsg;

        try {
            unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if (args == null)
                return unformattedMsg;

            // The locale passed here controls how numeric and date arguments are rendered, e.g.
            // 1234 as 1,234 under an English locale.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            // Thrown both when no bundle exists for the base name and when the bundle lacks this
            // code; either way the key stands in for the text.
            if (args == null)
                return msgId.getMsgKey();

            // Arguments are appended so they are not lost: for INTERNAL_ID_OVERFLOW with argument
            // 5 the result is INTERNAL_ID_OVERFLOW [5], and nested arrays are printed element by
            // element.
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Reports whether the default locale's bundle has a pattern for this code; a missing bundle or
     * a missing entry both give false rather than an exception.
     */
    public static boolean isAvailable(ImfMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
