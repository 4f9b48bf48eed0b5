package com.valmeto.metadata.flatbyte.generate.datasourceoperation.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message enum for generate data source operation validation; each constant pairs a bundle lookup
 * code with a fallback key.
 */
public enum FlatbytegeneratordsoMsg implements InfaMessageEnum {
  FLAT_BYTE_GENERATE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION("FlatByteGeneratorDso_10001", "FLAT_BYTE_GENERATE_DATA_SOURCE_OPERATION_SHOULD_HAVE_FLAT_BYTE_DEFINITION"),
  INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE("FlatByteGeneratorDso_10002", "INVALID_NATIVE_TYPE_TO_PLATFORM_TYPE"),
  CAPABILITY_TYPES_MISSING("FlatByteGeneratorDso_10003", "CAPABILITY_TYPES_MISSING"),
  ;

  private final String msgCode;
  private final String msgKey;
  
  private static final String resourceBaseName = "com.valmeto.metadata.flatbyte.generate.datasourceoperation.evaluator.FlatByteGeneratorDsoBundle";
  /**
   * Caches one bundle per locale; a race on a miss just loads twice and keeps the later copy.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();
  
  /**
   * get the ResourceBundle for the default locale
   * 
   * @return The ResourceBundle for the current default locale.
   */
  public static ResourceBundle getResourceBundle() {
    return getResourceBundle(Locale.getDefault());
  }

  /**
   * get the ResourceBundle for a specific locale
   * 
   * @param locale     The ResourceBundle for this specific locale.
   * @return The ResourceBundle for the given locale.
   */
  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      // Loads through this class's loader; a missing bundle throws MissingResourceException, which
      // getText turns into the key fallback.
      bundle = ResourceBundle.getBundle(resourceBaseName, locale, FlatbytegeneratordsoMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }
    return bundle;
  }

  FlatbytegeneratordsoMsg(String msgCode, String msgKey) {
    this.msgCode = msgCode;
    this.msgKey = msgKey;
  }
        
  /**
   * get the unique message code
   *
   * @return The unique message code.
   */
  public String getMsgCode() {
    return msgCode;
  }

  /**
   * get the message key
   *
   * @return The message key.
   */
  public String getMsgKey() {
    return msgKey;
  }
  
  /**
   * create the InfaMessage instance for this InfaMessageEnum without arguments
   *
   * @return this Message enum packaged without arguments.
   */
  public InfaMessage getInfaMessage() {
    return getInfaMessage(this);
  }
  
  /**
   * create the InfaMessage instance for this InfaMessageEnum and the specified arguments (if any)
   * 
   * @param args The arguments that will be paired with the message in the given
   *             locale via the MessageFormat.format() method.
   * @return this Message enum packaged with specified 'arguments'.
   */
  public InfaMessage getInfaMessage(Object... args) {
    return getInfaMessage(this, args);
  }

  /**
   * get the message text with message arguments replacement
   * 
   * @param locale The locale for which the message text should be formatted.
   * @param args   The arguments that will be paired with the message in the given
   *               locale via the MessageFormat.format() method.
   * @return The messsage text in the given locale for the arguments.
   */
  public String getText(Locale locale, Object... args) {
    return getText(this, locale, args);
  }

  /**
   * create the InfaMessage instance for the specified key
   * 
   * @param msgId The enum value.
   * @return the infa message instance.
   */
  public static InfaMessage getInfaMessage(FlatbytegeneratordsoMsg msgId) {
    return new InfaMessage(msgId, null);
  }
  
  /**
   * create the InfaMessage instance for the specified key and the arguments
   * 
   * @param msgId The enum value.
   * @param args  The arguments.
   * @return the infa message instance.
   */
  public static InfaMessage getInfaMessage(FlatbytegeneratordsoMsg msgId, Object... args) {
    return new InfaMessage(msgId, args);
  }
  
  /**
   * get the message text for the specified key
   * 
   * @param msgId The enum value.
   * @return the message text for the enum.
   */
  public static String getText(FlatbytegeneratordsoMsg msgId) {
    return getText(msgId, Locale.getDefault(), (Object[]) null);
  }

  /**
   * get the message text for the specified key and the arguments
   * 
   * @param msgId The enum value.
   * @param args  The message arguments.
   * @return the message text for the enum.
   */
  public static String getText(FlatbytegeneratordsoMsg msgId, Object... args) {
    return getText(msgId, Locale.getDefault(), args);
  }

  /**
   * get the text for the specified key and the arguments
   * 
   * @param msgId  The message enum value.
   * @param locale The locale to lookup the message text.
   * @param args   The message arguments.
   * @return the message text for the enum in the given locale with the given message arguments.
   */
  public static String getText(FlatbytegeneratordsoMsg msgId, Locale locale, Object... args) {
    final String unformattedMsg;
    try {
      // Lookup is by message code; the key is used only when the code is not in the bundle.
      unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      // With null args the stored pattern is returned as is, so placeholders such as {0} stay in
      // the text for the caller to format.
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
        // Fallback appends the arguments, e.g. key plus "[Op, Col, string, int]" for four
        // arguments.
        return msgId.getMsgKey() + " " + Arrays.deepToString(args);
      }
    }
  }

  /**
   * checks if a message text is available for the specified key
   * 
   * @param msgId The enum value.
   * @return true if message text is available for the key.
   */
  public static boolean isAvailable(FlatbytegeneratordsoMsg msgId) {
    try {
      // Only the default locale is checked; MissingResourceException means the code has no text
      // there.
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return msg != null;
    } catch (MissingResourceException e) {
      return false;
    }
  }  
}
