package com.valmeto.metadata.common.mapping.evaluator.infanative;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message catalog for native mapping validation, resolved through a resource bundle keyed by
 * message code.
 */
public enum InfanativemappingMsg implements InfaMessageEnum {
  
  /**
   * First value is the bundle lookup code; second is the fallback text used when the bundle or
   * code is missing.
   */
  SAMPLE_NATIVE_ERROR("InfaNativeMapping_10001", "SAMPLE_NATIVE_ERROR");

  /** Message Code for this message */
  private final String msgCode;
  
  /** Message Key for this message */
  private final String msgKey;
  
  /** Resource Bundle base name for this message class */
  private final static String resourceBaseName = "com.valmeto.metadata.common.mapping.evaluator.infanative.InfaNativeMappingBundle"; 
 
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
    // Check-then-put is not atomic, so concurrent first lookups may each load the bundle; the last
    // put wins and both are equivalent.
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      bundle = ResourceBundle.getBundle(resourceBaseName, locale, InfanativemappingMsg.class.getClassLoader());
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
  private InfanativemappingMsg(final String msgCode, final String msgKey) {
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
  public static InfaMessage getInfaMessage(InfanativemappingMsg msgId) {
    return new InfaMessage(msgId, null);
  }
  
  /**
   * Get the InfaMessage object given the enum value and arguments that are intended
   * to fill the placeholders in the MessageFormat pattern
   * @param msgId
   * @param msgParams
   * @return InfaMessage
   */
  public static InfaMessage getInfaMessage(InfanativemappingMsg msgId, Object... msgParams) {
    return new InfaMessage(msgId, msgParams);
  }
  
  /**
   * Get the localized message given the enum value, without format arguments
   * @param msgId
   * @return String msgText
   */
  public static String getText(InfanativemappingMsg msgId) {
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
  public static String getText(InfanativemappingMsg msgId, Object... msgParams) {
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
  public static String getText(InfanativemappingMsg msgId, Locale locale, Object... msgParams) {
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
      // Falls back to the key, followed by the arguments, for example "SAMPLE_NATIVE_ERROR [x,
      // 2]", when the code is missing from the bundle.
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
  public static boolean isAvailable(InfanativemappingMsg msgId) {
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
