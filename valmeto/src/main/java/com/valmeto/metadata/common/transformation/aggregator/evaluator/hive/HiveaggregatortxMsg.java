/*
 * Defines the Hive aggregator message constants, each pairing a bundle code with a key used as
 * fallback text, and renders them through a resource bundle cached per locale. getText fetches the
 * pattern for the code and applies MessageFormat only when an argument array is supplied. On
 * MissingResourceException it returns the key, with the arguments appended when there are any. The
 * instance methods forward to the static ones, passing this constant.
 */
package com.valmeto.metadata.common.transformation.aggregator.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HiveaggregatortxMsg implements InfaMessageEnum {
	AGGREGATOR_PASSTHROUGH_FIELD_NOT_GROUPBY("HiveAggregatorTx_10001", "AGGREGATOR_PASSTHROUGH_FIELD_NOT_GROUPBY"),
	NON_GROUPBY_FIELD_REFERENCE("HiveAggregatorTx_10002", "NON_GROUPBY_FIELD_REFERENCE");

	private final String msgCode;

	private final String msgKey;

	private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.aggregator.evaluator.hive.HiveAggregatorTxBundle";
	
	/**
	 * Caches bundles by locale with no eviction; a lookup that finds no entry loads the bundle and
	 * stores it, so later lookups for that locale reuse it.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>(); 

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}
	
	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale); 
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, HiveaggregatortxMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	HiveaggregatortxMsg(String msgCode, String msgKey) {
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

	/**
	 * Get an InfaMessage instance based on this enumeration. {@see
	 * com.valmeto.messages.InfaMessage}
	 * 
	 * @return an InfaMessage instance
	 */
	@Override
	public InfaMessage getInfaMessage() {
		return getInfaMessage(this);
	}
	
	/**
	 * Get an InfaMessage instance based on this enumeration. {@see
	 * com.valmeto.messages.InfaMessage}
	 * 
	 * @return an InfaMessage instance
	 */
    @Override
	public InfaMessage getInfaMessage(Object... args) {
		return getInfaMessage(this, args);
	}
    
    @Override
    public String getText(Locale locale, Object... args) {
    	return getText(this, locale, args);
    }
    
    public static InfaMessage getInfaMessage(HiveaggregatortxMsg msgId) {
        return new InfaMessage(msgId, null);
    }
    
    public static InfaMessage getInfaMessage(HiveaggregatortxMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }
    
	public static String getText(HiveaggregatortxMsg msgId) {
		// Casting null to Object[] passes a null array rather than an array holding one null, so
		// the raw pattern is returned unformatted.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}
	
	public static String getText(HiveaggregatortxMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}
	
	public static String getText(HiveaggregatortxMsg msgId, Locale locale, Object... args) {
		String unformattedMsg;
		try {
			unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if (args == null) {
				return unformattedMsg;
			}
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			// With a pattern such as "{0} in {1}" and args {"F", "T"}, the result is "F in T"; the
			// locale controls how numbers and dates in the arguments are formatted.
			return formatter.format(args);
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			} else {
				// deepToString renders the arguments as "[F, T]", so the fallback reads
				// "NON_GROUPBY_FIELD_REFERENCE [F, T]".
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}
		}
	}
	
    /**
     * Reports true only when the code is found in the default locale's bundle; a missing bundle or
     * entry gives false.
     */
    public static boolean isAvailable(HiveaggregatortxMsg msgId) {
        String msg;
        try {
            msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
