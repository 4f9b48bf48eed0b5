/*
 * Defines the transformation validation messages and turns them into text. Each constant carries a
 * message code and a fallback key. getText finds the resource bundle for a locale, reads the
 * string stored under the code and formats it with MessageFormat when arguments are given. If the
 * bundle or the code is missing, getText returns the key instead, with the arguments appended when
 * there are any. The instance methods of InfaMessageEnum pass this constant to the matching static
 * methods, and bundles are cached per locale in a shared concurrent map.
 */
package com.valmeto.metadata.common.transformation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum TransformationMsg implements InfaMessageEnum {

	/**
	 * The first argument is the code that getText looks up in the bundle. The second is the key
	 * that getText returns when the code cannot be found.
	 */
	SCOPE_TYPE_NOT_SUPPORTED("Transformation_10001", "SCOPE_TYPE_NOT_SUPPORTED"),
	DERIVABLE_FIELD_IN_TRANSFORMATION_EMPTY_EXPRESSION("Transformation_10002", "DERIVABLE_FIELD_IN_TRANSFORMATION_EMPTY_EXPRESSION"),
	DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION("Transformation_10003", "DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION"),
	DERIVABLE_FIELD_INVALID_TYPE("Transformation_10004", "DERIVABLE_FIELD_INVALID_TYPE"),
	TRANSFORMATION_FIELD_IN_TRANSFORMATION_INVALID_DEFAULT_VALUE("Transformation_10005", "TRANSFORMATION_FIELD_IN_TRANSFORMATION_INVALID_DEFAULT_VALUE"),
	INVALID_CACHE_SIZE("Transformation_10006", "INVALID_CACHE_SIZE"),
	EXACTLY_ONE_FIELD("Transformation_10007", "EXACTLY_ONE_FIELD"),
	COMPLEX_TYPE_FIELD("Transformation_10008", "COMPLEX_TYPE_FIELD"),
	ANY_TYPE_NOT_SUPPORTED("Transformation_10009", "ANY_TYPE_NOT_SUPPORTED"),
	UNIQUE_DATA_INTERFACE_NAMES("Transformation_10010", "UNIQUE_DATA_INTERFACE_NAMES"),
	UNIQUE_FIELD_NAMES("Transformation_10011", "UNIQUE_FIELD_NAMES"),
	ATLEAST_ONE_DATA_INTERFACE("Transformation_10012", "ATLEAST_ONE_DATA_INTERFACE"),
	ATLEAST_ONE_FIELD("Transformation_10013", "ATLEAST_ONE_FIELD"),
	DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_PORT_TYPE("Transformation_10014", "DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_PORT_TYPE"),
	EMPTY_DATA_INTERFACE_NAMES("Transformation_10015", "EMPTY_DATA_INTERFACE_NAMES"),
	;

	private final String msgCode;
	private final String msgKey;

	/**
	 * Loaded through ResourceBundle.getBundle with this enum's class loader.
	 */
	private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.evaluator.TransformationBundle";
	
	/**
	 * Shared by all constants and keyed by locale. The lookup and the put in getResourceBundle are
	 * separate steps, so two threads missing the same locale may both load the bundle, and the
	 * later put replaces the earlier one.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		// Reads Locale.getDefault() on every call, so a change to the default locale picks a
		// different cached bundle.
		return getResourceBundle(Locale.getDefault());
	}
	
	private static ResourceBundle getResourceBundle(Locale locale) {
    	ResourceBundle bundle = bundleMap.get(locale);
    	if (bundle == null) {
    		// Throws MissingResourceException when no bundle can be found. Because getText calls
    		// this method inside its try block, that case also ends in the key fallback.
    		bundle = ResourceBundle.getBundle(resourceBaseName, locale, 
    				TransformationMsg.class.getClassLoader());
    		bundleMap.put(locale, bundle);
    	}
		return bundle;
	}
	
    TransformationMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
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
    public InfaMessage getInfaMessage(Object... args) {
    	return getInfaMessage(this, args);
    }

    @Override
    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }
    
    public static InfaMessage getInfaMessage(TransformationMsg msgId) {
        // The cast passes a null array instead of a one-element array holding null, so the message
        // carries no arguments.
        return new InfaMessage(msgId, (Object[])null);
    }
    
    public static InfaMessage getInfaMessage(TransformationMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(TransformationMsg msgId) {
    	// A null argument array makes getText return the stored pattern as it is, without
    	// formatting.
    	return getText(msgId, Locale.getDefault(), (Object[])null);
    }
    
    public static String getText(TransformationMsg msgId, Object... args) {
    	return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(TransformationMsg msgId, Locale locale, Object... args) {
        try {
    		String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
    		// With null arguments the pattern is returned raw, so MessageFormat never processes
    		// its quotes and braces.
    		if (args == null) {
    			return unformattedMsg;
    		}
    		// For example, a pattern "Field {0} in {1}" with arguments "f1" and "tx" formats to
    		// "Field f1 in tx". A new formatter is built on each call.
    		MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
    	    return formatter.format(args);
    	} catch (MissingResourceException e) {
    		// For example, EXACTLY_ONE_FIELD with arguments "a" and 3 falls back to
    		// "EXACTLY_ONE_FIELD [a, 3]".
    		if (args == null) {
    			// no message code available, fallback to msg key
    			return msgId.getMsgKey();
    		}
    		// no message code available, fallback to msg key with formatted arguments
    		return msgId.getMsgKey() + " " + Arrays.deepToString(args);
    	}
    }

	/**
	 * Always checks the default locale. ResourceBundle.getString throws for a missing key rather
	 * than returning null, so a false result comes from the catch block.
	 */
	public static boolean isAvailable(TransformationMsg msgId) {
    	try {
    		String msg = getResourceBundle().getString(msgId.getMsgCode());
    		return (msg != null);
    	} catch (MissingResourceException e) {
    		return false;
    	}
    }
}
