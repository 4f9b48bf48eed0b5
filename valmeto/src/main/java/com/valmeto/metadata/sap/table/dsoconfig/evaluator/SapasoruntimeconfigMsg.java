/*
 * Message ids for the SAP ASO runtime config checks, each pairing a code that looks up localized
 * text with a key used as fallback text. Text is read from a resource bundle cached per locale
 * and, when arguments are given, formatted with MessageFormat for that locale. A missing entry
 * yields the key, followed by the arguments if there are any. Instance methods delegate to the
 * static forms, passing the enum constant itself.
 */
package com.valmeto.metadata.sap.table.dsoconfig.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum SapasoruntimeconfigMsg implements InfaMessageEnum {

  EMPTY_CONNECTION("SAPASORuntimeConfig_10001", "EMPTY_CONNECTION"),
  CONNECTION_NAME_INVALID_PATTERN("SAPASORuntimeConfig_10002", "CONNECTION_NAME_INVALID_PATTERN"),
  CONNECTION_NAME_INVALID_PARAMETER_PATTERN("SAPASORuntimeConfig_10003", "CONNECTION_NAME_INVALID_PARAMETER_PATTERN"),;

  private final String msgCode;
  private final String msgKey;
  private static final String resourceBaseName = "com.valmeto.metadata.sap.table.dsoconfig.evaluator.SAPASORuntimeConfigBundle";
  /**
   * Caches loaded bundles per locale; if two threads miss at the same time, each may load the
   * bundle, and the later put replaces the earlier one.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

  public static ResourceBundle getResourceBundle()
  {
    return getResourceBundle(Locale.getDefault());
  }

  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      bundle = ResourceBundle.getBundle(resourceBaseName, locale, SapasoruntimeconfigMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }
    return bundle;
  }

  private SapasoruntimeconfigMsg(String msgCode, String msgKey) {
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

  public InfaMessage getInfaMessage(Object... args) {
    return getInfaMessage(this, args);
  }

  public String getText(Locale locale, Object... args) {
    return getText(this, locale, args);
  }

  public static InfaMessage getInfaMessage(SapasoruntimeconfigMsg msgId)
  {
    return new InfaMessage(msgId, null);
  }

  public static InfaMessage getInfaMessage(SapasoruntimeconfigMsg msgId, Object... args) {
    return new InfaMessage(msgId, args);
  }

  public static String getText(SapasoruntimeconfigMsg msgId)
  {
    // Passing a null array instead of an empty one makes getText return the pattern without
    // running MessageFormat over it.
    return getText(msgId, Locale.getDefault(), (Object[]) null);
  }

  public static String getText(SapasoruntimeconfigMsg msgId, Object... args) {
    return getText(msgId, Locale.getDefault(), args);
  }

  public static String getText(SapasoruntimeconfigMsg msgId, Locale locale, Object... args)
  {
    try
    {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      if (args == null) {
        return unformattedMsg;
      }
      MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
      return formatter.format(args);
    }
    catch (MissingResourceException e) {
      // Fallback for when the code is absent from the bundle: EMPTY_CONNECTION with args {"DSO1"}
      // yields "EMPTY_CONNECTION [DSO1]".
      if (args == null) {
        return msgId.getMsgKey();
      }
      return msgId.getMsgKey() + " " + Arrays.deepToString(args);
    }
  }

  /**
   * Looks up only in the default locale; a missing code is caught and reported as false.
   */
  public static boolean isAvailable(SapasoruntimeconfigMsg msgId)
  {
    try {
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return msg != null;
    } catch (MissingResourceException e){
    }
    return false;
  }
}
