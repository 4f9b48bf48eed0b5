/*
 * Supplies the localized error texts for the exclusive gateway checks. Each constant pairs a
 * message code, used as the key into a resource bundle, with a fallback key that is returned when
 * the bundle or the code is missing. getText loads the bundle for a locale through a per-locale
 * cache, then formats the pattern with MessageFormat when arguments are given. getInfaMessage
 * instead wraps the constant and its arguments in an InfaMessage without resolving any text.
 */
package com.valmeto.metadata.common.task.gatewaytask.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum ExclusivegatewaytaskMsg implements InfaMessageEnum {
	NO_DEFAULT_LINK_IN_GATEWAY_TASK("ExclusiveGatewayTask_10001", "NO_DEFAULT_LINK_IN_GATEWAY_TASK"),
	INVALID_NUMBER_OF_INCOMING_OUTGOING_LINKS("ExclusiveGatewayTask_10002", "INVALID_NUMBER_OF_INCOMING_OUTGOING_LINKS"),
	SPLIT_GATEWAY_OUTGOING_LINKS("ExclusiveGatewayTask_10003", "SPLIT_GATEWAY_OUTGOING_LINKS"),
	MERGE_GATEWAY_NO_DEFAULT_LINK("ExclusiveGatewayTask_10004", "MERGE_GATEWAY_NO_DEFAULT_LINK"),
	NON_DEFAULT_LINK_EMPTY_CONDITION("ExclusiveGatewayTask_10005", "NON_DEFAULT_LINK_EMPTY_CONDITION"),
	OUTGOING_LINK_DUPLICATE_NAME("ExclusiveGatewayTask_10006", "OUTGOING_LINK_DUPLICATE_NAME");
	private final String msgCode;
	private final String msgKey;
	/**
	 * Base name of the resource bundle, which is loaded through this enum's class loader.
	 */
	private static final String resourceBaseName = "com.valmeto.metadata.common.task.gatewaytask.evaluator.ExclusiveGatewayTaskBundle";
	
	// bundles are loaded lazily, one per locale
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}
	/**
	 * If two threads miss the cache at the same time, both load the bundle and the later put
	 * replaces the earlier entry.
	 */
	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			// getBundle throws MissingResourceException when no bundle matches, and that exception
			// reaches the fallback in getText.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, ExclusivegatewaytaskMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}
	
	private ExclusivegatewaytaskMsg(final String msgCode, final String msgKey) {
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
	
	public InfaMessage getInfaMessage(Object... args) {
		return getInfaMessage(this, args);
	}
	
	public String getText(Locale locale, Object... args) {
		return getText(this, locale, args);
	}
	
	/**
	 * Passes an explicit null array, so no arguments are stored.
	 */
	public static InfaMessage getInfaMessage(ExclusivegatewaytaskMsg msgId) {
		return new InfaMessage(msgId, (Object[]) null);
	}

	public static InfaMessage getInfaMessage(ExclusivegatewaytaskMsg msgId,
			Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(ExclusivegatewaytaskMsg msgId) {
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}
	
	public static String getText(ExclusivegatewaytaskMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}
	
	/**
	 * Example: with args ("G1"), the pattern's {0} becomes G1. If the bundle or the code is
	 * missing, the result is NO_DEFAULT_LINK_IN_GATEWAY_TASK [G1].
	 */
	public static String getText(ExclusivegatewaytaskMsg msgId, Locale locale, Object... args) {
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// With null args, the raw pattern is returned, so quotes and braces in it are not
			// processed by MessageFormat.
			if (args == null) {
				return unformattedMsg; 
			} else {
				MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
				return formatter.format(args);
			}
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			} else {
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}
		}	
	}
	
	/**
	 * Checks only the default-locale bundle; a missing bundle or code returns false instead of
	 * throwing.
	 */
	public static boolean isAvailable(ExclusivegatewaytaskMsg msgId) {
	    try {
		String msg = getResourceBundle().getString(msgId.getMsgCode());
		return msg != null;
	    } catch (MissingResourceException e) {
		return false;
	    }	
	}
}
