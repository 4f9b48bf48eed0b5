/*
 * Defines the profiling service's message constants and turns them into text. Each constant
 * carries a code, used as the resource key, and a fallback key. getText loads a ResourceBundle for
 * the locale, caches it per locale in bundleMap, and formats the stored pattern with MessageFormat
 * when arguments are given. When the bundle or the code is missing, it returns the fallback key
 * instead, with any arguments appended. The instance methods forward to the static ones with this
 * as the message, and getInfaMessage wraps the constant and its arguments in an InfaMessage
 * without resolving any text.
 */
package com.valmeto.profiling.services.util.exception;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The messages of the profiling service and its local tools (validation, export, scorecard alert mail). Each
 * constant has a message code, looked up in the IdpMessageBundle resources, and a key, its fallback text.
 */
public enum IdpMsg implements InfaMessageEnum {
    /**
     * Codes run from IDP_10001 to IDP_10063 in declaration order, and each key repeats its
     * constant's name, so a missing bundle entry yields that name as the text.
     */
    PROFILING_EXCEPTION ("IDP_10001", "PROFILING_EXCEPTION"),
    INVALID_PC_CONFIGURATION ("IDP_10002", "INVALID_PC_CONFIGURATION"),
    CANNOT_PROFILE_EMPTY_PD ("IDP_10003", "CANNOT_PROFILE_EMPTY_PD"),
    SUPPORTED_DATA_TYPES ("IDP_10004", "SUPPORTED_DATA_TYPES"),
    UNSUPPORTED_TYPES ("IDP_10005", "UNSUPPORTED_TYPES"),
    CANNOT_FIND_RULE ("IDP_10006", "CANNOT_FIND_RULE"),
    INVALID_DATE_RANGE ("IDP_10007", "INVALID_DATE_RANGE"),
    RULES_INVALID ("IDP_10008", "RULES_INVALID"),
    RULES_DELETED ("IDP_10009", "RULES_DELETED"),
    SCORES_DELETED ("IDP_10010", "SCORES_DELETED"),
    SOURCE_DELETED ("IDP_10011", "SOURCE_DELETED"),
    RULES_IMPACTED ("IDP_10012", "RULES_IMPACTED"),
    DATADOMAINS_DELETED ("IDP_10013", "DATADOMAINS_DELETED"),
    UNABLE_TO_FIND_TAG ("IDP_10014", "UNABLE_TO_FIND_TAG"),
    SCORECARD_MAIL_MESSAGE_COLUMN_TYPE_COLUMN ("IDP_10015", "SCORECARD_MAIL_MESSAGE_COLUMN_TYPE_COLUMN"),
    SCORECARD_MAIL_MESSAGE_COLUMN_TYPE_RULE ("IDP_10016", "SCORECARD_MAIL_MESSAGE_COLUMN_TYPE_RULE"),
    SCORECARD_MAIL_MESSAGE_RULE_TYPE_REUSABLE ("IDP_10017", "SCORECARD_MAIL_MESSAGE_RULE_TYPE_REUSABLE"),
    SCORECARD_MAIL_TEMPLATE_PREPEND_MESSAGE ("IDP_10018", "SCORECARD_MAIL_TEMPLATE_PREPEND_MESSAGE"),
    SCORECARD_MAIL_TEMPLATE_APPEND_MESSAGE ("IDP_10019", "SCORECARD_MAIL_TEMPLATE_APPEND_MESSAGE"),
    SCORECARD_MAIL_TEMPLATE_NON_EDITABLE_START_MESSAGE ("IDP_10020", "SCORECARD_MAIL_TEMPLATE_NON_EDITABLE_START_MESSAGE"),
    SCORECARD_MAIL_TEMPLATE_NON_EDITABLE_END_MESSAGE ("IDP_10021", "SCORECARD_MAIL_TEMPLATE_NON_EDITABLE_END_MESSAGE"),
    SCORECARD_MAIL_TEMPLATE_SCORECARD_NAME ("IDP_10022", "SCORECARD_MAIL_TEMPLATE_SCORECARD_NAME"),
    SCORECARD_MAIL_TEMPLATE_SCORECARD_URL ("IDP_10023", "SCORECARD_MAIL_TEMPLATE_SCORECARD_URL"),
    SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_NAME ("IDP_10024", "SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_NAME"),
    SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_CURRENT_VALUE ("IDP_10025", "SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_CURRENT_VALUE"),
    SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_PRE_VALUE ("IDP_10026", "SCORECARD_MAIL_TEMPLATE_METRIC_GROUP_PRE_VALUE"),
    SCORECARD_MAIL_TEMPLATE_METRIC_NAME ("IDP_10027", "SCORECARD_MAIL_TEMPLATE_METRIC_NAME"),
    SCORECARD_MAIL_TEMPLATE_METRIC_CURRENT_SCORE ("IDP_10028", "SCORECARD_MAIL_TEMPLATE_METRIC_CURRENT_SCORE"),
    SCORECARD_MAIL_TEMPLATE_METRIC_PRE_SCORE ("IDP_10029", "SCORECARD_MAIL_TEMPLATE_METRIC_PRE_SCORE"),
    SCORECARD_MAIL_TEMPLATE_COLUMN_NAME ("IDP_10030", "SCORECARD_MAIL_TEMPLATE_COLUMN_NAME"),
    SCORECARD_MAIL_TEMPLATE_RULE_NAME ("IDP_10031", "SCORECARD_MAIL_TEMPLATE_RULE_NAME"),
    SCORECARD_MAIL_TEMPLATE_DATA_SOURCE ("IDP_10032", "SCORECARD_MAIL_TEMPLATE_DATA_SOURCE"),
    DD_EXPORT_INVLD_ARG ("IDP_10033", "DD_EXPORT_INVLD_ARG"),
    DD_EXPORT_ERR ("IDP_10034", "DD_EXPORT_ERR"),
    DD_EXPORT_HEADER_FLAT_LIST_TITLE ("IDP_10035", "DD_EXPORT_HEADER_FLAT_LIST_TITLE"),
    DD_EXPORT_HEADER_PROPERTIES_TITLE ("IDP_10036", "DD_EXPORT_HEADER_PROPERTIES_TITLE"),
    DD_EXPORT_PROPS_NAME ("IDP_10037", "DD_EXPORT_PROPS_NAME"),
    DD_EXPORT_PROPS_DESC ("IDP_10038", "DD_EXPORT_PROPS_DESC"),
    DD_EXPORT_PROPS_TYPE ("IDP_10039", "DD_EXPORT_PROPS_TYPE"),
    EXPORT_TO_EXCEL_PROPERTIES_TYPE_COLUMN_PROFILE_VALUE ("IDP_10040", "EXPORT_TO_EXCEL_PROPERTIES_TYPE_COLUMN_PROFILE_VALUE"),
    DD_EXPORT_PROPS_LOCATION ("IDP_10041", "DD_EXPORT_PROPS_LOCATION"),
    DD_EXPORT_PROPS_LINK_TO_PROFILE ("IDP_10042", "DD_EXPORT_PROPS_LINK_TO_PROFILE"),
    DD_EXPORT_PROPS_LAST_MODIFIED_BY ("IDP_10043", "DD_EXPORT_PROPS_LAST_MODIFIED_BY"),
    DD_EXPORT_UNDEFINED_NAME ("IDP_10044", "DD_EXPORT_UNDEFINED_NAME"),
    DD_EXPORT_VERIFIED_YES_LABEL ("IDP_10045", "DD_EXPORT_VERIFIED_YES_LABEL"),
    DD_EXPORT_VERIFIED_NO_LABEL ("IDP_10046", "DD_EXPORT_VERIFIED_NO_LABEL"),
    DD_EXPORT_COLUMN_HEADER ("IDP_10047", "DD_EXPORT_COLUMN_HEADER"),
    DD_EXPORT_DATA_DOMAIN_HEADER ("IDP_10048", "DD_EXPORT_DATA_DOMAIN_HEADER"),
    DD_EXPORT_DATA_CONFORMANCE_HEADER ("IDP_10049", "DD_EXPORT_DATA_CONFORMANCE_HEADER"),
    DD_EXPORT_DATA_CONFORMANCE_ROW_COUNT_HEADER ("IDP_10050", "DD_EXPORT_DATA_CONFORMANCE_ROW_COUNT_HEADER"),
    DD_EXPORT_NULL_HEADER ("IDP_10051", "DD_EXPORT_NULL_HEADER"),
    DD_EXPORT_COLUMN_NAME_MATCH_HEADER ("IDP_10052", "DD_EXPORT_COLUMN_NAME_MATCH_HEADER"),
    DD_EXPORT_DATA_DOMAIN_GROUP_HEADER ("IDP_10053", "DD_EXPORT_DATA_DOMAIN_GROUP_HEADER"),
    DD_EXPORT_DOCUMENTED_DATATYPE_HEADER ("IDP_10054", "DD_EXPORT_DOCUMENTED_DATATYPE_HEADER"),
    DD_EXPORT_LAST_PROFILED_HEADER ("IDP_10055", "DD_EXPORT_LAST_PROFILED_HEADER"),
    DD_EXPORT_HEADER_VERIFIED ("IDP_10056", "DD_EXPORT_HEADER_VERIFIED"),
    DD_EXPORT_HEADER_TOTAL_ROWS ("IDP_10057", "DD_EXPORT_HEADER_TOTAL_ROWS"),
    DD_EXPORT_SHEET_HEADER_PROFILE_NAME ("IDP_10058", "DD_EXPORT_SHEET_HEADER_PROFILE_NAME"),
    DD_EXPORT_VIEW_BY_COLUMNS_SHEET_NAME ("IDP_10059", "DD_EXPORT_VIEW_BY_COLUMNS_SHEET_NAME"),
    DD_EXPORT_VIEW_BY_DATA_DOMAINS_SHEET_NAME ("IDP_10060", "DD_EXPORT_VIEW_BY_DATA_DOMAINS_SHEET_NAME"),
    DD_EXPORT_VIEW_BY_DATA_DOMAIN_GROUPS_SHEET_NAME ("IDP_10061", "DD_EXPORT_VIEW_BY_DATA_DOMAIN_GROUPS_SHEET_NAME"),
    DD_EXPORT_FLAT_LIST_SHEET_NAME ("IDP_10062", "DD_EXPORT_FLAT_LIST_SHEET_NAME"),
    DD_EXPORT_PROPERTIES_SHEET_NAME ("IDP_10063", "DD_EXPORT_PROPERTIES_SHEET_NAME");

