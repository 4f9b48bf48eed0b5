package com.valmeto.metadata.common.transformation.router.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message enum whose text lives in a resource bundle keyed by each constant's message code, with
 * the message key as fallback text.
 */
public enum HiveroutertxMsg implements InfaMessageEnum {

	DATA_CONDITION_INVALID_EXPRESSION("HiveRouterTx_10001", "DATA_CONDITION_INVALID_EXPRESSION")
	;

	private final String msgCode;
	private final String msgKey;

	private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.router.evaluator.hive.HiveRouterTxBundle";
	/**
	 * Cache of loaded bundles per locale; a concurrent map lets several threads share it without
	 * locking.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

/**
 * Returns ResourceBundle from default Locale
 *
 * @return
 *         ResourceBundle
 */
public static ResourceBundle getResourceBundle(){
	return getResourceBundle(Locale.getDefault());
	}

/**
 * Returns ResourceBundle specific to Locale, cached per Locale
 *
 * @param locale
 * @return
 */

private static ResourceBundle getResourceBundle(Locale locale){
	// Two threads may both miss and load the same bundle; the later put simply overwrites with an
	// equivalent bundle.
	ResourceBundle bundle = bundleMap.get(locale);
	if(bundle == null) {
		// The class's own loader is passed so the bundle is found next to this class rather than
		// through the caller's loader.
		bundle = ResourceBundle.getBundle(resourceBaseName, locale, HiveroutertxMsg.class.getClassLoader());
		bundleMap.put(locale,bundle);
	}
	return bundle;
}

HiveroutertxMsg(String msgCode, String msgKey) {
	this.msgCode = msgCode;
	this.msgKey = msgKey;
}

/* (non-Javadoc)
 * @see com.valmeto.messages.InfaMessageEnum#getMsgCode()
 */
public String getMsgCode() {
	return msgCode;
}

/* (non-Javadoc)
 * @see com.valmeto.messages.InfaMessageEnum#getMsgKey()
 */
public String getMsgKey() {
	return msgKey;
}

/* (non-Javadoc)
 * @see com.valmeto.messages.InfaMessageEnum#getInfaMessage()
 */
public InfaMessage getInfaMessage() {
	return getInfaMessage(this);
}

/* (non-Javadoc)
 * @see com.valmeto.messages.InfaMessageEnum#getInfaMessage(java.lang.Object[])
 */
public InfaMessage getInfaMessage(Object ... args) {
	return getInfaMessage(this, args);
}

/* (non-Javadoc)
 * @see com.valmeto.messages.InfaMessageEnum#getText(java.util.Locale, java.lang.Object[])
 */
public String getText(Locale locale, Object ... args){
	return getText(this, locale, args );
}

/**
 * This method returns the InfaMessage instance against the passed enum instance.
 *
 * @param msgId
 * @return InfaMessage instance
 */
public static InfaMessage getInfaMessage(HiveroutertxMsg msgId) {
	// A null argument array means the message is used without formatting parameters.
	return new InfaMessage(msgId, null);
}

/**
 * This method returns the InfaMessage instance against the passed enum instance and parameters for the message.
 *
 * @param msgId
 * @param args
 * @return InfaMessage instance
 */
public static InfaMessage getInfaMessage(HiveroutertxMsg msgId, Object ... args) {
	return new InfaMessage(msgId, args);
}

/**
 * This method returns the user friendly error message from the passed enum instance.
 * @param msgId
 * @return Formatted message text
 */
public static String getText(HiveroutertxMsg msgId) {
	// The cast makes args a null array rather than an array holding one null, so the raw
	// unformatted text is returned.
	return getText(msgId, Locale.getDefault(), (Object[])null);
}

/**
 * This method returns the user friendly error message from the passed enum instance.
 * The passed parameters in args is merged with the message and the returned value is the formatted message text
 *
 * @param msgId
 * @param args
 * @return Formatted message text
 */
public static String getText(HiveroutertxMsg msgId, Object ... args) {
	return getText(msgId, Locale.getDefault(), args);
}

/**
 * This method returns the user friendly error message from the passed enum instance.
 * This message is based on the Locale
 *
 * @param msgId
 * @param locale
 * @return Formatted message text
 */
public static String getText(HiveroutertxMsg msgId, Locale locale, Object ... args) {
	try {
		// Lookup is by message code, not by the key; a missing code throws
		// MissingResourceException, handled below.
		String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode()) ;
		if(args == null) {
			return unformattedMsg;
		}
		// Formatting uses the requested locale so numbers and dates in arguments follow it; an
		// apostrophe in bundle text is treated as a quote by MessageFormat.
		MessageFormat formatter = new MessageFormat( unformattedMsg, locale );
		return formatter.format(args);
	} catch (MissingResourceException e) {
		// Without a bundle entry the key, plus the arguments if any, is returned so the caller
		// still gets readable text instead of an exception.
		if (args == null) {
			return msgId.getMsgKey();
		} else {
			// deepToString also prints nested arrays in the arguments, e.g. key followed by "[a,
			// [1, 2]]".
			return msgId.getMsgKey()+ " " + Arrays.deepToString(args);
		}
	}
}

/**
 * This method returns whether the message of the passed enum instance
 * is present in the resource bundle of the default Locale
 *
 * @param msgId
 * @return Boolean
 */
public static boolean isAvailable(HiveroutertxMsg msgId){
	try {
		// Checks only the default locale's bundle; ResourceBundle falls back to the base bundle,
		// so this can be true even without a locale-specific file.
		String msg = getResourceBundle().getString(msgId.getMsgCode()) ;
		return msg != null;
	}
	catch (MissingResourceException e){
		return false;
	}
}
}
