package com.valmeto.metadata.sap.table.aso.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Enumerated type for structured resource for locale specific build messages.
 *  
 */
public enum SapasoMsg implements InfaMessageEnum
{
	/**
	 * The first argument is the bundle lookup key; the second is the fallback text used when the
	 * bundle or key is missing.
	 */
	READ_DSO_NOT_EXIST("SAPASO_10001", "READ_DSO_NOT_EXIST");

	/*****************************************************
	 * SCHEMA GENERATED MEMBERS
	 *****************************************************/

	private final String			msgCode;
	private final String			msgKey;

	/****************************************************
	 * RESOURCE BUNDLE LOADING HELPER
	 ****************************************************/

	private static final String resourceBaseName = "com.valmeto.metadata.sap.table.aso.evaluator.SAPASOBundle";
	/**
	 * Per-locale cache of bundles. Two threads may both miss and both load; the later put wins,
	 * which is harmless because both loaded the same bundle.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

	/**
	 * Uses the default locale at call time, so a changed default picks a different cached bundle.
	 */
	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	/**
	 * Returns resource bundle for given locale. Caches bundle per locale for 
	 * efficiency benefits.
	 * @param locale
	 * @return
	 */
	private static ResourceBundle getResourceBundle(final Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, SapasoMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	/*****************************************************
	 * ENUM DEFINITION
	 *****************************************************/

	/**
	 * Constructor required by each enum member.
	 * @param code
	 * @param key
	 */
	private SapasoMsg( String code, String key ) {
		this.msgCode = code;
		this.msgKey = key;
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
	public InfaMessage getInfaMessage( Object... args ) {
		return getInfaMessage(this, args);
	}

	@Override
	public String getText( Locale locale, Object... args ) {
		return getText(this, locale, args);
	}

	/****************************************************
	 * GENERATED STATIC HELPER METHODS
	 ****************************************************/

	/**
	 * Static utility method for infa message creation using a build message id. 
	 * Passes no message arguments on the build message.
	 * 
	 * @param msgId generated message enumeration instance.
	 * @return an info message object.
	 */
	public static InfaMessage getInfaMessage( final SapasoMsg msgId ) {
		return new InfaMessage(msgId, null);
	}

	/**
	 * Static utility method for infa message creation from a message id and set of arguments.
	 * @param msgId generated message enumeration instance.
	 * @param args arguments to pass into the message.
	 * @return constructed message instance.
	 */
	public static InfaMessage getInfaMessage( final SapasoMsg msgId, final Object... args ) {
		return new InfaMessage(msgId, args);
	}

	/**
	 * Static utility method for looking up message in default locale, using message id.
	 * @param msgId
	 * @return internationalized message string.
	 */
	public static String getText( final SapasoMsg msgId ) {
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	/**
	 * Static utility method for looking up message in default locale, using message id and arguments.
	 * @param msgId generated message enumeration instance
	 * @return internationalized message string.
	 */
	public static String getText( final SapasoMsg msgId, final Object... args ) {
		return getText(msgId, Locale.getDefault(), args);
	}

	/**
	 * Static utility method for looking up message in given locale, using message id and arguments.
	 * @param msgId generated message enumeration instance.
	 * @param locale locale associated with language lookup for message translation.
	 * @param args arguments for placeholders in the message.
	 * @return internationalized message string.
	 */
	public static String getText( final SapasoMsg msgId, final Locale locale, final Object... args ) {
		try {
			// The lookup uses the message code, not the key; the key is only the fallback text.
			final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// With null args the raw pattern is returned unformatted, so quotes and braces stay as
			// written. Callers that format afterwards, as the evaluators do with
			// MessageFormat.format, rely on this.
			if (args == null) {
				return unformattedMsg;
			} else {
				// Formatting uses the requested locale, so numbers in arguments follow that
				// locale.
				final MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				return formatter.format(args);
			}
		} catch (MissingResourceException e) {
			// A missing bundle or code never throws to the caller; it degrades to the key, for
			// example "READ_DSO_NOT_EXIST [x]" when args are {"x"}.
			if (args == null) {
				return msgId.getMsgKey();
			} else {
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}
		}
	}

	/**
	 * Checks only the default locale's bundle.
	 */
	public static boolean isAvailable( final SapasoMsg msgId ) {
		try {
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		} catch (MissingResourceException e) {
			return false;
		}
	}
}
