/*
 * Supplies localized texts for the Hive relational source checks: one constant for Hive post-SQL
 * and one each for relational pre-SQL and post-SQL. getText resolves a constant's code against a
 * resource bundle cached per locale and runs it through MessageFormat when arguments are given.
 * When the bundle or entry is missing, it returns the constant's key, followed by the arguments if
 * there are any.
 */
package com.valmeto.metadata.common.transformation.source.relational.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HiverelationalsourcetxMsg implements InfaMessageEnum {

	HIVEMODE_POST_SQL("HiveRelationalSourceTx_10001", "HIVEMODE_POST_SQL"),
	
	RELATIONAL_PRE_SQL("HiveRelationalSourceTx_10002", "RELATIONAL_PRE_SQL"),
	
	RELATIONAL_POST_SQL("HiveRelationalSourceTx_10003", "RELATIONAL_POST_SQL");
	/**
	 * The code is the key looked up in the bundle; the key is used only for the fallback text.
	 */
	private final String msgCode;
	private final String msgKey;
	private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.source.relational.evaluator.hive.HiveRelationalSourceTxBundle";
	/**
	 * Caches bundles by locale so repeated messages skip ResourceBundle.getBundle.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = (ResourceBundle) bundleMap.get(locale);
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(
					"com.valmeto.metadata.common.transformation.source.relational.evaluator.hive.HiveRelationalSourceTxBundle",
					locale, HiverelationalsourcetxMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	HiverelationalsourcetxMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	public String getMsgCode() {
		return this.msgCode;
	}

	public String getMsgKey() {
		return this.msgKey;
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

	public static InfaMessage getInfaMessage(HiverelationalsourcetxMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(HiverelationalsourcetxMsg msgId, Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(HiverelationalsourcetxMsg msgId) {
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	public static String getText(HiverelationalsourcetxMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(HiverelationalsourcetxMsg msgId, Locale locale, Object... args) {
		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if (args == null) {
				return unformattedMsg;
			}
			// The locale is passed to MessageFormat so numbers and dates in the arguments are
			// formatted for it rather than for the default locale.
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			}
			// Example: getText(RELATIONAL_PRE_SQL, "Src", "set x=1") without a bundle returns
			// "RELATIONAL_PRE_SQL [Src, set x=1]". deepToString also expands nested arrays.
			return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}

	/**
	 * Always checks the default locale, whatever locale later calls use.
	 */
	public static boolean isAvailable(HiverelationalsourcetxMsg msgId) {
		try {
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return msg != null;
		} catch (MissingResourceException e) {
		}
		return false;
	}
}
