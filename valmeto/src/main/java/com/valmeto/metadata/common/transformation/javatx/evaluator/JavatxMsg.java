/*
 * Defines the message identifiers for Java transformation checks. Each constant pairs a bundle
 * lookup code (msgCode) with a fallback text (msgKey). Text lookup goes through a per-locale cache
 * of the JavaTxBundle resource bundle. getText formats the stored pattern with MessageFormat when
 * arguments are given, and falls back to the key plus the arguments when the bundle or entry is
 * missing. The instance methods required by InfaMessageEnum delegate to the static helpers of the
 * same name.
 */
package com.valmeto.metadata.common.transformation.javatx.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum JavatxMsg implements InfaMessageEnum {
  ONE_INPUT_GROUP_ONE_OUTPUT_GROUP("JavaTx_10001", "ONE_INPUT_GROUP_ONE_OUTPUT_GROUP"),
  ONLY_INPUT_FIELDS_IN_INPUT_GROUP("JavaTx_10002", "ONLY_INPUT_FIELDS_IN_INPUT_GROUP"),
  ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP("JavaTx_10003", "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP"),
  EMPTY_BYTECODE("JavaTx_10004", "EMPTY_BYTECODE"),
  INVALID_BYTECODE("JavaTx_10005", "INVALID_BYTECODE"),
  CORRUPTED_BYTECODE("JavaTx_10006", "CORRUPTED_BYTECODE"),
  ;

  private final String msgCode;
  private final String msgKey;
  private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.javatx.evaluator.JavaTxBundle";
  /**
   * Filled lazily by getResourceBundle(Locale), one loaded bundle per locale; entries are never
   * removed.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
    new ConcurrentHashMap<Locale, ResourceBundle>();

  public static ResourceBundle getResourceBundle() {
    return getResourceBundle(Locale.getDefault());
  }

  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      // Loads through this enum's class loader. If no bundle exists, getBundle throws
      // MissingResourceException, which getText and isAvailable catch but the public no-argument
      // getResourceBundle passes on to its caller.
      bundle = ResourceBundle.getBundle(resourceBaseName, locale, JavatxMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }
    return bundle;
  }

  JavatxMsg(String msgCode, String msgKey) {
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

  public static InfaMessage getInfaMessage(JavatxMsg msgId) {
    // Passes null as the argument array, so text built from this message takes the unformatted
    // path in getText.
    return new InfaMessage(msgId, null);
  }

  public static InfaMessage getInfaMessage(JavatxMsg msgId, Object... args) {
    return new InfaMessage(msgId, args);
  }

  public static String getText(JavatxMsg msgId) {
    return getText(msgId, Locale.getDefault(), (Object[]) null);
  }

  public static String getText(JavatxMsg msgId, Object... args){
    return getText(msgId, Locale.getDefault(), args);
  }

  public static String getText(JavatxMsg msgId, Locale locale, Object... args){
    try {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      // Null arguments skip MessageFormat, so quotes and braces in the pattern come back
      // literally. The varargs overload called with no arguments passes an empty array instead and
      // still goes through formatting.
      if (args == null) {
        return unformattedMsg;
      }
      MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
      return formatter.format(args);
    } catch (MissingResourceException e) {
      // Fallback when the bundle or the code is missing, e.g. CORRUPTED_BYTECODE with args {"t1"}
      // yields "CORRUPTED_BYTECODE [t1]".
      if (args == null) return msgId.getMsgKey();
      return msgId.getMsgKey() + " " + Arrays.deepToString(args);
    }
  }

  public static boolean isAvailable(JavatxMsg msgId) {
    try {
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      // getString throws for a missing key rather than returning null, so the answer is decided by
      // the catch; only the default locale is checked.
      return (msg != null);
    } catch (MissingResourceException e) {
      return false;
    }
  }
}
