/*
 * Maps each Hive runtime characteristic message constant to a code, used as the resource bundle
 * key, and a fallback key, then turns it into localized text or an InfaMessage. Text lookups go
 * through a per-locale cache of bundles loaded from one base name with this enum's class loader.
 * The code is looked up, formatted with MessageFormat only when an argument array is given, and
 * replaced by the key (plus the arguments) when the bundle or the code is missing. Instance
 * methods delegate to the static overloads, passing this as the message id.
 */
package com.valmeto.metadata.common.runtime.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HiveruntimecharacteristicMsg implements InfaMessageEnum
{
	/**
	 * Each constant pairs a code that is looked up in the bundle with a key that is returned when
	 * the lookup fails.
	 */
	HIVE_CONNECTION_INFO_REQUIRED("HiveRuntimeCharacteristic_10002", "HIVE_CONNECTION_INFO_REQUIRED"),
	HIVE_INTENDED_ENV_MISSING("HiveRuntimeCharacteristic_10003", "HIVE_INTENDED_ENV_MISSING"),
	VALIDATE_ATTR_FAIL("HiveRuntimeCharacteristic_10004", "VALIDATE_ATTR_FAIL"),
	INVALID_MANDOTORY_FIELD("HiveRuntimeCharacteristic_10005", "INVALID_MANDOTORY_FIELD"),
	INVALID_LOCAL_METASTOREPROPERTY("HiveRuntimeCharacteristic_10006", "INVALID_LOCAL_METASTOREPROPERTY"),
	INVALID_REMOTE_METASTOREPROPERTY("HiveRuntimeCharacteristic_10007", "INVALID_REMOTE_METASTOREPROPERTY");

   private final String msgCode;
   private final String msgKey;
   private static final String resourceBaseName = "com.valmeto.metadata.common.runtime.evaluator.hive.HiveRuntimeCharacteristicBundle";

   /**
    * Cache of loaded bundles keyed by locale and shared by all constants; entries are never
    * removed, so each locale that is asked for keeps its bundle for the life of the class.
    */
   private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

   public static ResourceBundle getResourceBundle() {
      return getResourceBundle(Locale.getDefault());
   }

   private static ResourceBundle getResourceBundle(Locale locale) {
      ResourceBundle bundle = bundleMap.get(locale);
      // On a cache miss the bundle is loaded and stored; ResourceBundle.getBundle throws
      // MissingResourceException when no bundle exists for the base name, and getText catches it.
      if (bundle == null) {
          bundle = ResourceBundle.getBundle(resourceBaseName, locale, HiveruntimecharacteristicMsg.class.getClassLoader());
          bundleMap.put(locale, bundle);
      }
      return bundle;
   }

   private HiveruntimecharacteristicMsg(String msgCode, String msgKey) {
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

   public static InfaMessage getInfaMessage(HiveruntimecharacteristicMsg msgId) {
      return new InfaMessage(msgId, null);
   }

   public static InfaMessage getInfaMessage(HiveruntimecharacteristicMsg msgId, Object... args) {
      return new InfaMessage(msgId, args);
   }

   public static String getText(HiveruntimecharacteristicMsg msgId) {
      // Casting null to Object[] makes args null rather than a one-element array, so getText
      // returns the bundle pattern unformatted.
      return getText(msgId, Locale.getDefault(), (Object[]) null);
   }

   public static String getText(HiveruntimecharacteristicMsg msgId, Object... args) {
      // Called with no extra arguments, args is an empty array, not null, so the pattern still
      // goes through MessageFormat: doubled quotes collapse and placeholders stay as literal text
      // such as {0}.
      return getText(msgId, Locale.getDefault(), args);
   }

   public static String getText(HiveruntimecharacteristicMsg msgId, Locale locale, Object... args) {
      try {
         String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
         if (args == null) {
            return unformattedMsg;
         }
         MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
         return formatter.format(args);
      } catch (MissingResourceException mre) {
         // Example: with no bundle entry, INVALID_MANDOTORY_FIELD with args {"host"} returns
         // "INVALID_MANDOTORY_FIELD [host]".
         if (args == null) {
            return msgId.getMsgKey();
         }
         return msgId.getMsgKey() + " " + Arrays.deepToString(args);
      }
   }

   public static boolean isAvailable(HiveruntimecharacteristicMsg msgId) {
      try {
         // Only the default-locale bundle is checked; a missing bundle and a missing code both end
         // in false.
         String msg = getResourceBundle().getString(msgId.getMsgCode());
         return msg != null;
      } catch (MissingResourceException e) {}
      return false;
   }
}