    /**
     * Base name for ResourceBundle.getBundle; locale-specific variants are resolved from it
     * through this class's class loader.
     */
    private static final String resourceBaseName = "com.valmeto.profiling.services.util.exception.IdpMessageBundle";

    /**
     * Shared by all constants and threads; a null locale fails on lookup here, because
     * ConcurrentHashMap rejects null keys.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        // Public entry point for the default locale; unlike getText, a missing bundle reaches the
        // caller as MissingResourceException.
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        // On a miss, the bundle is loaded and put into the map, so later calls for the same locale
        // skip getBundle.
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Throws MissingResourceException when no bundle exists for the base name; nothing is
            // cached then, so the next call tries again.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, IdpMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private final String msgCode;
    private final String msgKey;

    private IdpMsg(String code, String key) {
        msgCode = code;
        msgKey = key;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public InfaMessage getInfaMessage() {
        // Resolves to the static single-argument overload, so the InfaMessage is built with null
        // arguments.
        return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(Object... args) {
        // The varargs array is passed through as is; with no arguments it is an empty array, not
        // null.
        return getInfaMessage(this, args);
    }

    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(IdpMsg msgId) {
        // Only wraps the constant; no bundle is read here.
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(IdpMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(IdpMsg msgId) {
        // Passes null arguments, so the stored text comes back unformatted.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(IdpMsg msgId, Object... args) {
        // Called with no extra arguments, args is an empty array rather than null, so the text
        // still goes through MessageFormat.
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * Looks the message up by its code; without arguments the text is returned as stored, else it is
     * formatted with them in the given locale.
     */
    public static String getText(IdpMsg msgId, Locale locale, Object... args) {
        String unformattedMsg;

        try {
            unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Null arguments return the pattern untouched, so braces and single quotes in the
            // stored text stay as written.
            if (args == null)
                return unformattedMsg;

            // MessageFormat treats single quotes as escapes and fills {0}, {1} and so on from
            // args; for example, a pattern "Rule {0} not found" with args ["r1"] gives "Rule r1
            // not found".
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        } catch (MissingResourceException e) {
            // Covers a missing bundle as well as a missing code. For example, CANNOT_FIND_RULE
            // with args ["r1", 3] gives "CANNOT_FIND_RULE [r1, 3]", and an empty args array still
            // appends "[]".
            if (args == null)
                return msgId.getMsgKey();

            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    public static boolean isAvailable(IdpMsg msgId) {
        try {
            // Checks the default locale only; any MissingResourceException, whether from the
            // bundle or the code, yields false.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
