/*
 * Holds the localized messages for session validation. Each constant carries a bundle code and a
 * fallback key, and getText resolves the code through a per-locale bundle cache, formatting with
 * MessageFormat only when an argument array is supplied. When the bundle or the code is missing,
 * it returns the key instead, followed by the arguments when present. InfaMessage objects wrap the
 * constant with its arguments without reading the bundle.
 */
package com.valmeto.metadata.common.session.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum SessionMsg implements InfaMessageEnum
{
	/**
	 * SessionEvaluator uses constraint ids equal to these keys and reads the text of both
	 * constants through getText.
	 */
	INVALID_COMMIT_AT_END_OF_FILE_CONSTRAINT("Session_10001", "INVALID_COMMIT_AT_END_OF_FILE_CONSTRAINT"),
	MISSING_MAPPING_CONSTRAINT("Session_10002", "MISSING_MAPPING_CONSTRAINT");

   private final String msgCode;
   private final String msgKey;
   private static final String resourceBaseName = "com.valmeto.metadata.common.session.evaluator.SessionBundle";

   /**
    * Bundles are cached per locale; a locale that is not yet cached is loaded once and then
    * reused.
    */
   private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<>();

   public static ResourceBundle getResourceBundle() {
      return getResourceBundle(Locale.getDefault());
   }

   private static ResourceBundle getResourceBundle(Locale locale) {
      ResourceBundle bundle = bundleMap.get(locale);
      if (bundle == null) {
          bundle = ResourceBundle.getBundle(resourceBaseName, locale, SessionMsg.class.getClassLoader());
          bundleMap.put(locale, bundle);
      }
      return bundle;
   }

   private SessionMsg(String msgCode, String msgKey) {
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

   public static InfaMessage getInfaMessage(SessionMsg msgId) {
      return new InfaMessage(msgId, null);
   }

   public static InfaMessage getInfaMessage(SessionMsg msgId, Object... args) {
      return new InfaMessage(msgId, args);
   }

   public static String getText(SessionMsg msgId) {
      // The null args make getText return the raw pattern, which SessionEvaluator formats itself
      // with the session name for MISSING_MAPPING_CONSTRAINT.
      return getText(msgId, Locale.getDefault(), (Object[]) null);
   }

   public static String getText(SessionMsg msgId, Object... args) {
      return getText(msgId, Locale.getDefault(), args);
   }

   public static String getText(SessionMsg msgId, Locale locale, Object... args) {
      try {
         String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
         // A null args skips MessageFormat, so quotes and placeholders stay exactly as written in
         // the bundle.
         if (args == null) {
            return unformattedMsg;
         }
         MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
         return formatter.format(args);
      } catch (MissingResourceException mre) {
         // Example: MISSING_MAPPING_CONSTRAINT with args {"s1"} and no bundle entry yields
         // "MISSING_MAPPING_CONSTRAINT [s1]".
         if (args == null) {
            return msgId.getMsgKey();
         }
         return msgId.getMsgKey() + " " + Arrays.deepToString(args);
      }
   }

   public static boolean isAvailable(SessionMsg msgId) {
      try {
         // Availability is judged against the default locale only.
         String msg = getResourceBundle().getString(msgId.getMsgCode());
         return msg != null;
      } catch (MissingResourceException e) {}
      return false;
   }
}
