/*
 * Message ids for the relational data record evaluators, each pairing a code with a fallback key.
 * getText looks up the code in a resource bundle for the given locale, caching one bundle per
 * locale. It formats the text with MessageFormat only when arguments are given. If the bundle or
 * the code is missing, it returns the key, followed by the arguments when there are any.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Messages for evaluator exceptions and warnings
 */

public enum RelationaldatarecordMsg implements InfaMessageEnum {
    /**
     * The first value is the bundle key used for lookup; the second is the text returned when that
     * lookup fails.
     */
    TYPE_UNSPECIFIED("RelationalDatarecord_10001", "TYPE_UNSPECIFIED"),
    ODBC_TYPE_UNSPECIFIED("RelationalDatarecord_10002", "ODBC_TYPE_UNSPECIFIED"),
    INVALID_PRECISION("RelationalDatarecord_10003", "INVALID_PRECISION"),
    INVALID_SCALE("RelationalDatarecord_10004", "INVALID_SCALE"),
    SCALE_PREC_MISMATCH("RelationalDatarecord_10005", "SCALE_PREC_MISMATCH"),
    INVALID_PRECISION_ODBC("RelationalDatarecord_10006", "INVALID_PRECISION_ODBC"),
    INVALID_SCALE_ODBC("RelationalDatarecord_10007", "INVALID_SCALE_ODBC"),
    SCALE_PREC_MISMATCH_ODBC("RelationalDatarecord_10008", "SCALE_PREC_MISMATCH_ODBC"),
    TABLE_NAME_UNSPECIFIED("RelationalDatarecord_10009", "TABLE_NAME_UNSPECIFIED"),
    TYPE_MISMATCH("RelationalDatarecord_10010", "TYPE_MISMATCH"),
    VIEW_NAME_UNSPECIFIED("RelationalDatarecord_10011", "VIEW_NAME_UNSPECIFIED"),
    KEY_COLUMNS_UNSPECIFIED("RelationalDatarecord_10012", "KEY_COLUMNS_UNSPECIFIED"),
    FKEY_COLUMNS_UNSPECIFIED("RelationalDatarecord_10013", "FKEY_COLUMNS_UNSPECIFIED"),
    INDEX_COL_UNSPECIFIED("RelationalDatarecord_10018", "INDEX_COL_UNSPECIFIED"),
    KEY_NAME_UNSPECIFIED("RelationalDatarecord_10019", "KEY_NAME_UNSPECIFIED"),
    KEY_COLUMNS_NULLABLE("RelationalDatarecord_10020", "KEY_COLUMNS_NULLABLE"),
    FKEY_COLUMN_MISMATCH("RelationalDatarecord_10021", "FKEY_COLUMN_MISMATCH"),
    TYPE_ERROR("RelationalDatarecord_10022", "TYPE_ERROR"),
    PHYSICAL_NAME_UNSPECIFIED("RelationalDatarecord_10023", "PHYSICAL_NAME_UNSPECIFIED"),
    CONNECTION_TYPE_UNSPECIFIED("RelationalDatarecord_10024", "CONNECTION_TYPE_UNSPECIFIED"),
    DUPLICATE_FIELD_NAME("RelationalDatarecord_10025", "DUPLICATE_FIELD_NAME"),
    HIVE_SHOULDNOT_HAVE_INDEX("RelationalDatarecord_10026", "HIVE_SHOULDNOT_HAVE_INDEX");


    private static final String resourceBaseName = "com.valmeto.metadata.relational.datarecord.evaluator.RelationalDatarecordBundle";
    /**
     * One cached bundle per locale. Two threads asking for a new locale at once may both load it,
     * and the later put simply replaces the earlier entry.
     */
    private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale,ResourceBundle>();

    /**
     * The default locale is read on each call, so a change to it takes effect on the next lookup.
     */
    public static ResourceBundle getResourceBundle()
    {
        return getResourceBundle(Locale.getDefault());
    }
      private static ResourceBundle getResourceBundle(Locale locale)
      {
          ResourceBundle bundle = bundleMap.get(locale);
          if (bundle == null) {
                // getBundle throws MissingResourceException when no bundle is found; getText and
                // isAvailable catch it and use their fallbacks.
                bundle = ResourceBundle.getBundle(resourceBaseName, locale, RelationaldatarecordMsg.class.getClassLoader());
                bundleMap.put(locale, bundle);
          }
          return bundle;
      }


    private final String msgCode;
    private final String msgKey;

    RelationaldatarecordMsg(String msgCode, String msgKey){
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    public String getMsgCode(){
        return msgCode;
    }

    public String getMsgKey(){
        return msgKey;
    }

    public InfaMessage getInfaMessage(){
        return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(Object... args){
        return getInfaMessage(this, args);
    }

    public String getText(Locale locale, Object... args){
        return getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(RelationaldatarecordMsg msgId){
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(RelationaldatarecordMsg msgId, Object... args){
        return new InfaMessage(msgId, args);
    }

    /**
     * Passes null arguments, so the raw pattern comes back unformatted; ColumnEvaluator relies on
     * this and formats the pattern itself.
     */
    public static String getText(RelationaldatarecordMsg msgId){
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(RelationaldatarecordMsg msgId, Object... args){
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * Null args return the pattern as is; otherwise it is formatted with the locale, and an empty
     * array still passes through MessageFormat.
     */
    public static String getText(RelationaldatarecordMsg msgId, Locale locale, Object... args){
        try{
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if(args == null)
            {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        }catch(MissingResourceException ex){
           // Fallback when the bundle or code is missing: for INVALID_PRECISION with args (5,
           // "C1") the result is "INVALID_PRECISION [5, C1]".
           if(args == null)
           {
            return msgId.getMsgKey();
           } else {
               return msgId.getMsgKey() + " " + Arrays.deepToString(args);
           }
        }
    }

    /**
     * Uses the default locale. Returns false when the bundle or the code is missing, because both
     * failures raise MissingResourceException.
     */
    public static boolean isAvailable(RelationaldatarecordMsg msgId)
    {
        try{
            String msg =  getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        }catch(MissingResourceException ex){
            return false;
        }
    }

}
