/*
 * Holds the message for relational lookups that use a Hive source: a bundle code plus a key name
 * that serves as fallback text. getText looks up the code in the locale's bundle, which
 * getResourceBundle caches in a concurrent map. It returns the pattern unchanged when the
 * arguments array is null and formats it with MessageFormat otherwise. If the bundle or the code
 * is missing, it returns the key name, with the arguments in brackets when there are any.
 */
package com.valmeto.metadata.common.transformation.lookup.relational.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum RelationallookuptxMsg implements InfaMessageEnum {
  HIVE_SOURCE_NOT_SUPPORTED("RelationalLookupTx_10001", "HIVE_SOURCE_NOT_SUPPORTED");

  private final String msgCode;
  
  private final String msgKey;
  
  private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.lookup.relational.evaluator.RelationalLookupTxBundle";
  
  /**
   * Filled lazily, once per locale on the first successful lookup, and shared across threads.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();
  
  public static ResourceBundle getResourceBundle() {
    return getResourceBundle(Locale.getDefault());
  }
  
  /**
   * getBundle throws MissingResourceException if the bundle is absent; getText and isAvailable
   * catch it.
   */
  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      bundle = ResourceBundle.getBundle("com.valmeto.metadata.common.transformation.lookup.relational.evaluator.RelationalLookupTxBundle", locale, 
    		  RelationallookuptxMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    } 
    return bundle;
  }
  
  RelationallookuptxMsg(String msgCode, String msgKey) {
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
  
  public static InfaMessage getInfaMessage(RelationallookuptxMsg msgId) {
    return new InfaMessage(msgId, null);
  }
  
  public static InfaMessage getInfaMessage(RelationallookuptxMsg msgId, Object... msgArguments) {
    return new InfaMessage(msgId, msgArguments);
  }
  
  public static String getText(RelationallookuptxMsg msgId) {
    // The null array returns the pattern unformatted; an empty varargs call would format it
    // instead.
    return getText(msgId, Locale.getDefault(), (Object[])null);
  }
  
  public static String getText(RelationallookuptxMsg msgId, Object... msgArguments) {
    return getText(msgId, Locale.getDefault(), msgArguments);
  }
  
  public static String getText(RelationallookuptxMsg msgId, Locale locale, Object... msgArguments) {
    try {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      if (msgArguments == null)
        return unformattedMsg; 
      MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
      return formatter.format(msgArguments);
    } catch (MissingResourceException e) {
      // Example: argument "lkp" gives "HIVE_SOURCE_NOT_SUPPORTED [lkp]".
      if (msgArguments == null)
        return msgId.getMsgKey(); 
      return msgId.getMsgKey() + " " + Arrays.deepToString(msgArguments);
    } 
  }
  
  /**
   * Looks in the default locale only; a missing bundle or a missing code gives false.
   */
  public static boolean isAvailable(RelationallookuptxMsg msgId) {
    try {
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return (msg != null);
    } catch (MissingResourceException e) {
      return false;
    } 
  }
}
