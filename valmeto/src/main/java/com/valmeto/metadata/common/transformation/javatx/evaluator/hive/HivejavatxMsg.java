/*
 * Defines the message identifiers for the Hive Java transformation rules. Each constant pairs a
 * code, used as the key into the HiveJavaTxBundle resource bundle, with a key string returned when
 * no text can be found. Bundles are cached per locale. getText formats the stored pattern with the
 * caller's arguments via MessageFormat, and isAvailable reports whether the default-locale bundle
 * holds the code. The interface methods simply forward to the static helpers.
 */
package com.valmeto.metadata.common.transformation.javatx.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HivejavatxMsg implements InfaMessageEnum {
  HIVE_JAVA_ROWSCOPE_STATEFULL("HiveJavaTx_10001", "HIVE_JAVA_ROWSCOPE_STATEFULL"),
  HIVE_JAVA_ALLINPUT_NOKEY("HiveJavaTx_10002", "HIVE_JAVA_ALLINPUT_NOKEY"),
  HIVE_JAVA_HIGHPRECISION_ENABLED("HiveJavaTx_10003", "HIVE_JAVA_HIGHPRECISION_ENABLED"),
  HIVE_JAVA_TRANSACTIONSCOPE("HiveJavaTx_10004", "HIVE_JAVA_TRANSACTIONSCOPE"),
  ;

  private final String msgCode;
  private final String msgKey;
  private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.javatx.evaluator.hive.HiveJavaTxBundle";
  /**
   * One entry per locale seen so far, added on first lookup and kept for the life of the class.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
    new ConcurrentHashMap<Locale, ResourceBundle>();

  public static ResourceBundle getResourceBundle() {
    return getResourceBundle(Locale.getDefault());
  }

  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      // Uses this enum's class loader. A missing bundle makes getBundle throw
      // MissingResourceException, caught by getText and isAvailable but not by the public
      // no-argument getResourceBundle.
      bundle = ResourceBundle.getBundle(resourceBaseName, locale, HivejavatxMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }
    return bundle;
  }

  HivejavatxMsg(String msgCode, String msgKey) {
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

  public static InfaMessage getInfaMessage(HivejavatxMsg msgId) {
    // Null arguments here lead getText down the path that returns the pattern without formatting.
    return new InfaMessage(msgId, null);
  }

  public static InfaMessage getInfaMessage(HivejavatxMsg msgId, Object... args) {
    return new InfaMessage(msgId, args);
  }

  public static String getText(HivejavatxMsg msgId) {
    return getText(msgId, Locale.getDefault(), (Object[]) null);
  }

  public static String getText(HivejavatxMsg msgId, Object... args){
    return getText(msgId, Locale.getDefault(), args);
  }

  public static String getText(HivejavatxMsg msgId, Locale locale, Object... args){
    try {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      // Only null skips formatting; an empty array from a no-argument varargs call still runs
      // MessageFormat, which consumes quotes in the pattern.
      if (args == null) {
        return unformattedMsg;
      }
      MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
      return formatter.format(args);
    } catch (MissingResourceException e) {
      if (args == null) return msgId.getMsgKey();
      // Without bundle text the key stands in, e.g. HIVE_JAVA_TRANSACTIONSCOPE with args {"jt"}
      // gives "HIVE_JAVA_TRANSACTIONSCOPE [jt]".
      return msgId.getMsgKey() + " " + Arrays.deepToString(args);
    }
  }

  public static boolean isAvailable(HivejavatxMsg msgId) {
    try {
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      // A missing code throws instead of yielding null, so false comes from the catch; the check
      // covers the default locale only.
      return (msg != null);
    } catch (MissingResourceException e) {
      return false;
    }
  }
}
