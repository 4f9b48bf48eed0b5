/*
 * Lists the framework's messages, each constant pairing a code with a key, and turns one into
 * text. getText looks the code up in a resource bundle for a locale, formats it with the
 * arguments, and falls back to the key when the bundle or the entry is missing. Bundles load
 * through this class's class loader and are cached per locale. getInfaMessage wraps a constant and
 * its arguments in an InfaMessage instead of producing text.
 */
package com.valmeto.pcsf.servicesframework.impl;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The messages of the services framework and its data transport (the DT_ ones).
 */
public enum JsfMsg implements InfaMessageEnum {
    /**
     * The first argument is the bundle key used to find the text; the second is the fallback
     * printed when no entry exists, and it matches the constant's own name.
     */
    ABNORMAL_ERROR_msg("JSF_0001", "ABNORMAL_ERROR_msg"),
    CALLBACK_HANDLER_CHANNEL_CLOSED("JSF_0002", "CALLBACK_HANDLER_CHANNEL_CLOSED"),
    CANNOT_CONNECT_TO_INACTIVE_SERVICE_service("JSF_0003", "CANNOT_CONNECT_TO_INACTIVE_SERVICE_service"),
    CANNOT_PROCESS_INVOKE_REQUEST_SERVICE_INACTIVE("JSF_0004", "CANNOT_PROCESS_INVOKE_REQUEST_SERVICE_INACTIVE"),
    CANNOT_READ_OUTPUT_PIPE("JSF_0005", "CANNOT_READ_OUTPUT_PIPE"),
    CANNOT_REGISTER_SUBSERVICE_msg("JSF_0006", "CANNOT_REGISTER_SUBSERVICE_msg"),
    CANNOT_SHUTDOWN_FRAMEWORK_ALREADY_SHUTDOWN("JSF_0007", "CANNOT_SHUTDOWN_FRAMEWORK_ALREADY_SHUTDOWN"),
    CANNOT_SHUTDOWN_FRAMEWORK_CURRENTLY_SHUTTING_DOWN("JSF_0008", "CANNOT_SHUTDOWN_FRAMEWORK_CURRENTLY_SHUTTING_DOWN"),
    CANNOT_START_SERVICE_ALREADY_RUNNING("JSF_0009", "CANNOT_START_SERVICE_ALREADY_RUNNING"),
    CANNOT_START_SESSION_WITH_INACTIVE_SERVICE("JSF_0010", "CANNOT_START_SESSION_WITH_INACTIVE_SERVICE"),
    CANNOT_STOP_SERVICE_ALREADY_INACTIVE("JSF_0011", "CANNOT_STOP_SERVICE_ALREADY_INACTIVE"),
    CANNOT_STOP_SERVICE_STILL_STARTING("JSF_0012", "CANNOT_STOP_SERVICE_STILL_STARTING"),
    CANNOT_USE_CLOSED_PIPE("JSF_0013", "CANNOT_USE_CLOSED_PIPE"),
    CANNOT_USE_INACTIVE_FRAMEWORK("JSF_0014", "CANNOT_USE_INACTIVE_FRAMEWORK"),
    CANNOT_WRITE_CLIENT_CLOSED_PIPE("JSF_0015", "CANNOT_WRITE_CLIENT_CLOSED_PIPE"),
    CANNOT_WRITE_INPUT_PIPE("JSF_0016", "CANNOT_WRITE_INPUT_PIPE"),
    CANNOT_WRITE_SERVER_CLOSED_PIPE("JSF_0017", "CANNOT_WRITE_SERVER_CLOSED_PIPE"),
    CLOSING_DEAD_SERVICE_serviceName("JSF_0018", "CLOSING_DEAD_SERVICE_serviceName"),
    CONCURRENT_USAGE_OF_SERVICE_REF_TO_service_DETECTED("JSF_0019", "CONCURRENT_USAGE_OF_SERVICE_REF_TO_service_DETECTED"),
    ERROR_CLOSING_DEAD_SESSION_msg("JSF_0020", "ERROR_CLOSING_DEAD_SESSION_msg"),
    ERROR_CREATING_HEARTBEAT_CHANNEL_serviceName("JSF_0021", "ERROR_CREATING_HEARTBEAT_CHANNEL_serviceName"),
    ERROR_CREATING_LIFE_CYCLE_HANDLER_msg("JSF_0022", "ERROR_CREATING_LIFE_CYCLE_HANDLER_msg"),
    ERROR_CREATING_SERVICE_OBJECT_msg("JSF_0023", "ERROR_CREATING_SERVICE_OBJECT_msg"),
    ERROR_DEINIT_SERVICE_SESSION_REQUEST_msg("JSF_0024", "ERROR_DEINIT_SERVICE_SESSION_REQUEST_msg"),
    ERROR_DEINIT_SERVICE_SESSION_msg("JSF_0025", "ERROR_DEINIT_SERVICE_SESSION_msg"),
    ERROR_DEINIT_SERVICE_msg("JSF_0026", "ERROR_DEINIT_SERVICE_msg"),
    ERROR_FAILED_TO_RETRIEVE_REQUEST_OBJECT_FOR_PIPE_CALLBACKHANDLER_msg("JSF_0027", "ERROR_FAILED_TO_RETRIEVE_REQUEST_OBJECT_FOR_PIPE_CALLBACKHANDLER_msg"),
    ERROR_FAILED_TO_STORE_REQUEST_OBJECT_FOR_PIPE_CALLBACKHANDLER_msg("JSF_0028", "ERROR_FAILED_TO_STORE_REQUEST_OBJECT_FOR_PIPE_CALLBACKHANDLER_msg"),
    ERROR_INTERFACE_NOT_AVAILABLE_intf("JSF_0029", "ERROR_INTERFACE_NOT_AVAILABLE_intf"),
    ERROR_IN_DESERIALIZATION_msg("JSF_0030", "ERROR_IN_DESERIALIZATION_msg"),
    ERROR_IN_SERIALIZATION_msg("JSF_0031", "ERROR_IN_SERIALIZATION_msg"),
    ERROR_STARTING_JMX_CONNECTOR_msg("JSF_0032", "ERROR_STARTING_JMX_CONNECTOR_msg"),
    ERROR_UNREGISTERING_SESSION_LISTENER_msg("JSF_0033", "ERROR_UNREGISTERING_SESSION_LISTENER_msg"),
    FAILED_TO_INIT_SERVICE_SESSION_msg("JSF_0034", "FAILED_TO_INIT_SERVICE_SESSION_msg"),
    FAILED_TO_SEND_HEARTBEAT_REPLY("JSF_0035", "FAILED_TO_SEND_HEARTBEAT_REPLY"),
    HASHKEY_ALREADY_PRESENT_hashkey_channel("JSF_0036", "HASHKEY_ALREADY_PRESENT_hashkey_channel"),
    NORMAL_METHOD_INVOCATION_EXCEPTION_msg("JSF_0037", "NORMAL_METHOD_INVOCATION_EXCEPTION_msg"),
    PORT_HANDLER_ALREADY_SET("JSF_0038", "PORT_HANDLER_ALREADY_SET"),
    PROBLEM_CLOSING_SESSION_WHILE_STOPPING_SERVICE_msg("JSF_0039", "PROBLEM_CLOSING_SESSION_WHILE_STOPPING_SERVICE_msg"),
    PROBLEM_PROCESSING_METHOD_INVOKE_REQUEST_msg("JSF_0040", "PROBLEM_PROCESSING_METHOD_INVOKE_REQUEST_msg"),
    PROBLEM_STOPPING_SERVICE_DURING_FRAMEWORK_SHUTDOWN_msg("JSF_0041", "PROBLEM_STOPPING_SERVICE_DURING_FRAMEWORK_SHUTDOWN_msg"),
    REQUEST_NOT_ASSOCIATED_hashkey("JSF_0042", "REQUEST_NOT_ASSOCIATED_hashkey"),
    RESILIENCE_TIMEOUT_NEGATIVE("JSF_0043", "RESILIENCE_TIMEOUT_NEGATIVE"),
    RESILIENCE_TIMEOUT_TOO_LARGE("JSF_0044", "RESILIENCE_TIMEOUT_TOO_LARGE"),
    RUNTIME_EXCEPTION_msg("JSF_0045", "RUNTIME_EXCEPTION_msg"),
    SERVICE_LOOKUP_OF_service_ON_domainUri_FAILED_WITH_reason("JSF_0046", "SERVICE_LOOKUP_OF_service_ON_domainUri_FAILED_WITH_reason"),
    SERVICE_LOOKUP_OF_service_TIMEOUT_ON_domain("JSF_0047", "SERVICE_LOOKUP_OF_service_TIMEOUT_ON_domain"),
    SERVICE_service_NOT_RUNNING_HERE("JSF_0048", "SERVICE_service_NOT_RUNNING_HERE"),
    STARTER_INVALID_NUMBER_OF_ARGS("JSF_0049", "STARTER_INVALID_NUMBER_OF_ARGS"),
    STARTER_UNEXPECTED_XML_element("JSF_0050", "STARTER_UNEXPECTED_XML_element"),
    STARTING_SERVICE_name_ON_port("JSF_0051", "STARTING_SERVICE_name_ON_port"),
    UNDECLARED_THROWABLE_msg("JSF_0052", "UNDECLARED_THROWABLE_msg"),
    UNEXPECTED_REPLY_ON_OUTPUT_PIPE_reply("JSF_0053", "UNEXPECTED_REPLY_ON_OUTPUT_PIPE_reply"),
    WRONG_NUMBER_elem_expected_found("JSF_0054", "WRONG_NUMBER_elem_expected_found"),
    XML_PARSING_ERROR_msg("JSF_0055", "XML_PARSING_ERROR_msg"),
    message("JSF_0056", "message"),
    DT_CANNOT_CONNECT_host_port_reason("JSF_0057", "DT_CANNOT_CONNECT_host_port_reason"),
    DT_CANNOT_LISTEN_port_reason("JSF_0058", "DT_CANNOT_LISTEN_port_reason"),
    DT_SESSION_REFUSED_reason("JSF_0059", "DT_SESSION_REFUSED_reason"),
    DT_AUTHENTICATION_FAILED_reason("JSF_0060", "DT_AUTHENTICATION_FAILED_reason"),
    DT_AUTHENTICATOR_NOT_AVAILABLE("JSF_0061", "DT_AUTHENTICATOR_NOT_AVAILABLE"),
    DT_SESSION_CLOSED_reason("JSF_0062", "DT_SESSION_CLOSED_reason"),
    DT_CHANNEL_CLOSED("JSF_0063", "DT_CHANNEL_CLOSED"),
    DT_REQUEST_CLOSED("JSF_0064", "DT_REQUEST_CLOSED"),
    DT_NO_MORE_REPLIES("JSF_0065", "DT_NO_MORE_REPLIES"),
    DT_TIMEOUT_ms("JSF_0066", "DT_TIMEOUT_ms"),
    DT_INTERRUPTED("JSF_0067", "DT_INTERRUPTED"),
    DT_SECURE_CONNECTION_reason("JSF_0068", "DT_SECURE_CONNECTION_reason");

