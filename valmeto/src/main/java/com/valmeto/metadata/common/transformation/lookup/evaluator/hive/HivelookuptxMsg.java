/*
 * Holds the messages for Hive-only lookup restrictions, each with a bundle code and a key name
 * used when the bundle lacks that code. Text comes from getText, which loads the locale's bundle
 * through the cached getResourceBundle and formats it with MessageFormat when an arguments array
 * is given. If the bundle or the code is missing, it returns the key name, with the arguments
 * appended.
 */
package com.valmeto.metadata.common.transformation.lookup.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HivelookuptxMsg implements InfaMessageEnum {
  DYNAMIC_CACHE_NOT_SUPPORTED("HiveLookupTx_10001", "DYNAMIC_CACHE_NOT_SUPPORTED"),
  PERSISTENT_CACHE_NOT_SUPPORTED("HiveLookupTx_10002", "PERSISTENT_CACHE_NOT_SUPPORTED")
  ;

  private final String msgCode;
  
  private final String msgKey;
  
  private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.lookup.evaluator.hive.HiveLookupTxBundle";
  
  /**
   * One bundle per locale, filled lazily and shared by both constants across threads.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();
  
  public static ResourceBundle getResourceBundle() {
    return getResourceBundle(Locale.getDefault());
  }
  
  /**
   * A failed getBundle throws MissingResourceException before the put, so a missing bundle is
   * looked up again on every call.
   */
  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      bundle = ResourceBundle.getBundle("com.valmeto.metadata.common.transformation.lookup.evaluator.hive.HiveLookupTxBundle", locale, 
    		  HivelookuptxMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    } 
    return bundle;
  }
  
  HivelookuptxMsg(String msgCode, String msgKey) {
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
  
  public InfaMessage getInfaMessage(Object... msgArguments) {
    return getInfaMessage(this, msgArguments);
  }
  
  public String getText(Locale locale, Object... msgArguments) {
    return getText(this, locale, msgArguments);
  }
  
  public static InfaMessage getInfaMessage(HivelookuptxMsg msgId) {
    return new InfaMessage(msgId, null);
  }
  
  public static InfaMessage getInfaMessage(HivelookuptxMsg msgId, Object... msgArguments) {
    return new InfaMessage(msgId, msgArguments);
  }
  
  public static String getText(HivelookuptxMsg msgId) {
    // Passing null deliberately returns the raw pattern; the varargs form with no arguments gives
    // an empty array and formats it.
    return getText(msgId, Locale.getDefault(), (Object[])null);
  }
  
  public static String getText(HivelookuptxMsg msgId, Object... msgArguments) {
    return getText(msgId, Locale.getDefault(), msgArguments);
  }
  
  public static String getText(HivelookuptxMsg msgId, Locale locale, Object... msgArguments) {
    try {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      if (msgArguments == null)
        return unformattedMsg; 
      MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
      return formatter.format(msgArguments);
    } catch (MissingResourceException e) {
      // Example: DYNAMIC_CACHE_NOT_SUPPORTED with argument "lkp" gives
      // "DYNAMIC_CACHE_NOT_SUPPORTED [lkp]".
      if (msgArguments == null)
        return msgId.getMsgKey(); 
      return msgId.getMsgKey() + " " + Arrays.deepToString(msgArguments);
    } 
  }
  
  /**
   * Checks the default locale only; a missing bundle or a missing code gives false.
   */
  public static boolean isAvailable(HivelookuptxMsg msgId) {
    try {
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return (msg != null);
    } catch (MissingResourceException e) {
      return false;
    } 
  }
}
