package com.valmeto.metadata.common.task.mappingtask.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Enum used as unique messaging key for the mapping task evaluators.
 * 
 */
public enum MappingtaskMsg implements InfaMessageEnum {

  /*
   * MAPPING TASK ERRORS
   *
   * START 10001
   */
	NO_MAPPING_IN_MAPPING_TASK("MappingTask_10001", "NO_MAPPING_IN_MAPPING_TASK"), 
	/**
	 * Codes are looked up in MappingTaskBundle, and the keys double as fallback text when the
	 * lookup fails.
	 */
	NULL_TASK_CONFIG("MappingTask_10002", "NULL_TASK_CONFIG"),
	INVALID_TASK_CONFIG("MappingTask_10003", "INVALID_TASK_CONFIG"),
	INVALID_MAPPING("MappingTask_10004", "INVALID_MAPPING"),
	UNASSIGNED_TASK_CONFIG_PROPERTY("MappingTask_10005", "UNASSIGNED_TASK_CONFIG_PROPERTY");
	
  private final String msgCode;
  private final String msgKey;

  // resource bundle specifics
  private static final String resourceBaseName = "com.valmeto.metadata.common.task.mappingtask.evaluator.MappingTaskBundle";
  /**
   * Per-locale bundle cache shared by all threads. A racing load for the same locale only causes a
   * redundant put.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

  public static ResourceBundle getResourceBundle() {
    return getResourceBundle(Locale.getDefault());
  }

  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      // Throws MissingResourceException when no bundle exists, and nothing is cached. Callers of
      // getText get the key-based fallback instead.
      bundle = ResourceBundle.getBundle(resourceBaseName, locale, MappingtaskMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }
    return bundle;
  }

  MappingtaskMsg(String msgCode, String msgKey) {
    this.msgCode = msgCode;
    this.msgKey = msgKey;
  }

  public String getMsgCode() {
    return msgCode;
  }
  
  public String getMsgKey() {
    return msgKey;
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

  // Static methods
  /**
   * Returns an InfaMessage for the given message id without args.
   * @param msgId
   * @return
   */
  public static InfaMessage getInfaMessage(MappingtaskMsg msgId) {
    return new InfaMessage(msgId, null);
  }
  
  /**
   * Returns an InfaMessage for the given message id and message args.
   * @param msgId
   * @param args
   * @return
   */
  public static InfaMessage getInfaMessage(MappingtaskMsg msgId, Object... args) {
    return new InfaMessage(msgId, args);
  }
  
  /**
   * Returns the localized text string using the default Locale.
   * @param msgId
   * @return
   */
  public static String getText(MappingtaskMsg msgId) {
    return getText(msgId, Locale.getDefault(), (Object[]) null);
  }

  /**
   * Returns the localized text string using the default Locale and message args.
   * @param msgId
   * @param args
   * @return
   */
  public static String getText(MappingtaskMsg msgId, Object... args) {
    return getText(msgId, Locale.getDefault(), args);
  }

  /**
   * Returns the localized text string using the given Locale and the message args.
   * @param msgId
   * @param locale
   * @param args
   * @return
   */
  public static String getText(MappingtaskMsg msgId, Locale locale, Object... args) {
    try {
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      // Null args means the pattern is returned as stored, with no MessageFormat processing, so
      // quotes and braces are left as written.
      if (args == null) {
        return unformattedMsg;
      } else {
        // Formatting uses the requested locale, so numeric and date args follow that locale's
        // conventions.
        MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
        return formatter.format(args);
      }
    } catch (MissingResourceException e) {
      if (args == null) {
        return msgId.getMsgKey();
      } else {
        // For example, a missing code for INVALID_TASK_CONFIG with args {"SortOrder", "t1"} yields
        // "INVALID_TASK_CONFIG [SortOrder, t1]".
        return msgId.getMsgKey() + " " + Arrays.deepToString(args);
      }
    }
  }
  
  /**
   * Returns true if the resource identified by this enum exist.
   * @param msgId
   * @return
   */
  public static boolean isAvailable(MappingtaskMsg msgId) {
    try {
      // Looks only in the default-locale bundle. A missing bundle or key gives false instead of an
      // exception.
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return msg != null;
    } catch (MissingResourceException e) {
      return false;
    }
  }

}