    /**
     * Base name of the properties bundle; ResourceBundle resolves it per locale, falling back to
     * less specific locales and then to the base bundle.
     */
    private static final String resourceBaseName = "com.valmeto.pcsf.servicesframework.impl.messages";

    /**
     * Bundles by locale, shared by all threads; entries are never removed, so a locale's bundle,
     * once stored, is reused for the life of the class.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    /**
     * Reads the JVM default locale at each call, so a changed default selects a different cached
     * bundle.
     */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    /**
     * On a miss, loads the bundle and stores it; if no bundle for the base name exists, getBundle
     * throws MissingResourceException and nothing is cached.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, JsfMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private final String msgCode;
    private final String msgKey;

    private JsfMsg(String code, String key) {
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
     * Resolves to the static getInfaMessage(JsfMsg) rather than the varargs form, so the message
     * carries null arguments, not an empty array.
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

    public static InfaMessage getInfaMessage(JsfMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(JsfMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    /**
     * The cast to Object[] makes args null, so the text comes back unformatted: no MessageFormat
     * pass, and only the key if the entry is missing.
     */
    public static String getText(JsfMsg msgId) {
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    /**
     * With no arguments, args is an empty array rather than null, so the text still goes through
     * MessageFormat and doubled quotes collapse; a missing entry then yields the key, a space and
     * [].
     */
    public static String getText(JsfMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(JsfMsg msgId, Locale locale, Object... args) {
        String unformattedMsg;

        try {
            // Throws MissingResourceException both when no bundle is found for the locale and when
            // the bundle lacks the code; both cases end in the catch below.
            unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if (args == null)
                return unformattedMsg;

            // A new formatter per call uses the given locale, so with an English locale args
            // [1500] put 1,500 in place of {0}.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            if (args == null)
                return msgId.getMsgKey();

            // Keeps the arguments visible: DT_TIMEOUT_ms with args [500] gives DT_TIMEOUT_ms
            // [500]; deepToString also prints nested arrays element by element.
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * Checks the default locale only: returns false when the bundle or its entry for the code is
     * missing, which getString reports by throwing.
     */
    public static boolean isAvailable(JsfMsg msgId) {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
