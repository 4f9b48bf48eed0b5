/*
 * Catalogs the validation messages for the flat byte reader config. Each constant pairs a code,
 * used as the key into a resource bundle, with a key text used when the bundle or the entry is
 * missing. Text lookup loads one bundle per locale, caches it, formats the arguments with
 * MessageFormat and falls back to the key text. The instance methods delegate to the static ones,
 * passing the constant itself.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum FlatbyteparserdsoconfigMsg
  implements InfaMessageEnum
{
  /**
   * msgCode is the bundle lookup key; msgKey is the fallback text returned when that lookup fails.
   */
  EMPTY_SOURCE_FILE("FlatByteParserDsoConfig_10001", "EMPTY_SOURCE_FILE"),  EMPTY_COMMAND("FlatByteParserDsoConfig_10002", "EMPTY_COMMAND"),  SOURCE_FILE_INVALID_PARAMETER_AND_PROPERTY("FlatByteParserDsoConfig_10003", "SOURCE_FILE_INVALID_PARAMETER_AND_PROPERTY"),  SOURCE_FILE_INVALID_PATTERN("FlatByteParserDsoConfig_10004", "SOURCE_FILE_INVALID_PATTERN"),  SOURCE_FILE_INVALID_PARAMETER_PATTERN("FlatByteParserDsoConfig_10005", "SOURCE_FILE_INVALID_PARAMETER_PATTERN"),  SOURCE_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY("FlatByteParserDsoConfig_10006", "SOURCE_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY"),  SOURCE_DIRECTORY_INVALID_PATTERN("FlatByteParserDsoConfig_10007", "SOURCE_DIRECTORY_INVALID_PATTERN"),  SOURCE_DIRECTORY_INVALID_PARAMETER_PATTERN("FlatByteParserDsoConfig_10008", "SOURCE_DIRECTORY_INVALID_PARAMETER_PATTERN"),  EMPTY_CONNECTION_INFO("FlatByteParserDsoConfig_10009", "EMPTY_CONNECTION_INFO"),  EMPTY_CUSTOM_COMPRESSION_CODEC("FlatByteParserDsoConfig_10010", "EMPTY_CUSTOM_COMPRESSION_CODEC"),  INVALID_SOURCE_FILE_TYPE("FlatByteParserDsoConfig_10011", "INVALID_SOURCE_FILE_TYPE"),  FILE_INPUT_TYPE_ONLY("FlatByteParserDsoConfig_10012", "FILE_INPUT_TYPE_ONLY"),  NO_INDIRECT_SOURCE_FILE_TYPE_SUPPORT_HDFS("FlatByteParserDsoConfig_10013", "NO_INDIRECT_SOURCE_FILE_TYPE_SUPPORT_HDFS");
  
  private final String msgCode;
  private final String msgKey;
  private static final String resourceBaseName = "com.valmeto.metadata.flatbyte.parse.dsoconfig.evaluator.FlatByteParserDsoConfigBundle";
  /**
   * Fills lazily, one bundle per locale. Two threads asking for the same new locale may each load
   * it, and the later put replaces the earlier one.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap();
  
  public static ResourceBundle getResourceBundle()
  {
    return getResourceBundle(Locale.getDefault());
  }
  
  /**
   * Loads through this enum's own class loader, so the bundle is looked up from where this class
   * was loaded.
   */
  private static ResourceBundle getResourceBundle(Locale locale)
  {
    ResourceBundle bundle = (ResourceBundle)bundleMap.get(locale);
    if (bundle == null)
    {
      bundle = ResourceBundle.getBundle("com.valmeto.metadata.flatbyte.parse.dsoconfig.evaluator.FlatByteParserDsoConfigBundle", locale, FlatbyteparserdsoconfigMsg.class.getClassLoader());
      
      bundleMap.put(locale, bundle);
    }
    return bundle;
  }
  
  private FlatbyteparserdsoconfigMsg(String msgCode, String msgKey)
  {
    this.msgCode = msgCode;
    this.msgKey = msgKey;
  }
  
  public String getMsgCode()
  {
    return this.msgCode;
  }
  
  public String getMsgKey()
  {
    return this.msgKey;
  }
  
  public InfaMessage getInfaMessage()
  {
    return getInfaMessage(this);
  }
  
  public InfaMessage getInfaMessage(Object... args)
  {
    return getInfaMessage(this, args);
  }
  
  public String getText(Locale locale, Object... args)
  {
    return getText(this, locale, args);
  }
  
  public static InfaMessage getInfaMessage(FlatbyteparserdsoconfigMsg msgId)
  {
    return new InfaMessage(msgId, null);
  }
  
  public static InfaMessage getInfaMessage(FlatbyteparserdsoconfigMsg msgId, Object... args)
  {
    return new InfaMessage(msgId, args);
  }
  
  public static String getText(FlatbyteparserdsoconfigMsg msgId)
  {
    // Passing null args returns the bundle pattern as written, without MessageFormat processing of
    // placeholders or quotes.
    return getText(msgId, Locale.getDefault(), null);
  }
  
  public static String getText(FlatbyteparserdsoconfigMsg msgId, Object... args)
  {
    return getText(msgId, Locale.getDefault(), args);
  }
  
  /**
   * With null args the raw pattern is returned; otherwise it is formatted in the given locale. If
   * the bundle or the key is missing, the result falls back to the key text: for example
   * EMPTY_COMMAND with args {"m1"} gives "EMPTY_COMMAND [m1]".
   */
  public static String getText(FlatbyteparserdsoconfigMsg msgId, Locale locale, Object... args)
  {
    try
    {
      ResourceBundle bundle = getResourceBundle(locale);
      String unformattedMsg = bundle.getString(msgId.getMsgCode());
      if (args == null) {
        return unformattedMsg;
      }
      MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
      return formatter.format(args);
    }
    catch (MissingResourceException localMissingResourceException) {}
    if (args == null) {
      return msgId.getMsgKey();
    }
    return msgId.getMsgKey() + " " + Arrays.deepToString(args);
  }
  
  /**
   * Checks only the default locale. A missing bundle or key throws MissingResourceException, which
   * is caught here and turned into false.
   */
  public static boolean isAvailable(FlatbyteparserdsoconfigMsg msgId)
  {
    try
    {
      ResourceBundle bundle = getResourceBundle();
      String msg = bundle.getString(msgId.getMsgCode());
      return msg != null;
    }
    catch (MissingResourceException localMissingResourceException) {}
    return false;
  }
}
