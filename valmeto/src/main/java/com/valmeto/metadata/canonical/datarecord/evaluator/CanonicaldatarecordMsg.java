/*
 * Message identifiers for canonical data record validation. Each constant pairs a code, used as
 * the key into a localized resource bundle, with a fallback key. getText looks up the code for a
 * locale and formats it with MessageFormat when arguments are given. When the bundle or the entry
 * is missing, it falls back to the key plus the arguments. Loaded bundles are cached per locale in
 * a map shared by all constants, and the InfaMessage factories wrap a constant together with its
 * arguments.
 */
package com.valmeto.metadata.canonical.datarecord.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum CanonicaldatarecordMsg implements InfaMessageEnum {

    /**
     * The first string is the bundle lookup key; the second is returned only when that lookup
     * fails.
     */
    IMPORTED_LIBRARY_INVALID("CanonicalDataRecord_10001", "IMPORTED_LIBRARY_INVALID"),
    NAME_NOT_UNIQUE("CanonicalDataRecord_10003", "NAME_NOT_UNIQUE"),
    KEY_NAME_NOT_UNIQUE("CanonicalDataRecord_10004", "KEY_NAME_NOT_UNIQUE"),
    KEY_ATTRIBUTE_NULLABLE("CanonicalDataRecord_10005", "KEY_ATTRIBUTE_NULLABLE"),
    REF_NAME_NOT_UNIQUE("CanonicalDataRecord_10006", "REF_NAME_NOT_UNIQUE"),
    KEY_INVALID("CanonicalDataRecord_10007", "KEY_INVALID"),
    REF_INVALID("CanonicalDataRecord_10008", "REF_INVALID"),
    PATH_INVALID_NOT_COMPLEX("CanonicalDataRecord_10009", "PATH_INVALID_NOT_COMPLEX"),
    PATH_INVALID_MODEL("CanonicalDataRecord_10010", "PATH_INVALID_MODEL"),
    PATH_INVALID_MODEL_EMPTY("CanonicalDataRecord_10011", "PATH_INVALID_MODEL_EMPTY"),
    REF_INVALID_NO_KEY("CanonicalDataRecord_10012", "REF_INVALID_NO_KEY"),
    REF_INVALID_COUNT("CanonicalDataRecord_10013", "REF_INVALID_COUNT"),
    REF_INVALID_TYPE_CONVERSION("CanonicalDataRecord_10014", "REF_INVALID_TYPE_CONVERSION"),
    ATTRIBUTE_INVALID("CanonicalDataRecord_10015", "ATTRIBUTE_INVALID"),
    WRITE_ACCESS_INVALID("CanonicalDataRecord_10016", "WRITE_ACCESS_INVALID"),
    DUPLICATE_BATCH_READ_MAP("CanonicalDataRecord_10017", "DUPLICATE_BATCH_READ_MAP"),
    DUPLICATE_REAL_TIME_READ_MAP("CanonicalDataRecord_10018", "DUPLICATE_REAL_TIME_READ_MAP"),
    DUPLICATE_BATCH_WRITE_MAP("CanonicalDataRecord_10019", "DUPLICATE_BATCH_WRITE_MAP"),
    DUPLICATE_REAL_TIME_WRITE_MAP("CanonicalDataRecord_10020", "DUPLICATE_REAL_TIME_WRITE_MAP"),
    WARNING_NO_PK("CanonicalDataRecord_10021", "WARNING_NO_PK"),
    WARNING_KEY_EMPTY("CanonicalDataRecord_10022", "WARNING_KEY_EMPTY"),
    ORPHAN_READ_MAP("CanonicalDataRecord_10024", "ORPHAN_READ_MAP"),
    ORPHAN_WRITE_MAP("CanonicalDataRecord_10025", "ORPHAN_WRITE_MAP"),
    DATAOBJECT_DSO_NOT_ALLOWED_UNCONNECTED("CanonicalDataRecord_10026", "DATAOBJECT_DSO_NOT_ALLOWED_UNCONNECTED"),
    BINARY_PORT_NOT_ALLOWED("CanonicalDataRecord_10027","BINARY_PORT_NOT_ALLOWED"),
    LOOKUP_FIELD_NOT_FOUND("CanonicalDataRecord_10028","LOOKUP_FIELD_NOT_FOUND"),
    DEFAULT_VALUE_NOT_CONSTANT("CanonicalDataRecord_10029","DEFAULT_VALUE_NOT_CONSTANT"),
    DATAOBJECT_TYPE_NOT_FOUND("CanonicalDataRecord_10030", "DATAOBJECT_TYPE_NOT_FOUND");
    

   private final String msgCode;
   private final String msgKey;
   /**
    * Base name of the bundle, loaded through this enum's class loader so that the lookup does not
    * depend on the calling thread's loader.
    */
   private static final String resourceBaseName = "com.valmeto.metadata.canonical.datarecord.evaluator.CanonicalDataRecordBundle";  
   /**
    * Per-locale bundle cache. Get-then-put is not atomic, so two threads can both load a bundle,
    * and the later put wins.
    */
   private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();


   public static ResourceBundle getResourceBundle() {
      return getResourceBundle(Locale.getDefault());
   }

   /**
    * ResourceBundle.getBundle throws MissingResourceException when no bundle exists; getText and
    * isAvailable catch it.
    */
   private static ResourceBundle getResourceBundle(Locale locale) {
      ResourceBundle bundle = bundleMap.get(locale);
      if(bundle == null) {
         bundle = ResourceBundle.getBundle(resourceBaseName, locale, CanonicaldatarecordMsg.class.getClassLoader());
         bundleMap.put(locale, bundle);
      }
      return bundle;
   }

   CanonicaldatarecordMsg(String msgCode, String msgKey) {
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

   public static InfaMessage getInfaMessage(CanonicaldatarecordMsg msgId) {
      // The cast passes null as the argument array itself, not as a one-element array holding
      // null.
      return new InfaMessage(msgId, (Object[]) null);
   }

   public static InfaMessage getInfaMessage(CanonicaldatarecordMsg msgId, Object... args) {
      return new InfaMessage(msgId, args);
   }

   /**
    * Passing null arguments returns the bundle text unformatted, so braces and quotes in it are
    * left as written.
    */
   public static String getText(CanonicaldatarecordMsg msgId) {
      return getText(msgId, Locale.getDefault(), (Object[]) null);
   }

   public static String getText(CanonicaldatarecordMsg msgId, Object... args) {
      return getText(msgId, Locale.getDefault(), args);
   }

   /**
    * With bundle text "Lookup {0} failed" and args ["inst1"], this returns "Lookup inst1 failed".
    * Without the bundle entry, LOOKUP_FIELD_NOT_FOUND with ["inst1"] returns
    * "LOOKUP_FIELD_NOT_FOUND [inst1]".
    */
   public static String getText(CanonicaldatarecordMsg msgId, Locale locale, Object... args) {
      try {
         String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
         // args is null only when a caller passes it explicitly; a varargs call with no arguments
         // sends an empty array, which still goes through MessageFormat.
         if (args == null) {
            return unformattedMsg;
         }
         MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
         return formatter.format(args);
      } catch (MissingResourceException e) {
         if (args == null) {
            return msgId.getMsgKey();
         }
         return msgId.getMsgKey() + " " + Arrays.deepToString(args);
      }
   }

   /**
    * Checks only the default locale. ResourceBundle.getString throws rather than returning null,
    * so this is true whenever the code is found.
    */
   public static boolean isAvailable(CanonicaldatarecordMsg msgId) {
      try {
         String msg = getResourceBundle().getString(msgId.getMsgCode());
         return msg != null;
      }
      catch (MissingResourceException e) {
         return false;
      }
   }
}
