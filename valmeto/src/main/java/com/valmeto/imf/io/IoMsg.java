/*
 * Message catalog for IMF serialization and deserialization errors, covering both binary and XML
 * streams. Each constant pairs a code, which is the key into the com.valmeto.imf.io.messages
 * bundle, with a key that serves as the text when the pattern cannot be found. A lookup loads and
 * caches the bundle for the locale and fetches the pattern by code. It formats the pattern with
 * MessageFormat only when an argument array is given. Instance methods forward to the static
 * overloads, passing the constant itself, and getInfaMessage packages a constant with its
 * arguments as an InfaMessage.
 */
package com.valmeto.imf.io;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum IoMsg implements InfaMessageEnum {
    /**
     * Codes IMFIO_1001 to IMFIO_1056 follow declaration order, and each constant's key is
     * identical to its name, which is what the fallback text shows.
     */
    BINARY_DESERIALIZATION_CANNOT_DESERIALIZED_STREAM_WRITTEN_BY_WRITEOBJECTS_EXCEPTION ("IMFIO_1001", "BINARY_DESERIALIZATION_CANNOT_DESERIALIZED_STREAM_WRITTEN_BY_WRITEOBJECTS_EXCEPTION"),
    BINARY_DESERIALIZATION_CANNOT_DESERIALIZED_STREAM_WRITTEN_BY_WRITEOBJECT_EXCEPTION ("IMFIO_1002", "BINARY_DESERIALIZATION_CANNOT_DESERIALIZED_STREAM_WRITTEN_BY_WRITEOBJECT_EXCEPTION"),
    BINARY_DESERIALIZATION_END_MARKER_REACHED_EXCEPTION ("IMFIO_1003", "BINARY_DESERIALIZATION_END_MARKER_REACHED_EXCEPTION"),
    BINARY_DESERIALIZATION_ERROR_WHILE_DECODING_BYTES_EXCEPTION_message ("IMFIO_1004", "BINARY_DESERIALIZATION_ERROR_WHILE_DECODING_BYTES_EXCEPTION_message"),
    BINARY_DESERIALIZATION_ICLASS_iClass_NOT_FOUND_AS_IPACKAGE_iPackage_NOT_FOUND_EXCEPTION ("IMFIO_1005", "BINARY_DESERIALIZATION_ICLASS_iClass_NOT_FOUND_AS_IPACKAGE_iPackage_NOT_FOUND_EXCEPTION"),
    BINARY_DESERIALIZATION_ICLASS_iClass_NOT_FOUND_WITH_IPACKAGE_iPackage_EXCEPTION ("IMFIO_1006", "BINARY_DESERIALIZATION_ICLASS_iClass_NOT_FOUND_WITH_IPACKAGE_iPackage_EXCEPTION"),
    BINARY_DESERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED ("IMFIO_1007", "BINARY_DESERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED"),
    BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual ("IMFIO_1008", "BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual"),
    BINARY_DESERIALIZATION_INVALID_STREAM_FORMAT_VERSION_expectedVersion_actualVersion_EXCEPTION ("IMFIO_1009", "BINARY_DESERIALIZATION_INVALID_STREAM_FORMAT_VERSION_expectedVersion_actualVersion_EXCEPTION"),
    BINARY_DESERIALIZATION_NON_EMPTY_COLLECTION_FOR_PROPERTY_property_EXCEPTION ("IMFIO_1010", "BINARY_DESERIALIZATION_NON_EMPTY_COLLECTION_FOR_PROPERTY_property_EXCEPTION"),
    BINARY_DESERIALIZATION_NO_CLASS_DESCRIPTOR_FOR_HANDLE_handle_EXCEPTION ("IMFIO_1011", "BINARY_DESERIALIZATION_NO_CLASS_DESCRIPTOR_FOR_HANDLE_handle_EXCEPTION"),
    BINARY_DESERIALIZATION_NO_OBJECT_FOR_HANDLE_handle_EXCEPTION ("IMFIO_1012", "BINARY_DESERIALIZATION_NO_OBJECT_FOR_HANDLE_handle_EXCEPTION"),
    BINARY_DESERIALIZATION_NO_SEEDED_OBJECT_FOUND_FOR_IDENTITY_identity_EXCEPTION ("IMFIO_1013", "BINARY_DESERIALIZATION_NO_SEEDED_OBJECT_FOUND_FOR_IDENTITY_identity_EXCEPTION"),
    BINARY_DESERIALIZATION_NULL_STREAM_EXCEPTION ("IMFIO_1014", "BINARY_DESERIALIZATION_NULL_STREAM_EXCEPTION"),
    BINARY_DESERIALIZATION_NULL_VALUE_READ_FOR_PRIMITIVE_PROPERTY_EXCEPTION ("IMFIO_1015", "BINARY_DESERIALIZATION_NULL_VALUE_READ_FOR_PRIMITIVE_PROPERTY_EXCEPTION"),
    BINARY_DESERIALIZATION_PACKAGE_MAJOR_VERSION_MISMATCH_packageName_serializationVersion_currenVersion ("IMFIO_1016", "BINARY_DESERIALIZATION_PACKAGE_MAJOR_VERSION_MISMATCH_packageName_serializationVersion_currenVersion"),
    BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message ("IMFIO_1017", "BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message"),
    BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION ("IMFIO_1018", "BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION"),
    BINARY_SERIALIZATION_COULD_NOT_CREATE_DUMP_FILE_EXCEPTION_message ("IMFIO_1019", "BINARY_SERIALIZATION_COULD_NOT_CREATE_DUMP_FILE_EXCEPTION_message"),
    BINARY_SERIALIZATION_EMPTY_LIST_TO_SERIALIZE_EXCEPTION_message ("IMFIO_1020", "BINARY_SERIALIZATION_EMPTY_LIST_TO_SERIALIZE_EXCEPTION_message"),
    BINARY_SERIALIZATION_ERROR_WHILE_ENCODING_STRING_EXCEPTION_message ("IMFIO_1021", "BINARY_SERIALIZATION_ERROR_WHILE_ENCODING_STRING_EXCEPTION_message"),
    BINARY_SERIALIZATION_HANDLE_handle_ALREADY_ASSIGNED_TO_ANOTHER_CLASS_DESCRIPTOR_EXCEPTION ("IMFIO_1022", "BINARY_SERIALIZATION_HANDLE_handle_ALREADY_ASSIGNED_TO_ANOTHER_CLASS_DESCRIPTOR_EXCEPTION"),
    BINARY_SERIALIZATION_HANDLE_handle_ALREADY_ASSIGNED_TO_ANOTHER_OBJECT_previousObjectType_newObjectType_EXCEPTION ("IMFIO_1023", "BINARY_SERIALIZATION_HANDLE_handle_ALREADY_ASSIGNED_TO_ANOTHER_OBJECT_previousObjectType_newObjectType_EXCEPTION"),
    BINARY_SERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED ("IMFIO_1024", "BINARY_SERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED"),
    BINARY_SERIALIZATION_IOEXCEPTION_WHILE_WRITING_DUMP_EXCEPTION_message ("IMFIO_1025", "BINARY_SERIALIZATION_IOEXCEPTION_WHILE_WRITING_DUMP_EXCEPTION_message"),
    BINARY_SERIALIZATION_LIST_HAS_BOTH_MODELED_AND_PRIMITIVE ("IMFIO_1026", "BINARY_SERIALIZATION_LIST_HAS_BOTH_MODELED_AND_PRIMITIVE"),
    BINARY_SERIALIZATION_LIST_HAS_DIFFERENT_TYPES_OF_PRIMITIVES ("IMFIO_1027", "BINARY_SERIALIZATION_LIST_HAS_DIFFERENT_TYPES_OF_PRIMITIVES"),
    BINARY_SERIALIZATION_LIST_HAS_NON_MODELED_OBJECT_EXCEPTION ("IMFIO_1028", "BINARY_SERIALIZATION_LIST_HAS_NON_MODELED_OBJECT_EXCEPTION"),
    BINARY_SERIALIZATION_NON_MODELED_OBJECT_EXCEPTION ("IMFIO_1029", "BINARY_SERIALIZATION_NON_MODELED_OBJECT_EXCEPTION"),
    BINARY_SERIALIZATION_NO_IDENTITY_FOR_SEEDED_OBJECT_EXCEPTION_seededClass ("IMFIO_1030", "BINARY_SERIALIZATION_NO_IDENTITY_FOR_SEEDED_OBJECT_EXCEPTION_seededClass"),
    BINARY_SERIALIZATION_NULL_PASSED_TO_COLLECTION_API_FOR_SERIALIZATION_EXCEPTION ("IMFIO_1031", "BINARY_SERIALIZATION_NULL_PASSED_TO_COLLECTION_API_FOR_SERIALIZATION_EXCEPTION"),
    BINARY_SERIALIZATION_NULL_STREAM_EXCEPTION_message ("IMFIO_1032", "BINARY_SERIALIZATION_NULL_STREAM_EXCEPTION_message"),
    BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message ("IMFIO_1033", "BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message"),
    DESERIALIZATION_CONFIGURATION_EXCEPTION_message ("IMFIO_1034", "DESERIALIZATION_CONFIGURATION_EXCEPTION_message"),
    DESERIALIZATION_DEFAULT_NAMESPACE_NOT_SUPPORTED_EXCEPTION ("IMFIO_1035", "DESERIALIZATION_DEFAULT_NAMESPACE_NOT_SUPPORTED_EXCEPTION"),
    DESERIALIZATION_FAILED_CRC_ELEMENT_NOT_FOUND ("IMFIO_1036", "DESERIALIZATION_FAILED_CRC_ELEMENT_NOT_FOUND"),
    DESERIALIZATION_FAILED_CRC_VALIDATION_FAILED ("IMFIO_1037", "DESERIALIZATION_FAILED_CRC_VALIDATION_FAILED"),
    DESERIALIZATION_FAILED_DECODE_string ("IMFIO_1038", "DESERIALIZATION_FAILED_DECODE_string"),
    DESERIALIZATION_FAILED_DECODE_string_UNSUPPORTED_encoding ("IMFIO_1039", "DESERIALIZATION_FAILED_DECODE_string_UNSUPPORTED_encoding"),
    DESERIALIZATION_FAILED_ILLEGAL_CRC_BIT_FLAG_OPTIONS ("IMFIO_1040", "DESERIALIZATION_FAILED_ILLEGAL_CRC_BIT_FLAG_OPTIONS"),
    DESERIALIZATION_FAILED_MODELED_ANNOTATION_class_EXCEPTION ("IMFIO_1041", "DESERIALIZATION_FAILED_MODELED_ANNOTATION_class_EXCEPTION"),
    DESERIALIZATION_FAILED_NO_URI_FOUND_FOR_nsPrefix_EXCEPTION ("IMFIO_1042", "DESERIALIZATION_FAILED_NO_URI_FOUND_FOR_nsPrefix_EXCEPTION"),
    DESERIALIZATION_FAILED_RETRIEVE_CLASS_xmltype_EXCEPTION ("IMFIO_1043", "DESERIALIZATION_FAILED_RETRIEVE_CLASS_xmltype_EXCEPTION"),
    DESERIALIZATION_FAILED_RETRIEVE_PACKAGE_xmltype_EXCEPTION ("IMFIO_1044", "DESERIALIZATION_FAILED_RETRIEVE_PACKAGE_xmltype_EXCEPTION"),
    DESERIALIZATION_FAILED_TO_CREATE_objectType_EXCEPTION ("IMFIO_1045", "DESERIALIZATION_FAILED_TO_CREATE_objectType_EXCEPTION"),
    DESERIALIZATION_FAILED_TO_LOAD_schema_EXCEPTION ("IMFIO_1046", "DESERIALIZATION_FAILED_TO_LOAD_schema_EXCEPTION"),
    DESERIALIZATION_FAILED_TO_RESOLVE_ALL_BLOBREFERENCES_EXCEPTION ("IMFIO_1047", "DESERIALIZATION_FAILED_TO_RESOLVE_ALL_BLOBREFERENCES_EXCEPTION"),
    DESERIALIZATION_FAILED_TO_RESOLVE_objectid_EXCEPTION_FOR_property ("IMFIO_1048", "DESERIALIZATION_FAILED_TO_RESOLVE_objectid_EXCEPTION_FOR_property"),
    DESERIALIZATION_SERIALIZATION_SPEC_VERSION_NOT_FOUND_EXCEPTION ("IMFIO_1049", "DESERIALIZATION_SERIALIZATION_SPEC_VERSION_NOT_FOUND_EXCEPTION"),
    DESERIALIZATION_SERIALIZATION_SPEC_xmlversion_version_MISMATCH_EXCEPTION ("IMFIO_1050", "DESERIALIZATION_SERIALIZATION_SPEC_xmlversion_version_MISMATCH_EXCEPTION"),
    DESERIALIZATION_UNKNOWN_xmlelement_FOUND_EXCEPTION ("IMFIO_1051", "DESERIALIZATION_UNKNOWN_xmlelement_FOUND_EXCEPTION"),
    DESERIALIZATION_XMLPROCESSING_ERROR_message ("IMFIO_1052", "DESERIALIZATION_XMLPROCESSING_ERROR_message"),
    SCHEMAGENERATION_CONFIGURATION_EXCEPTION_message ("IMFIO_1053", "SCHEMAGENERATION_CONFIGURATION_EXCEPTION_message"),
    SERIALIZATION_DUPLICATE_property_ERRROR ("IMFIO_1054", "SERIALIZATION_DUPLICATE_property_ERRROR"),
    VERSION_MISMATCH_package_XML_version_currentversion_ERROR ("IMFIO_1055", "VERSION_MISMATCH_package_XML_version_currentversion_ERROR"),
    XML_VERSION_package_NOT_FOUND_ERROR ("IMFIO_1056", "XML_VERSION_package_NOT_FOUND_ERROR");

    /**
     * Base name of the bundle family; getBundle resolves it with this enum's class loader, falling
     * back from the requested locale through the default locale to the base bundle.
     */
    private static final String resourceBaseName = "com.valmeto.imf.io.messages";

    /**
     * Holds one bundle per locale once it has loaded; a failed load throws before anything is
     * stored, so the next call tries again.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    /**
     * The default locale is read on each call rather than cached, and a missing bundle is thrown
     * to the caller as MissingResourceException, since only getText and isAvailable catch it.
     */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        // The first request for a locale loads and caches the bundle; concurrent first requests
        // can each load it, and the last put is kept.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, IoMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private final String msgCode;
    /**
     * Text returned in place of the pattern when the lookup fails; it equals the constant name.
     */
    private final String msgKey;

    private IoMsg(String code, String key) {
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
     * The zero-argument call binds to the static getInfaMessage(IoMsg), which passes null
     * arguments.
     */
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    /**
     * Binds to the static overload with an explicit array rather than recursing; an empty call
     * here yields an empty array, not the null of getInfaMessage().
     */
    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }

    /**
     * Same as the static three-argument getText with this constant as the message.
     */
    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    /**
     * Null, not an empty array, marks a message with no arguments.
     */
    public static InfaMessage getInfaMessage(IoMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(IoMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    /**
     * The cast makes args null, which skips MessageFormat and returns the pattern exactly as
     * stored.
     */
    public static String getText(IoMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    /**
     * A call with no extra arguments arrives here with an empty array and is still formatted.
     */
    public static String getText(IoMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * The only method that reads a pattern; every getText overload ends here. The pattern is found
     * by code, e.g. IMFIO_1014, never by the key.
     */
    public static String getText(IoMsg msgId, Locale locale, Object... args) {
        String unformattedMsg;

        try {
            unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Skipping MessageFormat keeps doubled quotes and braces as written, so a pattern
            // meant for formatting should be fetched with an argument array.
            if (args == null)
                return unformattedMsg;

            // A new formatter is built per call; the locale sets number and date formatting, and a
            // malformed pattern throws IllegalArgumentException, which this method does not catch.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null)
                return msgId.getMsgKey();

            // Keeps the arguments visible: XML_VERSION_package_NOT_FOUND_ERROR with argument core
            // gives XML_VERSION_package_NOT_FOUND_ERROR [core], and deepToString also expands
            // nested arrays.
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Checks the default locale only, so a code can be available here yet missing for another
     * locale passed to getText.
     */
    public static boolean isAvailable(IoMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
