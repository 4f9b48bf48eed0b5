/*
 * Lists the complex-file operation validation messages, each with a numbered bundle code and a
 * fallback key equal to its constant name. Text is resolved through a per-locale cache of resource
 * bundles. getText looks up the code for the requested or default locale and formats it with
 * MessageFormat when arguments are supplied. When the lookup fails it returns the key, with the
 * arguments appended if any. The evaluator in this package always passes the operation name as the
 * first argument.
 */
package com.valmeto.metadata.application.complexfile.datasourceoperation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum ComplexfiledatasourceoperationMsg implements InfaMessageEnum {
	/**
	 * Codes do not follow declaration order, so each constant's code must be read from its own
	 * entry; INVALID_COMPLEX_FILE_INPUT_FORMAT2 is 10004 and
	 * INVALID_COMPLEX_FILE_COMPRESSION_FORMAT2 is 10003.
	 */
	INVALID_COMPLEX_FILE_PATH("ComplexFileDataSourceOperation_10001",
			"INVALID_COMPLEX_FILE_PATH"),
	INVALID_COMPLEX_FILE_INPUT_FORMAT("ComplexFileDataSourceOperation_10002",
			"INVALID_COMPLEX_FILE_INPUT_FORMAT"),
	INVALID_COMPLEX_FILE_INPUT_FORMAT2("ComplexFileDataSourceOperation_10004",
			"INVALID_COMPLEX_FILE_INPUT_FORMAT2"),
	INVALID_COMPLEX_FILE_COMPRESSION_FORMAT("ComplexFileDataSourceOperation_10005",
	        "INVALID_COMPLEX_FILE_COMPRESSION_FORMAT"),
	INVALID_COMPLEX_FILE_COMPRESSION_FORMAT2("ComplexFileDataSourceOperation_10003",
			"INVALID_COMPLEX_FILE_COMPRESSION_FORMAT2"),
	NON_BINARY_TYPE_FOR_COMPLEX_FILE("ComplexFileDataSourceOperation_10006",
			"NON_BINARY_TYPE_FOR_COMPLEX_FILE"),
	INVALID_COMPLEX_FILE_MORE_THAN_ONE_FIELD("ComplexFileDataSourceOperation_10007",
			"INVALID_COMPLEX_FILE_MORE_THAN_ONE_FIELD");

	private final String msgCode;
	private final String msgKey;
	
	private final static String resourceBaseName = "com.valmeto.metadata.application.complexfile.datasourceoperation.evaluator.ComplexFileDataSourceOperationBundle";
	/**
	 * Shared by all constants: one loaded bundle per locale, so later lookups skip
	 * ResourceBundle.getBundle.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
	public static ResourceBundle getResourceBundle(){
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale){
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			// Loads with this enum's class loader; a missing bundle raises
			// MissingResourceException, which getText and isAvailable catch.
			bundle = ResourceBundle.getBundle(
					resourceBaseName, 
					locale, ComplexfiledatasourceoperationMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	ComplexfiledatasourceoperationMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public String getMsgKey() {
		return msgKey;
	}

	public InfaMessage getInfaMessage(){
		return getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(Object... args){
		return getInfaMessage(this, args);
	}

	public String getText(Locale locale, Object... args){
		return getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(ComplexfiledatasourceoperationMsg msgId){
		return new InfaMessage(msgId, (Object[])null);
	}

	public static InfaMessage getInfaMessage(ComplexfiledatasourceoperationMsg msgId, Object... args){
		return new InfaMessage(msgId, args);
	}

	public static String getText(ComplexfiledatasourceoperationMsg msgId){	
		return getText(msgId, Locale.getDefault(),(Object[])null);
	}

	public static String getText(ComplexfiledatasourceoperationMsg msgId, Object... args){
		return getText(msgId, Locale.getDefault(),args);
	}

	public static String getText(ComplexfiledatasourceoperationMsg msgId, Locale locale, Object... args){
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// A null array returns the pattern unformatted; any non-null array, even an empty one,
			// goes through MessageFormat with the same locale.
			if(args == null){
				return unformattedMsg;
			} else{ // args is not null
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);    
				return formatter.format(args);
			}
		}catch(MissingResourceException x){
			// Fallback when the bundle or code is missing. For example, INVALID_COMPLEX_FILE_PATH
			// with args ["op1"] gives "INVALID_COMPLEX_FILE_PATH [op1]".
			if(args == null){
				return msgId.getMsgKey();
			} else{ // args is not null
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}

		}
	}

	public static boolean isAvailable(ComplexfiledatasourceoperationMsg msgId){
		try{
			// Checks the default locale only; any locale passed to getText is not consulted here.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		}catch(MissingResourceException x){

		}
		return false;
	}
}
