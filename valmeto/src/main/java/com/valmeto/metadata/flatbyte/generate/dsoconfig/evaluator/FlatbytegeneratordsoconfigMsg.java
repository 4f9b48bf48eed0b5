/*
 * Maps each validation message of the flat-file writer config rules to a resource-bundle entry and
 * renders it as text. Each constant carries a code, used as the bundle key, and a key, used as
 * fallback text. getText loads the bundle for a locale, caches it per locale in bundleMap, and
 * formats the entry with MessageFormat. If the bundle or the entry is missing, it falls back to
 * the key. FlatbyteWriterConfigEvaluator calls getText with the default locale to build its
 * diagnostic messages.
 */
package com.valmeto.metadata.flatbyte.generate.dsoconfig.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum FlatbytegeneratordsoconfigMsg implements InfaMessageEnum
{
  /**
   * Each constant's code names the entry to look up in the bundle. Its key is returned only when
   * that lookup fails, so each key should read sensibly on its own.
   */
  EMPTY_OUTPUT_FILE("FlatByteGeneratorDsoConfig_10001", "EMPTY_OUTPUT_FILE"),
  EMPTY_COMMAND("FlatByteGeneratorDsoConfig_10002", "EMPTY_COMMAND"),
  TARGET_FILE_INVALID_PARAMETER_AND_PROPERTY("FlatByteGeneratorDsoConfig_10003", "TARGET_FILE_INVALID_PARAMETER_AND_PROPERTY"),
  TARGET_FILE_INVALID_PATTERN("FlatByteGeneratorDsoConfig_10004", "TARGET_FILE_INVALID_PATTERN"),
  TARGET_FILE_INVALID_PARAMETER_PATTERN("FlatByteGeneratorDsoConfig_10005", "TARGET_FILE_INVALID_PARAMETER_PATTERN"),
  TARGET_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY("FlatByteGeneratorDsoConfig_10006", "TARGET_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY"),
  TARGET_DIRECTORY_INVALID_PATTERN("FlatByteGeneratorDsoConfig_10007", "TARGET_DIRECTORY_INVALID_PATTERN"),
  TARGET_DIRECTORY_INVALID_PARAMETER_PATTERN("FlatByteGeneratorDsoConfig_10008", "TARGET_DIRECTORY_INVALID_PARAMETER_PATTERN"),
  EMPTY_CONNECTION_INFO("FlatByteGeneratorDsoConfig_10009", "EMPTY_CONNECTION_INFO"),
  EMPTY_CUSTOM_COMPRESSION_CODEC("FlatByteGeneratorDsoConfig_10010", "EMPTY_CUSTOM_COMPRESSION_CODEC"),
  FILE_OUTPUT_TYPE_ONLY("FlatByteGeneratorDsoConfig_10011", "FILE_OUTPUT_TYPE_ONLY"),
  APPEND_IF_EXISTS("FlatByteGeneratorDsoConfig_10012", "APPEND_IF_EXISTS"),
  MERGE_TYPE("FlatByteGeneratorDsoConfig_10013", "MERGE_TYPE");
  
  private final String msgCode;
  private final String msgKey;
  
  private static final String resourceBaseName = "com.valmeto.metadata.flatbyte.generate.dsoconfig.evaluator.FlatByteGeneratorDsoConfigBundle";
  /**
   * Holds one loaded bundle per locale so that getResourceBundle calls ResourceBundle.getBundle
   * only on the first lookup for a locale.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap;
  
  static
  {
    bundleMap = new ConcurrentHashMap();
  }
  
  public static ResourceBundle getResourceBundle()
  {
    return getResourceBundle(Locale.getDefault());
  }
  
  private static ResourceBundle getResourceBundle(Locale locale)
  {
    ResourceBundle bundle = (ResourceBundle)bundleMap.get(locale);
    if (bundle == null)
    {
      // ResourceBundle.getBundle throws MissingResourceException when no bundle is found, and
      // getText and isAvailable catch that case along with a missing key.
      bundle = ResourceBundle.getBundle("com.valmeto.metadata.flatbyte.generate.dsoconfig.evaluator.FlatByteGeneratorDsoConfigBundle", locale, FlatbytegeneratordsoconfigMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }
    return bundle;
  }
  
  private FlatbytegeneratordsoconfigMsg(String msgCode, String msgKey)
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
  
  public static InfaMessage getInfaMessage(FlatbytegeneratordsoconfigMsg msgId)
  {
    return new InfaMessage(msgId, (Object[])null);
  }
  
  public static InfaMessage getInfaMessage(FlatbytegeneratordsoconfigMsg msgId, Object... args)
  {
    return new InfaMessage(msgId, args);
  }
  
  public static String getText(FlatbytegeneratordsoconfigMsg msgId)
  {
    return getText(msgId, Locale.getDefault(), (Object[])null);
  }
  
  public static String getText(FlatbytegeneratordsoconfigMsg msgId, Object... args)
  {
    return getText(msgId, Locale.getDefault(), args);
  }
  
  public static String getText(FlatbytegeneratordsoconfigMsg msgId, Locale locale, Object... args)
  {
    try
    {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      // Null args come from the one-argument getText. The pattern is then returned without going
      // through MessageFormat, so placeholders such as {0} stay literal.
      if (args == null) {
        return unformattedMsg;
      }
      // A pattern "Writer {0} has no file" with args ("W1") gives "Writer W1 has no file". Args
      // beyond the placeholders are ignored.
      MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
      return formatter.format(args);
    }
    catch (MissingResourceException e)
    {
      if (args == null) {
        return msgId.getMsgKey();
      }
      // The fallback shows the key and the arguments. For EMPTY_COMMAND with args ("W1"), it
      // returns "EMPTY_COMMAND [W1]".
      return msgId.getMsgKey() + " " + Arrays.deepToString(args);
    }
  }
  
  /**
   * Always uses the default locale. It returns false when either the bundle or the entry for this
   * code is missing, and never throws for these cases.
   */
  public static boolean isAvailable(FlatbytegeneratordsoconfigMsg msgId)
  {
    try
    {
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return msg != null;
    }
    catch (MissingResourceException e) {}
    return false;
  }
}
