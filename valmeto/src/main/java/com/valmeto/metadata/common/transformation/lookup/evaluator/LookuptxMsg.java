/*
 * Maps each lookup-condition validation error to a code, which is the key into a locale-specific
 * resource bundle, and a key name, which is the fallback text. getText loads the bundle through
 * getResourceBundle and returns either the raw pattern or the pattern filled in by MessageFormat.
 * If the bundle or the code cannot be found, it returns the key name instead, so callers still get
 * a string. getInfaMessage builds no text; it wraps the constant and its arguments in an
 * InfaMessage.
 */
package com.valmeto.metadata.common.transformation.lookup.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum LookuptxMsg implements InfaMessageEnum {
  EMPTY_LOOKUP_CONDITION("LookupTx_10001", "EMPTY_LOOKUP_CONDITION"), 
  DUPLICATED_LOOKUP_FIELD_NAME("LookupTx_10002", "DUPLICATED_LOOKUP_FIELD_NAME"), 
  LOOKUP_CONDITION_PORT_TYPES_NOT_MATCH("LookupTx_10003", "LOOKUP_CONDITION_PORT_TYPES_NOT_MATCH"), 
  INVALID_LOOKUP_CONDITION("LookupTx_10004", "INVALID_LOOKUP_CONDITION"), 
  MALFORMED_LOOKUP_CONDITION("LookupTx_10005", "MALFORMED_LOOKUP_CONDITION"), 
  LOOKUP_CLAUSES_MUST_BE_SEPARATED_BY_AND("LookupTx_10006", "LOOKUP_CLAUSES_MUST_BE_SEPARATED_BY_AND"), 
  INVALID_OPERATOR("LookupTx_10007", "INVALID_OPERATOR"), 
  ACTIVENESS_INCOMPATIBLE_WITH_MULTI_MATCH_POLICY("LookupTx_10008", "ACTIVENESS_INCOMPATIBLE_WITH_MULTI_MATCH_POLICY"), 
  DUPLICATED_LOOKUP_CONDITION("LookupTx_10009", "DUPLICATED_LOOKUP_CONDITION"), 
  HIVE_SOURCE_NOT_SUPPORTED("LookupTx_10010", "HIVE_SOURCE_NOT_SUPPORTED");

  private final String msgCode;
  
  private final String msgKey;
  
  private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.lookup.evaluator.LookupTxBundle";
  
  /**
   * Shared by every constant and every thread; getResourceBundle fills it on the first lookup for
   * each locale, and nothing here clears it.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
  
  public static ResourceBundle getResourceBundle() {
    return getResourceBundle(Locale.getDefault());
  }
  
  /**
   * ResourceBundle.getBundle throws MissingResourceException when no bundle is found, and nothing
   * is cached then; getText and isAvailable both catch it.
   */
  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      bundle = ResourceBundle.getBundle("com.valmeto.metadata.common.transformation.lookup.evaluator.LookupTxBundle", locale, 
          LookuptxMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    } 
    return bundle;
  }
  
  LookuptxMsg(String msgCode, String msgKey) {
    this.msgCode = msgCode;
    this.msgKey = msgKey;
  }
  
  public String getMsgCode() {
    return this.msgCode;
  }
  
  public String getMsgKey() {
    return this.msgKey;
  }
  
  /**
   * Java picks the static single-argument overload here, so the message holds null rather than an
   * empty arguments array.
   */
  public InfaMessage getInfaMessage() {
    return getInfaMessage(this);
  }
  
  public InfaMessage getInfaMessage(Object... msgArguments) {
    return getInfaMessage(this, msgArguments);
  }
  
  public String getText(Locale locale, Object... msgArguments) {
    return getText(this, locale, msgArguments);
  }
  
  public static InfaMessage getInfaMessage(LookuptxMsg msgId) {
    return new InfaMessage(msgId, null);
  }
  
  public static InfaMessage getInfaMessage(LookuptxMsg msgId, Object... msgArguments) {
    return new InfaMessage(msgId, msgArguments);
  }
  
  public static String getText(LookuptxMsg msgId) {
    // The explicit null array leads to the unformatted branch below. The varargs overload called
    // with no arguments passes an empty array instead, and MessageFormat then handles quotes and
    // braces in the pattern.
    return getText(msgId, Locale.getDefault(), (Object[])null);
  }
  
  public static String getText(LookuptxMsg msgId, Object... msgArguments) {
    return getText(msgId, Locale.getDefault(), msgArguments);
  }
  
  public static String getText(LookuptxMsg msgId, Locale locale, Object... msgArguments) {
    try {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      if (msgArguments == null)
        return unformattedMsg; 
      MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
      return formatter.format(msgArguments);
    } catch (MissingResourceException e) {
      // Fallback text: EMPTY_LOOKUP_CONDITION with arguments {"lkp1"} gives
      // "EMPTY_LOOKUP_CONDITION [lkp1]"; deepToString also expands nested arrays.
      if (msgArguments == null)
        return msgId.getMsgKey(); 
      return msgId.getMsgKey() + " " + Arrays.deepToString(msgArguments);
    } 
  }
  
  /**
   * Checks the default locale's bundle only; a missing bundle and a missing code both give false.
   */
  public static boolean isAvailable(LookuptxMsg msgId) {
    try {
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return (msg != null);
    } catch (MissingResourceException e) {
      return false;
    } 
  }
}
