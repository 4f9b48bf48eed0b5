package com.valmeto.metadata.common.mapping.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message catalog for Hive mapping validation, resolved through a resource bundle keyed by message
 * code.
 */
public enum HivemappingMsg implements InfaMessageEnum {
  
  /**
   * First value is the bundle lookup code; second is the fallback text used when the bundle or
   * code is missing.
   */
  HIVE_CONNECTION_INFO_REQUIRED("HiveMapping_10001", "HIVE_CONNECTION_INFO_REQUIRED");

  /** Message Code for this message */
  private final String msgCode;
  
  /** Message Key for this message */
  private final String msgKey;
  
  /** Resource Bundle base name for this message class */
  private final static String resourceBaseName = "com.valmeto.metadata.common.mapping.evaluator.hive.HiveMappingBundle"; 
 
  /** Message resources wrapper to take care of localization if necessary */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
  
  /** 
   * Get the resource bundle for the catalog using default locale
   * @return ResourceBundle
   */
  public static ResourceBundle getResourceBundle() { 
    return getResourceBundle(Locale.getDefault());
  }
  
  /**
   * Get the resource bundle for the specified locale
   * @param locale
   * @return ResourceBundle
   */
  private static ResourceBundle getResourceBundle(Locale locale) {
    // Check-then-put is not atomic, so two threads may both load a bundle for the same locale; the
    // last put wins, which is harmless since both are equivalent.
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      bundle = ResourceBundle.getBundle(resourceBaseName, locale, HivemappingMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }
    return bundle;
  }
  
  /**
   * Private Constructor
   * Use the public static methods to get the message text
   * @param msgCode
   * @param msgKey
   */
  private HivemappingMsg(final String msgCode, final String msgKey) {
    this.msgCode = msgCode; 
    this.msgKey = msgKey;
  }
  
  /**
   * Getter method to get the message code
   * @return String msgCode
   */
  @Override
  public String getMsgCode() { 
    return msgCode;
  }
  
  /**
   * Getter method to get the message key
   * @return String msgKey
   */
  @Override
  public String getMsgKey() { 
    return msgKey;
  }

  /**
   * Get the InfaMessage object given the corresponding enum value
   * @return InfaMessage
   */
  @Override
  public InfaMessage getInfaMessage() {
    return getInfaMessage(this);
  }
  
  /**
   * Get the InfaMessage object given the corresponding enum value and arguments that are intended
   * to fill the placeholders in the MessageFormat pattern
   * @param msgParams
   * @return InfaMessage
   */
  public InfaMessage getInfaMessage(Object... msgParams) {
    return getInfaMessage(this, msgParams);
  }
  
  /**
   * Get the message text (Localized) for the message
   * @param locale
   * @param msgParams
   * @return String msgText 
   */
  public String getText(Locale locale, Object... msgParams){
    return getText(this, locale, msgParams);
  }
  
  /**
   * Get the InfaMessage for the enumerated message
   * @param msgId
   * @return InfaMessage 
   */
  public static InfaMessage getInfaMessage(HivemappingMsg msgId) {
    return new InfaMessage(msgId, null);
  }
  
  /**
   * Get the InfaMessage object given the enum value and arguments that are intended
   * to fill the placeholders in the MessageFormat pattern
   * @param msgId
   * @param msgParams
   * @return InfaMessage
   */
  public static InfaMessage getInfaMessage(HivemappingMsg msgId, Object... msgParams) {
    return new InfaMessage(msgId, msgParams);
  }
  
  /**
   * Get the localized message given the enum value, without format arguments
   * @param msgId
   * @return String msgText
   */
  public static String getText(HivemappingMsg msgId) {
    // The cast passes a null array rather than an array holding one null, so the unformatted
    // pattern is returned.
    return getText(msgId, Locale.getDefault(), (Object[])null);
  }
  /**
   * Get the localized message given the enum value and arguments that are intended
   * to fill the placeholders in the MessageFormat pattern
   * @param msgId
   * @param msgParams
   * @return String msgText 
   */
  public static String getText(HivemappingMsg msgId, Object... msgParams) {
    return getText(msgId, Locale.getDefault(), msgParams);
  }
  
  /**
   * Get the localized message given the enum value and arguments that are intended
   * to fill the placeholders in the MessageFormat Pattern
   * @param msgId
   * @param locale
   * @param msgParams
   * @return String msgText
   */
  public static String getText(HivemappingMsg msgId, Locale locale, Object... msgParams) {
    try {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      // No format args specified, return the unformatted pattern
      if (msgParams == null) {
        return unformattedMsg;
      }
      // An empty argument array still goes through MessageFormat, so doubled quotes collapse and
      // unfilled placeholders stay as text such as "{0}".
      MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
      // Return the formatted string
      return formatter.format(msgParams);
    }
    catch (MissingResourceException e) {
      // Falls back to the key, followed by the arguments, so a missing bundle entry still yields
      // readable text, for example "HIVE_CONNECTION_INFO_REQUIRED [conn1]".
      if (msgParams == null) {
        return msgId.getMsgKey();
      }
      else {
        return msgId.getMsgKey() + " " + Arrays.deepToString(msgParams);
      }
    }
  }
 
  /**
   * Check if Message is available in the message bundle
   * @param msgId 
   * @return boolean isInMsgBundle
   */
  public static boolean isAvailable(HivemappingMsg msgId) {
    try {
      // Checks only the default locale; an entry present just for another locale is not detected.
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return (msg != null);
    }
    catch (MissingResourceException e) {
      return false;
    }
  }
}
