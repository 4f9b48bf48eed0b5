package com.valmeto.metadata.application.complexfile.sourcetx.evaluator;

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
 * <p>ComplexFileSourceTxBundle
 */
public enum ComplexfilesourcetxMsg implements InfaMessageEnum {

  /**
   * The message code is the bundle key for the text. The second value, the enum name, is only used
   * as fallback text when the bundle or key is missing.
   */
  INVALID_CONNECTED_PORT("ComplexFileSourceTx_10001", "INVALID_CONNECTED_PORT");

  private final String msgCode;
  private final String msgKey;

  private static final String resourceBaseName =
      "com.valmeto.metadata.application.complexfile.sourcetx.evaluator.ComplexFileSourceTxBundle";
  /**
   * Caches one bundle per locale. Two threads can both miss and load the same bundle; the last put
   * wins, which is harmless because both results are equivalent.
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
   * Loads through this enum's class loader so the bundle is found next to this class, not through
   * the caller's context loader.
   */
  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      bundle =
          ResourceBundle.getBundle(
              resourceBaseName, locale, ComplexfilesourcetxMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }

    return bundle;
  }

  // Constructor
  private ComplexfilesourcetxMsg(String msgCode, String msgKey) {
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
  public static InfaMessage getInfaMessage(ComplexfilesourcetxMsg msgId) {
    // A null argument array marks a message without parameters. getText then returns the raw
    // pattern without formatting it.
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
  public static InfaMessage getInfaMessage(ComplexfilesourcetxMsg msgId, Object... args) {
    return new InfaMessage(msgId, args);
  }

  /**
   * Generates the message string for the message identified by the message ID without parameters.
   *
   * @param msgId Message Id
   * @return A localized string of the message in the default locale
   */
  public static String getText(ComplexfilesourcetxMsg msgId) {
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
  public static String getText(ComplexfilesourcetxMsg msgId, Object... args) {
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
  public static String getText(ComplexfilesourcetxMsg msgId, Locale locale, Object... args) {
    // A missing bundle or key never throws to the caller. The message key is returned instead,
    // with any arguments appended.
    try {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      if (args == null) {
        return unformattedMsg;
      } else {
        // When arguments are present, the pattern goes through MessageFormat. A single quote in
        // the bundle text is therefore an escape character, and placeholders like {0} are filled
        // from args.
        MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
        return formatter.format(args);
      }
    } catch (MissingResourceException e) {
      if (args == null) {
        return msgId.getMsgKey();
      } else {
        // deepToString also prints nested arrays in the arguments. For example, key
        // "INVALID_CONNECTED_PORT" with args (a, 5) gives "INVALID_CONNECTED_PORT [a, 5]".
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
  public static boolean isAvailable(ComplexfilesourcetxMsg msgId) {
    try {
      // This always checks the default locale, not the locale any later getText call may use.
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return msg != null;
    } catch (MissingResourceException e) {
      return false;
    }
  }
}
