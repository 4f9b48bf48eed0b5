package com.valmeto.metadata.b2b_dt.cdt.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class consists exclusively of messages.
 *
 * <p>The message texts are read from the resource bundle
 *
 * <p>CustomDataTxBundle
 */
public enum CustomdatatxMsg implements InfaMessageEnum {

  /**
   * Each message code is the bundle key. The second value is the fallback text used when the
   * bundle lacks that key.
   */
  PORT_NAME_ALREADY_EXIST("CustomDataTx_10001", "PORT_NAME_ALREADY_EXIST"),
  BINARY_TYPE_IS_NOT_SUPPORTED_FOR_PASSTHROUGH_PORTS(
      "CustomDataTx_10002", "BINARY_TYPE_IS_NOT_SUPPORTED_FOR_PASSTHROUGH_PORTS"),
  PASSTHROUGH_PORTS_NOT_SUPPORTED_WITH_STREAMER(
      "CustomDataTx_10003", "PASSTHROUGH_PORTS_NOT_SUPPORTED_WITH_STREAMER");

  private final String msgCode;
  private final String msgKey;

  private static final String resourceBaseName =
      "com.valmeto.metadata.b2b_dt.cdt.evaluator.CustomDataTxBundle";
  /**
   * Per-locale bundle cache. Concurrent misses may load the same bundle twice, and the later put
   * simply replaces an equivalent entry.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap;

  static {
    // Initialize bundle map
    bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
  }

  public static ResourceBundle getResourceBundle() {
    return getResourceBundle(Locale.getDefault());
  }

  /**
   * Uses this enum's class loader so the bundle next to this class is found.
   */
  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      bundle =
          ResourceBundle.getBundle(
              resourceBaseName, locale, CustomdatatxMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }

    return bundle;
  }

  // Constructor
  private CustomdatatxMsg(String msgCode, String msgKey) {
    this.msgCode = msgCode;
    this.msgKey = msgKey;
  }

  public String getMsgCode() {
    return msgCode;
  }

  @Override
  public String getMsgKey() {
    return msgKey;
  }

  /**
   * Creates the message object for this message without any parameters.
   *
   * @return The message object
   */
  @Override
  public InfaMessage getInfaMessage() {
    return getInfaMessage(this);
  }

  /**
   * Creates a message object for this message with a list of parameters.
   *
   * @param args Object array of message parameters
   * @return The message object
   */
  @Override
  public InfaMessage getInfaMessage(Object... args) {
    return getInfaMessage(this, args);
  }

  /**
   * Generates a message string for this message with a locale and a list of parameters.
   *
   * @param locale Locale
   * @param args Object Array of message parameters
   */
  @Override
  public String getText(Locale locale, Object... args) {
    return getText(this, locale, args);
  }

  /**
   * Creates the message object for the message identified by the message ID without parameters.
   *
   * @param msgId Message Id
   * @return The message object
   */
  public static InfaMessage getInfaMessage(CustomdatatxMsg msgId) {
    // Null arguments mean getText returns the pattern without running MessageFormat on it.
    return new InfaMessage(msgId, (Object[]) null);
  }

  /**
   * Creates a message object for the message identified by the message ID with a list of
   * parameters.
   *
   * @param msgId Message Id
   * @param args Object Array of message parameters
   * @return The message object
   */
  public static InfaMessage getInfaMessage(CustomdatatxMsg msgId, Object... args) {
    return new InfaMessage(msgId, args);
  }

  /**
   * Generates the message string for the message identified by the message ID without parameters.
   *
   * @param msgId Message Id
   * @return A localized string of the message in the default locale
   */
  public static String getText(CustomdatatxMsg msgId) {
    return getText(msgId, Locale.getDefault(), (Object[]) null);
  }

  /**
   * Generates a message string for the message identified by the message ID with a list of
   * parameters.
   *
   * @param msgId Message Id
   * @param args Object Array of message parameters
   * @return A localized string of the message in the default locale
   */
  public static String getText(CustomdatatxMsg msgId, Object... args) {
    return getText(msgId, Locale.getDefault(), args);
  }

  /**
   * Generates a message string for the message identified by the message ID with a locale and a
   * list of parameters.
   *
   * @param msgId Message Id
   * @param locale Locale
   * @param args Object Array of message parameters
   */
  public static String getText(CustomdatatxMsg msgId, Locale locale, Object... args) {
    // A missing bundle or key never propagates to the caller. The message key is returned instead,
    // followed by the arguments if there are any.
    try {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      if (args == null) {
        return unformattedMsg;
      } else {
        // MessageFormat treats single quotes in the pattern as escapes. {0} here would be filled
        // with the first argument, such as the transformation name.
        MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
        return formatter.format(args);
      }
    } catch (MissingResourceException e) {
      if (args == null) {
        return msgId.getMsgKey();
      } else {
        // deepToString renders nested arrays too. For example, ("PORT_NAME_ALREADY_EXIST", [in,
        // cdt1]) gives "PORT_NAME_ALREADY_EXIST [in, cdt1]".
        return msgId.getMsgKey() + " " + Arrays.deepToString(args);
      }
    }
  }

  /**
   * Checks the availability of the message identified by the message ID.
   *
   * @param msgId Message Id
   * @return true if message is available otherwise false
   */
  public static boolean isAvailable(CustomdatatxMsg msgId) {
    try {
      // Checks the default locale only, regardless of the locale later passed to getText.
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return msg != null;
    } catch (MissingResourceException e) {
      return false;
    }
  }
}
