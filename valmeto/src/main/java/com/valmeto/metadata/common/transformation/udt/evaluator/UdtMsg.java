/*
 * Maps validation message identifiers to localized text and to InfaMessage objects. Text lookup
 * goes through a per-locale cache of the UdtBundle resource bundle, fills arguments with
 * MessageFormat, and falls back to the identifier's key when the bundle or the code is missing.
 * Instance methods forward to the static ones with this as the identifier.
 */
package com.valmeto.metadata.common.transformation.udt.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message identifiers for unstructured data transformation validation. Each pairs a code, looked up in the resource bundle,
 * with a key used as fallback text.
 */
public enum UdtMsg implements InfaMessageEnum {

	AT_lEAST_TWO_GROUPS("Udt_10001", "AT_lEAST_TWO_GROUPS"),
	GROUP_NOT_PART_OF_ANY_HIERARCHY("Udt_10002", "GROUP_NOT_PART_OF_ANY_HIERARCHY"),
	ONE_INPUT_GROUP_ONE_OUTPUT_GROUP("Udt_10003", "ONE_INPUT_GROUP_ONE_OUTPUT_GROUP"),
	NO_SERVICENAME_FIELD("Udt_10004", "NO_SERVICENAME_FIELD"),
	ONLY_INPUT_FIELDS_IN_INPUT_GROUP("Udt_10005", "ONLY_INPUT_FIELDS_IN_INPUT_GROUP"),
	AT_LEAST_ONE_INPUT_FIELD("Udt_10006", "AT_LEAST_ONE_INPUT_FIELD"),
	DYNAMIC_SERVICE_NAME_PORT_REQUIRED("Udt_10007", "DYNAMIC_SERVICE_NAME_PORT_REQUIRED"),
	OUT_FILE_NAME_PORT_REQUIRED("Udt_10008", "OUT_FILE_NAME_PORT_REQUIRED"),
	ONLY_ONE_INPUT_FIELD("Udt_10009", "ONLY_ONE_INPUT_FIELD"),
	ONLY_TWO_INPUT_FIELD("Udt_10010", "ONLY_TWO_INPUT_FIELD"),
	ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP("Udt_10011", "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP"),
	STATUS_CODE_STATUS_MESSAGE_PORT_REQUIRED("Udt_10012", "STATUS_CODE_STATUS_MESSAGE_PORT_REQUIRED"),
	STATUS_PORTS_WITHOUT_EXPOSE_STATUS("Udt_10013", "STATUS_PORTS_WITHOUT_EXPOSE_STATUS"),
	DEFAULT_GROUP_PRESENT_IN_HIERARCHY("Udt_10014", "DEFAULT_GROUP_PRESENT_IN_HIERARCHY"),
	FIELD_DECIMAL("Udt_10015", "FIELD_DECIMAL"),
	HIERARCHY_OUT_PRIMARY_KEY_NAME("Udt_10016", "HIERARCHY_OUT_PRIMARY_KEY_NAME"),
	HIERARCHY_OUT_FOREIGN_KEY_NAME("Udt_10017", "HIERARCHY_OUT_FOREIGN_KEY_NAME"),
	HIERARCHY_ROOT_PRIMARY_KEY("Udt_10018", "HIERARCHY_ROOT_PRIMARY_KEY"),
	HIERARCHY_OUT_PRIMARY_FOREIGN_KEY("Udt_10019", "HIERARCHY_OUT_PRIMARY_FOREIGN_KEY"),
	FIELD_STRING_OR_BINARY_DATATYPE("Udt_10020", "FIELD_STRING_OR_BINARY_DATATYPE"),
	FIELD_STRING_DATATYPE("Udt_10021", "FIELD_STRING_DATATYPE"),
	FIELD_INTEGER_DATATYPE("Udt_10022", "FIELD_INTEGER_DATATYPE");

	private final String	msgCode;
	private final String	msgKey;

	private static final String	resourceBaseName	= "com.valmeto.metadata.common.transformation.udt.evaluator.UdtBundle";

	/**
	 * Caches one bundle per locale so repeated lookups skip ResourceBundle.getBundle; a
	 * ConcurrentHashMap lets threads read and add entries without external locking.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap         = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(final Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		// On a miss the bundle is loaded through UdtMsg's own class loader, so the base name
		// resolves on that loader's classpath, and the result is stored for later calls.
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, UdtMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	private UdtMsg(final String msgCode, final String msgKey) {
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

	public InfaMessage getInfaMessage(final Object... args) {
		return getInfaMessage(this, args);
	}

	public String getText(final Locale locale, final Object... args) {
		return getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(final UdtMsg msgId) {
		// Passes null arguments, which keeps this apart from the varargs overload that hands
		// InfaMessage an array, empty or not.
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(final UdtMsg msgId, final Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(final UdtMsg msgId) {
		// The (Object[]) cast makes args itself null rather than a one-element array holding null,
		// so getText returns the bundle text unformatted.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	public static String getText(final UdtMsg msgId, final Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	/**
	 * getResourceBundle sits inside the try, so a missing bundle and a missing code both reach the
	 * fallback. With null args the raw pattern is returned with braces and quotes left as written;
	 * otherwise MessageFormat fills placeholders for the locale. Example: if NO_SERVICENAME_FIELD
	 * has no entry and args is {"svc"}, the result is "NO_SERVICENAME_FIELD [svc]".
	 */
	public static String getText(final UdtMsg msgId, final Locale locale, final Object... args) {
		try {
			final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if (args == null) {
				return unformattedMsg;
			}
			final MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			}
			return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}

	/**
	 * Checks only the default locale's bundle; a missing bundle and a missing code both yield
	 * false.
	 */
	public static boolean isAvailable(final UdtMsg msgId) {
		try {
			final String msg = getResourceBundle().getString(msgId.getMsgCode());
			return msg != null;
		} catch (MissingResourceException e) {
			return false;
		}
	}

}
