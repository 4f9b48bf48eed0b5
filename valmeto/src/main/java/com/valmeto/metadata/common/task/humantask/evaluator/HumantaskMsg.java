package com.valmeto.metadata.common.task.humantask.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Enum used as unique messaging key for the human task evaluators.
 * 
 */
public enum HumantaskMsg implements InfaMessageEnum {

  /*
   * HUMAN TASK ERRORS
   *
   * START 10001
   */
	HUMAN_TASK_WITH_NO_WORKFLOW("HumanTask_10001", "HUMAN_TASK_WITH_NO_WORKFLOW"), 
	/**
	 * Each constant pairs a bundle lookup code with a readable key used as fallback text. Codes
	 * are numbered from 10001 upward.
	 */
	HUMAN_WORKFLOW_DOES_NOT_HAVE_CORRECT_CHARACTERISTIC("HumanTask_10002", "HUMAN_WORKFLOW_DOES_NOT_HAVE_CORRECT_CHARACTERISTIC"),
	INVALID_TIMEOUT_VALUE("HumanTask_10003", "INVALID_TIMEOUT_VALUE"),
	NO_ESCALATION_USERS_ASSIGNED("HumanTask_10004", "NO_ESCALATION_USERS_ASSIGNED"),
	NO_POTENTIAL_OWNERS_ASSIGNED("HumanTask_10005", "NO_POTENTIAL_OWNERS_ASSIGNED"),
	HUMAN_TASK_WITH_NO_CONFIG_ERROR("HumanTask_10006", "HUMAN_TASK_WITH_NO_CONFIG_ERROR"),
	TABLE_NAME_NOT_SET("HumanTask_10007", "TABLE_NAME_NOT_SET"),
	CONNECTION_INFO_NOT_SET("HumanTask_10008", "CONNECTION_INFO_NOT_SET");
	
  private final String msgCode;
  private final String msgKey;

  // resource bundle specifics
  private static final String resourceBaseName = "com.valmeto.metadata.common.task.humantask.evaluator.HumanTaskBundle";
  /**
   * Cache of loaded bundles per locale. The map is shared across threads, so concurrent lookups
   * need no extra locking; two threads may both load the same locale, and the later put simply
   * replaces the earlier one.
   */
  private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

  public static ResourceBundle getResourceBundle() {
    return getResourceBundle(Locale.getDefault());
  }

  /**
   * A bundle that cannot be found makes ResourceBundle.getBundle throw MissingResourceException,
   * and nothing is cached in that case. getText catches the exception and falls back to the
   * message key.
   */
  private static ResourceBundle getResourceBundle(Locale locale) {
    ResourceBundle bundle = bundleMap.get(locale);
    if (bundle == null) {
      bundle = ResourceBundle.getBundle(resourceBaseName, locale, HumantaskMsg.class.getClassLoader());
      bundleMap.put(locale, bundle);
    }
    return bundle;
  }

  HumantaskMsg(String msgCode, String msgKey) {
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
  public static InfaMessage getInfaMessage(HumantaskMsg msgId) {
    return new InfaMessage(msgId, null);
  }
  
  /**
   * Returns an InfaMessage for the given message id and message args.
   * @param msgId
   * @param args
   * @return
   */
  public static InfaMessage getInfaMessage(HumantaskMsg msgId, Object... args) {
    return new InfaMessage(msgId, args);
  }
  
  /**
   * Returns the localized text string using the default Locale.
   * @param msgId
   * @return
   */
  public static String getText(HumantaskMsg msgId) {
    return getText(msgId, Locale.getDefault(), (Object[]) null);
  }

  /**
   * Returns the localized text string using the default Locale and message args.
   * @param msgId
   * @param args
   * @return
   */
  public static String getText(HumantaskMsg msgId, Object... args) {
    return getText(msgId, Locale.getDefault(), args);
  }

  /**
   * Returns the localized text string using the given Locale and the message args.
   * @param msgId
   * @param locale
   * @param args
   * @return
   */
  public static String getText(HumantaskMsg msgId, Locale locale, Object... args) {
    try {
      // The bundle is keyed by the message code (for example "HumanTask_10003"), not by msgKey.
      // msgKey is only used when the lookup fails.
      String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
      // With null args the raw pattern is returned without going through MessageFormat. Any
      // placeholders stay as written and quotes are not unescaped.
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
        // Fallback text when the code or bundle is missing: the key followed by the args. For
        // example, "INVALID_TIMEOUT_VALUE [5]" for args {5}.
        return msgId.getMsgKey() + " " + Arrays.deepToString(args);
      }
    }
  }
  
  /**
   * Returns true if the resource identified by this enum exist.
   * @param msgId
   * @return
   */
  public static boolean isAvailable(HumantaskMsg msgId) {
    try {
      // This checks only the default locale, not the locale passed to getText. A missing bundle
      // and a missing key both return false.
      String msg = getResourceBundle().getString(msgId.getMsgCode());
      return msg != null;
    } catch (MissingResourceException e) {
      return false;
    }
  }

}
