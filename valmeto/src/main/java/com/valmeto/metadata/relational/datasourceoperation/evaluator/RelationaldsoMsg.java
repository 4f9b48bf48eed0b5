/*
 * Maps each relational data source operation validation message to a code and a fallback key, and
 * turns it into localized text. Lookups go through a per-locale cache of resource bundles, all
 * loaded from one base name with this enum's class loader. The message code is the bundle key, and
 * MessageFormat fills in any arguments. When the bundle or the code is missing, the key is
 * returned instead, followed by the arguments rendered with Arrays.deepToString. The InfaMessage
 * factories only pair a constant with its arguments and do no lookup.
 */
package com.valmeto.metadata.relational.datasourceoperation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum RelationaldsoMsg implements InfaMessageEnum {

	/**
	 * Each constant's key equals its own name, so fallback text names the constant; codes are
	 * distinct across constants.
	 */
	TYPE_UNSPECIFIED("RelationalDso_10001", "TYPE_UNSPECIFIED"),
	NO_FEATURE_EXIST("RelationalDso_10003", "NO_FEATURE_EXIST"),
	EXCEEDS_PRECISION("RelationalDso_10004", "EXCEEDS_PRECISION"),
	COLUMN_NOT_EXIST("RelationalDso_10006", "COLUMN_NOT_EXIST"),
	USER_QUERY_NOT_EXIST("RelationalDso_10007", "USER_QUERY_NOT_EXIST"),
	ODBC_TYPE_DOES_NOT_MATCH_NATIVE_TYPE("RelationalDso_10008", "ODBC_TYPE_DOES_NOT_MATCH_NATIVE_TYPE"),
	ODBC_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE("RelationalDso_10009", "ODBC_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE"),
	NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE("RelationalDso_10010", "NATIVE_TYPE_DOES_NOT_MATCH_PLATFORM_TYPE"),
	FIELD_UNSUPPORTED_TYPE("RelationalDso_10011", "FIELD_UNSUPPORTED_TYPE"),
	TABLE_NOT_RELATED("RelationalDso_10013", "TABLE_NOT_RELATED"),
	OUTPUT_FIELD_NOT_MAPPED("RelationalDso_10014", "OUTPUT_FIELD_NOT_MAPPED"),
	INPUT_FIELD_NOT_MAPPED("RelationalDso_10015", "INPUT_FIELD_NOT_MAPPED"),
	COLUMN_PARTCIPATE_IN_MULTIPLE_FK_TABLE("RelationalDso_10016", "COLUMN_PARTCIPATE_IN_MULTIPLE_FK_TABLE"),
	COLUMN_PARTCIPATE_IN_MULTIPLE_FK_SYN("RelationalDso_10017", "COLUMN_PARTCIPATE_IN_MULTIPLE_FK_SYN"),
	READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT("RelationalDso_10018", "READ_INSTANCE_REFER_TO_INVALID_DATA_OBJECT"),
	WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT("RelationalDso_10019", "WRITE_INSTANCE_REFER_TO_INVALID_DATA_OBJECT"),
	TABLE_NOT_COMPATIBLE("RelationalDso_10020", "TABLE_NOT_COMPATIBLE"),
	VIEW_NOT_COMPATIBLE("RelationalDso_10021", "VIEW_NOT_COMPATIBLE"),
	SYNONYM_NOT_COMPATIBLE("RelationalDso_10022", "SYNONYM_NOT_COMPATIBLE");


    // Members
    private final String msgCode;
    private final String msgKey;

    // Message bundles
    private static final String resourceBaseName = "com.valmeto.metadata.relational.datasourceoperation.evaluator.RelationalDsoBundle";
    /**
     * A locale's entry is added on its first lookup and never removed, so later calls for that
     * locale reuse the loaded bundle.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    /**
     * A missing bundle makes ResourceBundle.getBundle throw MissingResourceException, which
     * getText and isAvailable catch.
     */
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, RelationaldsoMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    /**
     * Message enum constructor
     **/
    RelationaldsoMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(Object... params) {
    	return getInfaMessage(this, params);
    }

    public String getText(Locale locale, Object... params) {
        return getText(this, locale, params);
    }

    public static InfaMessage getInfaMessage(RelationaldsoMsg msgId) {
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(RelationaldsoMsg msgId, Object... params) {
        return new InfaMessage(msgId, params);
    }

    public static String getText(RelationaldsoMsg msgId) {
        // The cast passes null as the params array itself rather than a one-element array holding
        // null, so getText returns the pattern without formatting it.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(RelationaldsoMsg msgId, Object... params) {
        return getText(msgId, Locale.getDefault(), params);
    }

    public static String getText(RelationaldsoMsg msgId, Locale locale, Object... params) {
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Only null skips MessageFormat, so the pattern comes back verbatim; a call with zero
            // varargs passes an empty array, which still goes through formatting and its quote
            // handling.
            if (params == null) {
                return unformattedMsg;
            }
            // Formatting with the requested locale makes numbers and dates in the arguments follow
            // that locale.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(params);
        }
        catch (MissingResourceException e) {
        	// Example of the fallback: with the code absent and params {"DS1", "F1"},
        	// COLUMN_NOT_EXIST yields "COLUMN_NOT_EXIST [DS1, F1]".
        	if (params == null) {
        		return msgId.getMsgKey();
        	}
            return msgId.getMsgKey() + " " + Arrays.deepToString(params);
        }
    }

    /**
     * Checks the default locale only, and returns false when either the bundle or the code is
     * missing.
     */
    static public boolean isAvailable(RelationaldsoMsg msgId)  {
        try {
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        }
        catch(MissingResourceException e)  {
            return false;
        }
    }

}
